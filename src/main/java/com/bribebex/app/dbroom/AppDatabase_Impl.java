/*
 * Defines the app's Room database: it declares a schema of sixty tables, creates, drops, empties
 * and checks those tables, and hands out one lazily built DAO object per accessor.
 * createOpenHelper wraps a RoomOpenHelper whose delegate builds every table on a new file,
 * compares the on-disk schema table by table after a migration, and on each open switches on
 * foreign keys and starts the invalidation tracker. Every getter reads a volatile field and, only
 * when it is null, locks this database object and builds the DAO once, passing this instance to
 * its constructor. clearAllTables, createAllTables, dropAllTables and createInvalidationTracker
 * each carry their own copy of the table list, so adding or removing a table means editing all of
 * them together.
 */
package com.bribebex.app.dbroom;

import android.content.Context;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AccountDao2;
import unnamed.AccountDaoImpl2;
import unnamed.AccountDaoImpl;
import unnamed.SqlBuilder;
import unnamed.TransactionDao2Impl;
import unnamed.AccountGroupDao2;
import unnamed.AccountGroupDao;
import unnamed.AccountGroupDaoImpl2;
import unnamed.AccountGroupDaoImpl;
import unnamed.AccountRepository;
import unnamed.AccountsDao;
import unnamed.AddOnsDao;
import unnamed.BaseBusinessDao;
import unnamed.BusinessDao;
import unnamed.BusinessInfoDao;
import unnamed.ConfigDao;
import unnamed.BusinessSettingDao;
import unnamed.CurrencyDao;
import unnamed.AddOnsDaoImpl;
import unnamed.CurrentAssetsTransactionDao;
import unnamed.TaxCategoryDaoImpl;
import unnamed.CustomerDao;
import unnamed.DefaultDataImporter;
import unnamed.DraftDao2;
import unnamed.DraftDao;
import unnamed.EntityRepository;
import unnamed.ExpenseCategoryDaoImpl;
import unnamed.FieldDaoImpl;
import unnamed.GstReportDao;
import unnamed.InventoryRepository;
import unnamed.ListInfoDao;
import unnamed.ListItemDaoImpl;
import unnamed.ListQueryBase;
import unnamed.ListsDao;
import unnamed.LocalItemDao2;
import unnamed.LocalItemDao;
import unnamed.NumberSeriesDao2;
import unnamed.LogDao;
import unnamed.LogDaoImpl;
import unnamed.LogDataSource;
import unnamed.NumberSeriesDao;
import unnamed.PriceListDao;
import unnamed.PriceListDaoImpl;
import unnamed.PrintTemplateDao;
import unnamed.ProductBatchDao;
import unnamed.ProductCategoryDao;
import unnamed.ProductCategoryDaoImpl;
import unnamed.ProductDao3;
import unnamed.ProductDao;
import unnamed.ProductDaoImpl;
import unnamed.ProfitLossReportBuilder;
import unnamed.ProfitLossReportBuilderImpl;
import unnamed.TransactionDeleteDaoImpl;
import unnamed.ReportBuilder;
import unnamed.ProductBatchDao2;
import unnamed.SalesmanDao;
import unnamed.SalesmanDaoImpl;
import unnamed.StockDao;
import unnamed.TransactionSettingDaoImpl;
import unnamed.TransactionDao2;
import unnamed.TransactionDao3;
import unnamed.TransactionDao;
import unnamed.TransactionDaoImpl2;
import unnamed.TransactionDaoImpl3;
import unnamed.TransactionDaoImpl;
import unnamed.TransactionDataSaver;
import unnamed.TransactionDataSaverImpl;
import unnamed.TransactionNumberGenerator;
import unnamed.TransactionNumberGeneratorImpl;
import unnamed.TransactionReportBase;
import unnamed.TransactionSaver;
import unnamed.TransactionStockManager;
import unnamed.TransactionDaoImpl;
import unnamed.TransactionTypeDaoImpl2;
import unnamed.TransactionTypeDaoImpl;
import unnamed.UniqueIdDao;
import unnamed.UnitDaoImpl;
import unnamed.ValidateUniqueProvider;

// Part of the AppDatabase_Impl class: the lazily created DAO accessors with their backing
// fields, and the factory that builds the invalidation tracker.
public final class AppDatabase_Impl extends AppDatabase {
  public volatile AccountDaoImpl2 accountDaoImpl2;


  /**
   * Backs getTransactionReportBase and holds a TransactionDaoImpl3. It stays null until that
   * getter's first call. Volatile means a thread that sees a non-null value without taking the
   * lock also sees the fully constructed object.
   */
  public volatile TransactionDaoImpl3 transactionReportBase;

  /**
   * Backs getBusinessDao and holds the TransactionTypeDaoImpl it builds. In this class it is
   * written only inside that getter, under the lock on this database.
   */
  public volatile TransactionTypeDaoImpl businessDao;

  /**
   * Backs getTransactionSaver, which stores a TransactionTypeDaoImpl2 here and returns it as
   * TransactionSaver. It is null until the first call.
   */
  public volatile TransactionTypeDaoImpl2 transactionSaver;

  /**
   * Backs getTransactionStockManager and holds a TransactionDaoImpl. The field name matches the
   * accessor, not the stored class.
   */
  public volatile TransactionDaoImpl transactionStockManager;

  /**
   * Backs getLocalItemDao, which stores a NumberSeriesDao2 here and returns it typed as
   * LocalItemDao.
   */
  public volatile NumberSeriesDao2 localItemDao;

  /**
   * Backs getDraftDao2, which stores a FieldDaoImpl here and returns it typed as DraftDao2.
   */
  public volatile FieldDaoImpl draftDao2;

  /**
   * Backs getNumberSeriesDao, which stores a PriceListDaoImpl here and returns it typed as
   * NumberSeriesDao.
   */
  public volatile PriceListDaoImpl numberSeriesDao;

  /**
   * Backs getAccountGroupDao and holds an AccountGroupDaoImpl2. It is a different field from
   * accountGroupDao3, which getAccountGroupDao2 fills with an AccountGroupDaoImpl, so the two
   * accessors return two separate objects.
   */
  public volatile AccountGroupDaoImpl2 accountGroupDao;

  /**
   * Backs getTransactionDao3, which stores a TransactionDaoImpl2 here.
   */
  public volatile TransactionDaoImpl2 transactionDao3;

  /**
   * Backs getTransactionDao2 and holds its TransactionDao2Impl.
   */
  public volatile TransactionDao2Impl transactionDao2;

  /**
   * Backs getTransactionDataSaver and holds its TransactionDataSaverImpl. It is null until the
   * first request.
   */
  public volatile TransactionDataSaverImpl transactionDataSaver;


  public volatile BusinessInfoDao businessInfoDao;

  /**
   * Backs getLogDataSource and holds the LogDaoImpl it builds. The LogDao class is a separate
   * type, stored in defaultDataImporter.
   */
  public volatile LogDaoImpl logDataSource;

  /**
   * Backs getCustomerDao, which stores a UnitDaoImpl here and returns it typed as CustomerDao. The
   * field unitDaoImpl has the same type but is separate, and getCustomerDao does not touch it.
   */
  public volatile UnitDaoImpl customerDao;

  /**
   * Backs getStockDao, which stores a TransactionSettingDaoImpl here and returns it typed as
   * StockDao.
   */
  public volatile TransactionSettingDaoImpl stockDao;


  /**
   * Backs getTransactionNumberGenerator and holds its TransactionNumberGeneratorImpl.
   */
  public volatile TransactionNumberGeneratorImpl transactionNumberGenerator;

  /**
   * Backs getAccountsDao, which stores a DraftDao here and returns it typed as AccountsDao.
   */
  public volatile DraftDao accountsDao;

  /**
   * Backs getAddOnsDao, which stores an ExpenseCategoryDaoImpl here and returns it typed as
   * AddOnsDao.
   */
  public volatile ExpenseCategoryDaoImpl addOnsDao;

  /**
   * Backs getDefaultDataImporter, which stores a LogDao here and returns it typed as
   * DefaultDataImporter.
   */
  public volatile LogDao defaultDataImporter;

  /**
   * Backs getReportBuilder, which stores a GstReportDao here and returns it typed as
   * ReportBuilder.
   */
  public volatile GstReportDao reportBuilder;

  /**
   * Backs getProfitLossReportBuilder and holds its ProfitLossReportBuilderImpl.
   */
  public volatile ProfitLossReportBuilderImpl profitLossReportBuilder;
  /**
   * Backs getTransactionDao, not a getter of its own name. That getter stores a
   * TransactionDeleteDaoImpl here and returns it typed as TransactionDao.
   */
  public volatile TransactionDeleteDaoImpl transactionDeleteDao;

  /**
   * Backs getCurrentAssetsTransactionDao, which stores a TaxCategoryDaoImpl here.
   */
  public volatile TaxCategoryDaoImpl currentAssetsTransactionDao;


  /**
   * Backs getUniqueIdDao. The getter builds a UniqueIdDao but declares its return type as
   * ValidateUniqueProvider.
   */
  public volatile UniqueIdDao uniqueIdDao;

  /**
   * Backs getPriceListDao, which stores a PrintTemplateDao here and returns it typed as
   * PriceListDao.
   */
  public volatile PrintTemplateDao priceListDao;


  /**
   * Backs getEntityRepository, which stores a LocalItemDao2 here and returns it typed as
   * EntityRepository.
   */
  public volatile LocalItemDao2 entityRepository;

  public volatile AccountGroupDaoImpl accountGroupDaoImpl;

  public volatile AccountDaoImpl accountDaoImpl;


  /**
   * Backs getListInfoDao, which stores a ListItemDaoImpl here.
   */
  public volatile ListItemDaoImpl listInfoDao;

  public volatile UnitDaoImpl unitDaoImpl;

  /**
   * Backs getListQueryBase, which stores a ListsDao here and returns it typed as ListQueryBase.
   */
  public volatile ListsDao listQueryBase;

  /**
   * Backs getProductCategoryDao and holds its ProductCategoryDaoImpl.
   */
  public volatile ProductCategoryDaoImpl productCategoryDao;

  /**
   * Backs getProductDao and holds its ProductDaoImpl.
   */
  public volatile ProductDaoImpl productDao;

  /**
   * Backs getInventoryRepository, which stores a ProductDao3 here.
   */
  public volatile ProductDao3 inventoryRepository;

  /**
   * Backs getProductBatchDao, which stores a ProductBatchDao2 here.
   */
  public volatile ProductBatchDao2 productBatchDao;

  /**
   * Returns the single AccountGroupDaoImpl2 for this database, typed as AccountGroupDao, using
   * double-checked locking. After the first call no lock is taken again. Two threads making the
   * first call together both end up with the same instance. If the constructor throws, the field
   * stays null, the exception reaches the caller, and the next call tries again.
   */
  @Override
  public final AccountGroupDao getAccountGroupDao() {
    // Fast path without locking. Once the field is set, its value is returned straight away.
    // Because the field is volatile, this read cannot see a half-built object.
    if (accountGroupDao != null) {
      return accountGroupDao;
    }
    // Locks on this database instance. Every lazy getter in the class uses this same monitor, so
    // while one DAO is being built, first calls to any other getter wait for it.
    synchronized (this) {
      // Second check inside the lock. A thread that waited while another thread built the DAO
      // finds the field set and does not create a second instance.
      if (accountGroupDao == null) {
        // The DAO gets this database instance as its only constructor argument.
        accountGroupDao = new AccountGroupDaoImpl2(this);
      }
      // Reading the field inside the lock, after the possible assignment, guarantees the caller
      // never gets null back.
      return accountGroupDao;
    }
  }
  /**
   * Lazily builds one DraftDao and returns it through the AccountsDao interface. It follows the
   * same double-checked pattern as getAccountGroupDao: an unlocked volatile read first, then a
   * recheck and construction under the database's monitor. The result lives in the field
   * accountsDao.
   */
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
  /**
   * Builds and caches one ExpenseCategoryDaoImpl, handed out as AddOnsDao. Later calls return the
   * cached object without locking. Construction happens under this database's lock, so it cannot
   * race with the first call of any other getter.
   */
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
   * Returns the one TransactionDataSaverImpl for this database, typed as TransactionDataSaver, and
   * creates it on the first call under the shared lock. A constructor failure leaves the field
   * null, so the next call tries again.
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
  /**
   * Returns one FieldDaoImpl as DraftDao2. The check-lock-recheck sequence ensures only one
   * instance is stored, even when several threads request it at the same moment for the first
   * time.
   */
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
   * Same lazy pattern, written with this-qualified field access; the behaviour is unchanged. It
   * returns a single ListItemDaoImpl typed as ListInfoDao.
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
  /**
   * Lazily creates one ListsDao and returns it as ListQueryBase. Once set, the listQueryBase field
   * is returned directly without entering the synchronized block.
   */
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
  /**
   * Returns one LocalItemDao2 typed as EntityRepository. It is built on the first call while
   * holding the lock on this database and reused after that.
   */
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
  /**
   * Lazily creates the LogDaoImpl behind LogDataSource. The volatile field is read once outside
   * the lock and again inside it before constructing.
   */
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
  /**
   * Returns one LogDao typed as DefaultDataImporter, built on the first request and cached in
   * defaultDataImporter for later calls.
   */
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
  /**
   * Lazily builds one NumberSeriesDao2 and returns it through the LocalItemDao interface, caching
   * it in the field named localItemDao.
   */
  @Override
  public final LocalItemDao getLocalItemDao() {
    if (localItemDao != null) {
      return localItemDao;
    }
    synchronized (this) {
      if (localItemDao == null) {
        localItemDao = new NumberSeriesDao2(this);
      }
      return localItemDao;
    }
  }
  /**
   * Returns one PriceListDaoImpl typed as NumberSeriesDao, created on the first call under the
   * database's monitor and reused afterwards.
   */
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
  /**
   * Lazily creates one PrintTemplateDao and returns it as PriceListDao, stored in the field
   * priceListDao.
   */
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
  /**
   * Returns the cached ProductDao3, typed as InventoryRepository, and builds it once on first use
   * under the shared lock.
   */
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
  /**
   * Lazily creates one ProductBatchDao2 and returns it as ProductBatchDao. Concurrent first calls
   * all get the same object.
   */
  @Override
  public final ProductBatchDao getProductBatchDao() {
    if (this.productBatchDao != null) {
      return this.productBatchDao;
    }
    synchronized (this) {
      if (this.productBatchDao == null) {
        this.productBatchDao = new ProductBatchDao2(this);
      }
      return this.productBatchDao;
    }
  }
  /**
   * Returns one ProductCategoryDaoImpl typed as ProductCategoryDao, created on first access and
   * reused for the life of this database object.
   */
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
  /**
   * Lazily builds one ProductDaoImpl and returns it as ProductDao. The unlocked fast path applies
   * once the field is set.
   */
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
  /**
   * Returns the single ProfitLossReportBuilderImpl as ProfitLossReportBuilder, creating it under
   * the database lock the first time.
   */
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
  /**
   * Serves TransactionDao from the field transactionDeleteDao, holding one
   * TransactionDeleteDaoImpl. To trace where this accessor's object lives, follow the field used
   * here, not the getter name.
   */
  @Override
  public final TransactionDao getTransactionDao() {
    if (transactionDeleteDao != null) {
      return transactionDeleteDao;
    }
    synchronized (this) {
      if (transactionDeleteDao == null) {
        transactionDeleteDao = new TransactionDeleteDaoImpl(this);
      }
      return transactionDeleteDao;
    }
  }
  /**
   * Lazily builds one TransactionDaoImpl2 and returns it as TransactionDao3, cached in the
   * transactionDao3 field.
   */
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

  /**
   * Returns one GstReportDao typed as ReportBuilder, created on the first call while holding this
   * database's lock.
   */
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

  /**
   * Lazily creates one TransactionDao2Impl for TransactionDao2 and returns the same instance on
   * every later call.
   */
  @Override
  public final TransactionDao2 getTransactionDao2() {
    if (transactionDao2 != null) {
      return transactionDao2;
    }
    synchronized (this) {
      if (transactionDao2 == null) {
        transactionDao2 = new TransactionDao2Impl(this);
      }
      return transactionDao2;
    }
  }
  /**
   * Returns one TaxCategoryDaoImpl typed as CurrentAssetsTransactionDao, created on the first call
   * and kept in currentAssetsTransactionDao.
   */
  @Override
  public final CurrentAssetsTransactionDao getCurrentAssetsTransactionDao() {
    if (currentAssetsTransactionDao != null) {
      return currentAssetsTransactionDao;
    }
    synchronized (this) {
      if (currentAssetsTransactionDao == null) {
        currentAssetsTransactionDao = new TaxCategoryDaoImpl(this);
      }
      return currentAssetsTransactionDao;
    }
  }
  /**
   * Lazily builds one TransactionDaoImpl3 and returns it as TransactionReportBase, stored in the
   * field transactionReportBase.
   */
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
   * Returns the single TransactionNumberGeneratorImpl as TransactionNumberGenerator. It is built
   * once under the shared monitor, so two threads cannot end up with different generator objects.
   */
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
  /**
   * Lazily creates one TransactionDaoImpl and returns it through TransactionStockManager, cached
   * in transactionStockManager.
   */
  @Override
  public final TransactionStockManager getTransactionStockManager() {
    if (transactionStockManager != null) {
      return transactionStockManager;
    }
    synchronized (this) {
      if (transactionStockManager == null) {
        transactionStockManager = new TransactionDaoImpl(this);
      }
      return transactionStockManager;
    }
  }
  /**
   * Returns one TransactionSettingDaoImpl typed as StockDao, created on the first request and
   * reused afterwards.
   */
  @Override
  public final StockDao getStockDao() {
    if (stockDao != null) {
      return stockDao;
    }
    synchronized (this) {
      if (stockDao == null) {
        stockDao = new TransactionSettingDaoImpl(this);
      }
      return stockDao;
    }
  }
  /**
   * Lazily builds one TransactionTypeDaoImpl2 and returns it as TransactionSaver, using the field
   * transactionSaver.
   */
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
   * Returns one UniqueIdDao through the ValidateUniqueProvider interface. It is built on the first
   * call under the database lock and cached in uniqueIdDao.
   */
  @Override
  public final ValidateUniqueProvider getUniqueIdDao() {
    if (uniqueIdDao != null) {
      return uniqueIdDao;
    }
    synchronized (this) {
      if (uniqueIdDao == null) {
        uniqueIdDao = new UniqueIdDao(this);
      }
      return uniqueIdDao;
    }
  }
  /**
   * Lazily creates one UnitDaoImpl and returns it as CustomerDao, cached in customerDao. Calls to
   * this getter never fill unitDaoImpl.
   */
  @Override
  public final CustomerDao getCustomerDao() {
    if (customerDao != null) {
      return customerDao;
    }
    synchronized (this) {
      if (customerDao == null) {
        customerDao = new UnitDaoImpl(this);
      }
      return customerDao;
    }
  }
  /**
   * Deletes the rows of all sixty tables in one transaction, then checkpoints the write-ahead log
   * and compacts the file. The tables and their indexes stay in place; only the data goes.
   * Afterwards the DAOs still work against empty tables.
   */
  @Override
  public void clearAllTables() {
    // RoomDatabase throws here when called on the main thread, unless main-thread queries were
    // allowed when the database was built. This method runs sixty deletes, a checkpoint and a
    // VACUUM.
    super.assertNotMainThread();
    // Gets the writable connection. The same handle is used after the transaction ends for the
    // checkpoint and the VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins the transaction through RoomDatabase rather than on _db directly, so Room's own
      // transaction handling, including the invalidation tracker's bookkeeping, covers the
      // deletes.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The deletes follow the schema's table order, not parent-to-child order. For example,
      // accounts goes before address, which references it. The deferred foreign-key check above is
      // what lets this order succeed.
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
      // units references itself through baseUnitId. Emptying the whole table in one statement
      // avoids any need to order derived units before their base unit.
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
      // Bookkeeping tables such as migration, backup, relations and uniqueId are emptied along
      // with business data, so anything reading them afterwards finds no rows.
      _db.execSQL("DELETE FROM `migration`");
      _db.execSQL("DELETE FROM `backup`");
      // relations uses an AUTOINCREMENT key. DELETE does not reset SQLite's sqlite_sequence, so
      // new relationId values continue above the highest id ever used rather than starting again
      // from 1.
      _db.execSQL("DELETE FROM `relations`");
      _db.execSQL("DELETE FROM `uniqueId`");
      _db.execSQL("DELETE FROM `userBusinessInfo`");
      // printTemplate is emptied before printTemplateField and printTemplateSection, which
      // reference it. This works only because foreign-key checks are deferred until commit.
      _db.execSQL("DELETE FROM `printTemplate`");
      _db.execSQL("DELETE FROM `printTemplateField`");
      _db.execSQL("DELETE FROM `printTemplateSection`");
      _db.execSQL("DELETE FROM `businessSettings`");
      _db.execSQL("DELETE FROM `transactionSettings`");
      _db.execSQL("DELETE FROM `currentAssetsTransaction`");
      // logs also uses AUTOINCREMENT. After the clear, the next logId is still one above the
      // largest id handed out before, not 1.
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
      // Marks the transaction to commit. If any DELETE throws, this line is skipped, and
      // endTransaction in the finally block rolls everything back, leaving every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded. It has to come before the checkpoint and
      // VACUUM, which cannot work while this transaction is open.
      super.endTransaction();
      // Runs a full write-ahead-log checkpoint so the deletions are written back into the main
      // database file. The returned cursor is closed straight away because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables was called inside an outer
      // transaction on this connection, endTransaction closed only the inner level, so the VACUUM
      // is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are released. Without it,
        // the file keeps its old size.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that watches these sixty tables and notifies observers when their rows
   * change. Both maps are empty: the schema has no FTS shadow tables and no views that depend on
   * tables. The name list has to match the tables made in createAllTables, or changes to a missing
   * table go unreported.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accountGroup","accounts","addOns","address","countries","states","document","fields","listItems","lists","numberSeries","productCategories","products","productVariants","units","transactions","transactionLedgers","transactionsType","transactionTypeField","transactionProducts","priceLists","priceListProducts","currency","transactionTypeAddOns","transactionAddOns","transactionTds","transactionTypeParty","transactionTypeSections","transactionSections","businessInfo","transactionProductsAddOns","transactionFields","ledgerAccounts","inventoryProducts","transactionNumber","transactionAdditionalDetails","taxCategory","drafts","migration","backup","relations","uniqueId","userBusinessInfo","printTemplate","printTemplateField","printTemplateSection","businessSettings","transactionSettings","currentAssetsTransaction","logs","transactionsTypePrints","reportPreference","expenseCategory","accountBalance","productBalance","printFieldVisibility","migrationInfo","localItems","transactionProductBatches","productBatches");
  }
  /**
   * Lazily creates one TransactionTypeDaoImpl and returns it as BusinessDao, cached in
   * businessDao. It uses the same double-checked locking on this database as the other getters.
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

  /**
   * Backs getSalesmanDao and holds the SalesmanDaoImpl it builds.
   */
  public volatile SalesmanDaoImpl batchDao;
  /**
   * Backs getAccountDao2 and holds an AccountDaoImpl2. It is separate from the field
   * accountDaoImpl2, which has the same type.
   */
  public volatile AccountDaoImpl2 sessionDao;
  /**
   * Backs getAccountGroupDao2 and holds an AccountGroupDaoImpl.
   */
  public volatile AccountGroupDaoImpl accountGroupDao3;
  /**
   * Backs getAccountRepository and holds an AccountDaoImpl. It is separate from the field
   * accountDaoImpl, which has the same type.
   */
  public volatile AccountDaoImpl accountDao;
  /**
   * Backs getCurrencyDao, which stores an AddOnsDaoImpl here.
   */
  public volatile AddOnsDaoImpl currencyDao;
  /**
   * Backs getConfigDao, which stores a BusinessSettingDao here.
   */
  public volatile BusinessSettingDao unitDao3;
  /**
   * Backs getBaseBusinessDao, which stores a BusinessInfoDao here. It is separate from the field
   * businessInfoDao, which has the same type.
   */
  public volatile BusinessInfoDao addressDao;

  // Builds the open helper from the schema callbacks below and hands it, with the context and
  // config.name, to config.c to get the returned SupportSQLiteOpenHelper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 5 passed to Delegate is the schema version. Room compares it with the file's stored
    // version to choose between creating, migrating or simply opening. The two strings after the
    // delegate are the identity hash and the legacy hash. When a database opens, RoomOpenHelper
    // compares the stored hash against both and refuses a file that matches neither.
    RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {

      // Called after a migration path has been applied and validated. It is empty, so upgrades do
      // no follow-up work here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }



      // Runs before any migration. It drops Room's FTS content-sync triggers so migration
      // statements cannot fire them. No table in this schema is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase connection) {
        // Stores the live connection on the database object first, so the tracker setup and any
        // later queries have a connection to work with.
        AppDatabase_Impl.this.mDatabase = connection;
        // SQLite starts every connection with foreign-key enforcement off, so it is switched on at
        // each open. This is what makes the REFERENCES clauses on address, units,
        // printTemplateField and printTemplateSection take effect.
        connection.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection, so table-change observation works
        // from the first query onward.
        AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
        // mCallbacks holds the RoomDatabase.Callback list registered when the database was built.
        // It is null when no callback was registered, which the check below guards against.
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            // callbacks define no action for this event; only the null check remains
            callback.getClass();
          }
        }
      }

      // Runs on a brand-new database, and after dropAllTables when Room falls back to a
      // destructive migration. Every statement uses IF NOT EXISTS, so a table that already exists
      // is left untouched with its rows. Every table except logs gets a unique index on its
      // primary key column, and onValidateSchema expects to find those indexes.
      @Override
      public void createAllTables(SupportSQLiteDatabase connection) {
        // accountGroup and accounts both use a TEXT primary key. accounts.accountGroupId and
        // accountGroup.parentAccountGroupId have no REFERENCES clause, so SQLite does not check
        // that they point to an existing group.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `accountGroup` (`accountGroupId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `isPrimaryAccountGroup` INTEGER NOT NULL, `parentAccountGroupId` TEXT, `nature` INTEGER, `isEditable` INTEGER, `runningCustomerGroup` TEXT, `acRefDetails` TEXT, `isSystem` INTEGER, `status` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`accountGroupId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_accountGroup_accountGroupId` ON `accountGroup` (`accountGroupId`)",
                "CREATE TABLE IF NOT EXISTS `accounts` (`accountId` TEXT NOT NULL, `title` TEXT, `name` TEXT, `description` TEXT, `groupTypeId` INTEGER, `accountGroupId` TEXT, `routeId` TEXT, `stateId` TEXT, `email` TEXT, `phone` TEXT, `mobile` TEXT, `primaryMobileNumber` TEXT, `gstType` INTEGER, `gstNumber` TEXT, `panNumber` TEXT, `currency` TEXT, `placeOfSupplyId` TEXT, `placeOfSupply` TEXT, `countryId` TEXT, `status` INTEGER, `isEditable` INTEGER, `printDetails` TEXT, `lastConfig` TEXT, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, `msmeUdyamNumber` TEXT, PRIMARY KEY(`accountId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_accounts_accountId` ON `accounts` (`accountId`)");
        // address holds the schema's first foreign key. baseAccountId is NOT NULL and has to name
        // an existing accounts.accountId while foreign_keys is ON. With NO ACTION, deleting an
        // account that still has addresses fails at the end of the statement instead of cascading.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `addOns` (`addOnsId` TEXT NOT NULL, `name` TEXT, `shortName` TEXT, `versionId` TEXT, `status` TEXT, `adjustInSale` INTEGER NOT NULL, `saleAccountItemId` TEXT, `adjustInPurchase` INTEGER NOT NULL, `purchaseAccountItemId` TEXT, `nature` INTEGER, `mode` INTEGER, `addonGroupId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`addOnsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_addOns_addOnsId` ON `addOns` (`addOnsId`)",
                "CREATE TABLE IF NOT EXISTS `address` (`addressId` TEXT NOT NULL, `country` TEXT, `addressLine` TEXT, `state` TEXT, `stateId` TEXT, `city` TEXT, `groupTypeId` INTEGER, `pincode` TEXT, `phone` TEXT, `baseAccountId` TEXT NOT NULL, PRIMARY KEY(`addressId`), FOREIGN KEY(`baseAccountId`) REFERENCES `accounts`(`accountId`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_address_addressId` ON `address` (`addressId`)");
        // states.countryId and the stateId columns elsewhere carry no REFERENCES clause. A state
        // can therefore name a countryId that is not in countries without any error.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `countries` (`countryId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER, PRIMARY KEY(`countryId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_countries_countryId` ON `countries` (`countryId`)",
                "CREATE TABLE IF NOT EXISTS `states` (`stateId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `stateCode` TEXT, `countryId` TEXT, `isUnionTeritory` INTEGER, PRIMARY KEY(`stateId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_states_stateId` ON `states` (`stateId`)");
        // In fields, isRequired is the only NOT NULL column besides the key, so inserting a field
        // row without it is rejected. document rows refer to transactions only through a plain
        // transactionId text column.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `document` (`documentId` TEXT NOT NULL, `transactionId` TEXT, `backupChunkId` TEXT, `driveFileId` TEXT, `driveFileName` TEXT, `filePath` TEXT, `fileUri` TEXT, `fileName` TEXT, `fileExtension` TEXT, `uploadStatus` INTEGER, PRIMARY KEY(`documentId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_document_documentId` ON `document` (`documentId`)",
                "CREATE TABLE IF NOT EXISTS `fields` (`fieldId` TEXT NOT NULL, `name` TEXT, `fieldType` TEXT, `isRequired` INTEGER NOT NULL, `isParent` TEXT, `parentId` TEXT, `additionalData` TEXT, `accountGroupId` TEXT, `listId` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`fieldId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_fields_fieldId` ON `fields` (`fieldId`)");
        // listItems links to lists through listId, an unchecked text column with no foreign key.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `listItems` (`listItemsId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `listId` TEXT, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`listItemsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_listItems_listItemsId` ON `listItems` (`listItemsId`)",
                "CREATE TABLE IF NOT EXISTS `lists` (`listsId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`listsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_lists_listsId` ON `lists` (`listsId`)");
        // numberSeries and productCategories have the same bookkeeping columns as the other master
        // tables: isSystem, createdDate and modifiedDate.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `numberSeries` (`numberSeriesId` TEXT NOT NULL, `name` TEXT, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`numberSeriesId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_numberSeries_numberSeriesId` ON `numberSeries` (`numberSeriesId`)",
                "CREATE TABLE IF NOT EXISTS `productCategories` (`productCategoryId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`productCategoryId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_productCategories_productCategoryId` ON `productCategories` (`productCategoryId`)");
        // products.productCategoryId and taxCategoryId are plain columns. In productVariants,
        // unitId and productId are NOT NULL but have no REFERENCES clause, so SQLite enforces only
        // that they are not null.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `products` (`productId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `productCategoryId` TEXT, `brandId` TEXT, `companyId` TEXT, `productCode` TEXT, `companyBarcode` TEXT, `companyCode` TEXT, `charges` REAL, `purchaseRate` REAL, `purchaseTaxCategoryId` TEXT, `taxCategoryId` TEXT, `taxValue` REAL, `inventory` INTEGER, `hsnCode` TEXT, `cessValue` REAL, `isSystem` INTEGER, `mrp` REAL, `rate` REAL, `sellingPrice` REAL, `wholeSalePrice` REAL, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`productId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_products_productId` ON `products` (`productId`)",
                "CREATE TABLE IF NOT EXISTS `productVariants` (`productVariantId` TEXT NOT NULL, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `unitId` TEXT NOT NULL, `productId` TEXT NOT NULL, `packQuantity` INTEGER, `isDefault` INTEGER NOT NULL, `variantBaseUnitId` TEXT, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`productVariantId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_productVariants_productVariantId` ON `productVariants` (`productVariantId`)");
        // units.baseUnitId references units.unitId in the same table. A null baseUnitId passes,
        // but a non-null one must name a unit that already exists, so a base unit row has to be
        // inserted before the units derived from it. transactions has 59 columns and no foreign
        // keys.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `units` (`unitId` TEXT NOT NULL, `shortName` TEXT, `decimalPlaces` INTEGER, `baseUnitId` TEXT, `conversionType` INTEGER, `conversionQuantity` REAL, `status` INTEGER, `name` TEXT, `modifiedOn` TEXT, `title` TEXT, `unitQuantityCode` INTEGER, `versionId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`unitId`), FOREIGN KEY(`baseUnitId`) REFERENCES `units`(`unitId`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_units_unitId` ON `units` (`unitId`)",
                "CREATE TABLE IF NOT EXISTS `transactions` (`transactionId` TEXT NOT NULL, `businessId` TEXT, `prefix` TEXT, `transactionNumber` INTEGER, `suffix` TEXT, `transactionDate` TEXT, `sortDate` TEXT, `transactionListId` INTEGER, `transactionTypeFormId` TEXT, `refNumber` TEXT, `refDate` TEXT, `partyId` TEXT, `salesmanId` TEXT, `currencyId` TEXT, `amount` REAL, `roundedAmount` REAL, `taxableValue` REAL, `status` INTEGER, `addReduceAmount` INTEGER, `notes` TEXT, `description` TEXT, `dueType` INTEGER, `paymentTerm` INTEGER, `taxMode` INTEGER, `dueDate` TEXT, `paymentMode` INTEGER, `additionalData` TEXT, `placeOfSupplyId` TEXT, `placeOfSupplyCountryId` TEXT, `createdDate` TEXT, `createdBy` TEXT, `modifiedDate` TEXT, `modifiedBy` TEXT, `tax` REAL, `grossAmount` REAL, `onCredit` REAL, `otherCharges` REAL, `fiscalYear` TEXT, `discount` REAL, `routeId` TEXT, `parentTransactionId` TEXT, `invoiceGroupType` TEXT, `mergeTransactionNumber` TEXT, `exportType` TEXT, `invoiceType` INTEGER, `itemType` INTEGER, `isCashTransaction` TEXT, `isSuspenseAdjustment` TEXT, `isItcEligible` TEXT, `roundOffValue` REAL, `onAccount` REAL, `isRcmApplicable` INTEGER, `netAmount` REAL, `creditAmount` REAL, `splitPayment` TEXT, `expenseCategoryId` TEXT, `isRounded` TEXT, `markClear` TEXT, `markClearNote` TEXT, PRIMARY KEY(`transactionId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_transactionId` ON `transactions` (`transactionId`)");
        // transactionLedgers stores orderNumber as TEXT. isAgainstRef and isOnAccount are NOT
        // NULL. transactionsType has isAllPartySelected as its only required non-key column.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionLedgers` (`transactionLedgerId` TEXT NOT NULL, `transactionId` TEXT, `accountLedgerId` TEXT, `orderNumber` TEXT, `amount` REAL, `amountType` INTEGER, `baseAmountType` INTEGER, `additionalData` TEXT, `isAgainstRef` INTEGER NOT NULL, `isOnAccount` INTEGER NOT NULL, `transactionListId` INTEGER, `refTId` TEXT, `groupId` TEXT, `refDate` TEXT, `bankName` TEXT, `transType` TEXT, `refNumber` TEXT, PRIMARY KEY(`transactionLedgerId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionLedgers_transactionLedgerId` ON `transactionLedgers` (`transactionLedgerId`)",
                "CREATE TABLE IF NOT EXISTS `transactionsType` (`transactionTypeFormId` TEXT NOT NULL, `name` TEXT, `transactionTypeId` INTEGER, `fieldsData` TEXT, `additionalData` TEXT, `transactionNature` INTEGER, `accountData` TEXT, `title` TEXT, `numberSeriesId` TEXT, `isAllPartySelected` INTEGER NOT NULL, `localTransactionAccountId` TEXT, `centralTransactionAccountId` TEXT, `importExportTransactionAccountId` TEXT, `taxMode` INTEGER, `paymentMode` INTEGER, `inventory` INTEGER, `salesGroupType` INTEGER, `invoiceType` INTEGER, `tradingType` INTEGER, `isRouteApplicable` TEXT, `isDefault` TEXT, `central` TEXT, `local` TEXT, `importExport` TEXT, `isSystem` INTEGER, PRIMARY KEY(`transactionTypeFormId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionsType_transactionTypeFormId` ON `transactionsType` (`transactionTypeFormId`)");
        // transactionTypeField requires isRequired and isHidden. transactionProducts has 29
        // columns, with orderNumber as INTEGER, unlike the TEXT orderNumber in transactionLedgers.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionTypeField` (`transactionTypeFieldId` TEXT NOT NULL, `fieldId` TEXT, `displayName` TEXT, `isRequired` INTEGER NOT NULL, `additionalData` TEXT, `transactionTypeId` INTEGER, `transactionTypeFormId` TEXT, `sectionId` TEXT, `listItemId` TEXT, `accountLedgerId` TEXT, `isHidden` INTEGER NOT NULL, `isSystem` INTEGER, PRIMARY KEY(`transactionTypeFieldId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionTypeField_transactionTypeFieldId` ON `transactionTypeField` (`transactionTypeFieldId`)",
                "CREATE TABLE IF NOT EXISTS `transactionProducts` (`transactionProductId` TEXT NOT NULL, `transactionId` TEXT, `productId` TEXT, `productVariantId` TEXT, `transactionLedgerId` TEXT, `mrp` REAL, `percentage` REAL, `rate` REAL, `additionalData` TEXT, `hsnCode` TEXT, `qty` REAL, `unitId` TEXT, `amount` REAL, `groupId` TEXT, `transactionProductMode` INTEGER, `netAmount` REAL, `taxableValue` REAL, `refTId` TEXT, `refTpId` TEXT, `taxCategoryId` TEXT, `transactionStatus` INTEGER, `selectedBatchType` INTEGER, `packQuantity` REAL, `primaryUnitId` TEXT, `transactionListId` INTEGER, `modifiedDate` TEXT, `transactionDate` TEXT, `description` TEXT, `orderNumber` INTEGER, PRIMARY KEY(`transactionProductId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionProducts_transactionProductId` ON `transactionProducts` (`transactionProductId`)");
        // priceListProducts links to priceLists and products through plain text ids. Nothing stops
        // a row from pointing at a price list that has been deleted.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `priceLists` (`priceListId` TEXT NOT NULL, `name` TEXT, `customerGroup` TEXT, `startDate` TEXT, `endDate` TEXT, `mode` INTEGER, `status` INTEGER, PRIMARY KEY(`priceListId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_priceLists_priceListId` ON `priceLists` (`priceListId`)",
                "CREATE TABLE IF NOT EXISTS `priceListProducts` (`priceListProductId` TEXT NOT NULL, `priceListId` TEXT, `productId` TEXT, `margin` REAL, `orderNumber` INTEGER, PRIMARY KEY(`priceListProductId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_priceListProducts_priceListProductId` ON `priceListProducts` (`priceListProductId`)");
        // currency.exchangeRate is declared TEXT, not REAL. In transactionTypeAddOns,
        // adjustInTotal is the only required non-key column.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `currency` (`currencyId` TEXT NOT NULL, `currencyCode` TEXT, `currencySymbol` TEXT, `decimalPlaces` INTEGER, `format` TEXT, `exchangeRate` TEXT, PRIMARY KEY(`currencyId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_currency_currencyId` ON `currency` (`currencyId`)",
                "CREATE TABLE IF NOT EXISTS `transactionTypeAddOns` (`transactionTypeAddOnsId` TEXT NOT NULL, `orderNumber` INTEGER, `addOnsId` TEXT, `addOnsType` INTEGER, `type` INTEGER, `appliedOn` INTEGER, `percentage` REAL, `value` REAL, `transactionTypeFormId` TEXT, `isSystem` INTEGER, `adjustInTotal` INTEGER NOT NULL, PRIMARY KEY(`transactionTypeAddOnsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionTypeAddOns_transactionTypeAddOnsId` ON `transactionTypeAddOns` (`transactionTypeAddOnsId`)");
        // transactionAddOns requires adjustInTotal and isDefault and keeps orderNumber as TEXT.
        // transactionTds has no required columns besides its key.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionAddOns` (`transactionAddOnsId` TEXT NOT NULL, `transactionId` TEXT, `orderNumber` TEXT, `addOnsId` TEXT, `addOnsNature` INTEGER, `addOnsMode` INTEGER, `addOnsType` INTEGER, `addOnsName` TEXT, `percentage` REAL, `value` REAL, `fullTaxableValue` REAL, `addOnTaxableValue` REAL, `isGst` INTEGER, `appliedOn` INTEGER, `adjustInTotal` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`transactionAddOnsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionAddOns_transactionAddOnsId` ON `transactionAddOns` (`transactionAddOnsId`)",
                "CREATE TABLE IF NOT EXISTS `transactionTds` (`transactionTdsId` TEXT NOT NULL, `transactionId` TEXT, `tdsAccountId` TEXT, `appliedOnAmount` REAL, `percentage` REAL, `amount` REAL, PRIMARY KEY(`transactionTdsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionTds_transactionTdsId` ON `transactionTds` (`transactionTdsId`)");
        // transactionTypeSections uses sectionId itself as the primary key, so the same section id
        // cannot be stored twice, even across different transactionTypeFormId values.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionTypeParty` (`transactionTypePartyId` TEXT NOT NULL, `accountGroupId` TEXT, `transactionTypeFormId` TEXT, `orderNumber` INTEGER, `isSystem` INTEGER, PRIMARY KEY(`transactionTypePartyId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionTypeParty_transactionTypePartyId` ON `transactionTypeParty` (`transactionTypePartyId`)",
                "CREATE TABLE IF NOT EXISTS `transactionTypeSections` (`sectionId` TEXT NOT NULL, `sectionName` TEXT, `orderNumber` INTEGER, `isHidden` INTEGER NOT NULL, `transactionTypeFormId` TEXT, `isSystem` INTEGER, PRIMARY KEY(`sectionId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionTypeSections_sectionId` ON `transactionTypeSections` (`sectionId`)");
        // transactionSections copies sectionName and sectionId for each transaction. businessInfo
        // requires isHsnApplicable.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionSections` (`transactionSectionId` TEXT NOT NULL, `transactionId` TEXT, `sectionName` TEXT, `sectionId` TEXT, `orderNumber` INTEGER, PRIMARY KEY(`transactionSectionId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionSections_transactionSectionId` ON `transactionSections` (`transactionSectionId`)",
                "CREATE TABLE IF NOT EXISTS `businessInfo` (`businessId` TEXT NOT NULL, `businessName` TEXT, `adminName` TEXT, `email` TEXT, `mobileNumber` TEXT, `stateId` TEXT, `stateName` TEXT, `gstStatus` TEXT, `date` TEXT, `gstNumber` TEXT, `isHsnApplicable` INTEGER NOT NULL, PRIMARY KEY(`businessId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_businessInfo_businessId` ON `businessInfo` (`businessId`)");
        // transactionProductsAddOns and transactionFields key on their own TEXT ids.
        // transactionFields stores orderNumber as TEXT.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionProductsAddOns` (`transactionProductsAddOnsId` TEXT NOT NULL, `transactionId` TEXT, `transactionProductGroupId` TEXT, `orderNumber` INTEGER, `addOnsId` TEXT, `addOnsType` INTEGER, `addOnsName` TEXT, `addOnsNature` INTEGER, `addOnsMode` INTEGER, `hsnCode` TEXT, `isGst` INTEGER, `percentage` REAL, `value` REAL, `fullTaxableValue` REAL, `addOnTaxableValue` REAL, PRIMARY KEY(`transactionProductsAddOnsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionProductsAddOns_transactionProductsAddOnsId` ON `transactionProductsAddOns` (`transactionProductsAddOnsId`)",
                "CREATE TABLE IF NOT EXISTS `transactionFields` (`transactionFieldId` TEXT NOT NULL, `transactionId` TEXT, `sectionId` TEXT, `orderNumber` TEXT, `fieldId` TEXT, `fieldName` TEXT, `fieldDataType` TEXT, `fieldValue` TEXT, `transactionTypeFieldId` TEXT, `listItemId` TEXT, `accountLedgerId` TEXT, PRIMARY KEY(`transactionFieldId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionFields_transactionFieldId` ON `transactionFields` (`transactionFieldId`)");
        // ledgerAccounts requires amount and amountType. inventoryProducts reuses the column name
        // transactionProductId as its own primary key, so it holds at most one row per transaction
        // product id.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `ledgerAccounts` (`ledgerAccountId` TEXT NOT NULL, `transactionId` TEXT, `transactionListId` INTEGER, `transactionDate` TEXT, `accountId` TEXT, `subAccountId` TEXT, `amount` REAL NOT NULL, `amountType` INTEGER NOT NULL, PRIMARY KEY(`ledgerAccountId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_ledgerAccounts_ledgerAccountId` ON `ledgerAccounts` (`ledgerAccountId`)",
                "CREATE TABLE IF NOT EXISTS `inventoryProducts` (`transactionProductId` TEXT NOT NULL, `transactionListId` INTEGER, `transactionId` TEXT, `transactionDate` TEXT, `productId` TEXT, `groupId` TEXT, `unitId` TEXT, `primaryUnitId` TEXT, `qty` REAL, `packQuantity` REAL, `rate` REAL, `mrp` REAL, `taxableValue` REAL, PRIMARY KEY(`transactionProductId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_inventoryProducts_transactionProductId` ON `inventoryProducts` (`transactionProductId`)");
        // transactionNumber requires numberSeriesId and stores nextNumber and
        // lastTransactionNumber as TEXT. transactionAdditionalDetails has no required non-key
        // columns.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionNumber` (`transactionNumberId` TEXT NOT NULL, `numberSeriesId` TEXT NOT NULL, `lastTransactionNumber` TEXT, `prefix` TEXT, `otherPrefix` TEXT, `suffix` TEXT, `nextNumber` TEXT, `fiscalYear` TEXT, `isSystem` INTEGER, PRIMARY KEY(`transactionNumberId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionNumber_transactionNumberId` ON `transactionNumber` (`transactionNumberId`)",
                "CREATE TABLE IF NOT EXISTS `transactionAdditionalDetails` (`transactionAdditionalDetailsId` TEXT NOT NULL, `transactionId` TEXT, `bankName` TEXT, `transType` TEXT, `refNumber` TEXT, `refDate` TEXT, `accountId` TEXT, `transactionLedgerId` TEXT, PRIMARY KEY(`transactionAdditionalDetailsId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionAdditionalDetails_transactionAdditionalDetailsId` ON `transactionAdditionalDetails` (`transactionAdditionalDetailsId`)");
        // taxCategory stores isCessApplicable as TEXT, while taxValue and cessValue are REAL.
        // drafts keeps formData as one TEXT column.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `taxCategory` (`taxCategoryId` TEXT NOT NULL, `name` TEXT, `taxValue` REAL, `cessValue` REAL, `isCessApplicable` TEXT, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`taxCategoryId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_taxCategory_taxCategoryId` ON `taxCategory` (`taxCategoryId`)",
                "CREATE TABLE IF NOT EXISTS `drafts` (`draftId` TEXT NOT NULL, `formId` TEXT, `formName` TEXT, `title` TEXT, `listId` TEXT, `listTitle` TEXT, `formPath` TEXT, `formData` TEXT, `type` TEXT, `transactionId` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`draftId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_drafts_draftId` ON `drafts` (`draftId`)");
        // All seven flag columns in migration are NOT NULL, so a row must supply every one of
        // them. In backup, dbSize is the only required non-key column.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `migration` (`migrationId` TEXT NOT NULL, `postDefaultAccountGroup` INTEGER NOT NULL, `postDefaultAccountLedger` INTEGER NOT NULL, `postDefaultAddOns` INTEGER NOT NULL, `postDefaultNOSUnit` INTEGER NOT NULL, `postDefaultTaxCategories` INTEGER NOT NULL, `postDefaultLists` INTEGER NOT NULL, `postDefaultRelations` INTEGER NOT NULL, PRIMARY KEY(`migrationId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_migration_migrationId` ON `migration` (`migrationId`)",
                "CREATE TABLE IF NOT EXISTS `backup` (`backupId` TEXT NOT NULL, `dbName` TEXT, `backupMail` TEXT, `businessName` TEXT, `dbSize` INTEGER NOT NULL, `restoredTime` TEXT, `backupTime` TEXT, `isBackup` INTEGER, `isRestored` INTEGER, PRIMARY KEY(`backupId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_backup_backupId` ON `backup` (`backupId`)");
        // relations uses INTEGER PRIMARY KEY AUTOINCREMENT: SQLite assigns relationId and never
        // reuses a value, even after deletes. uniqueId is a single-column table whose only column
        // is also its key.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `relations` (`relationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `masterTable` TEXT, `childTable` TEXT, `childColumn` TEXT)",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_relations_relationId` ON `relations` (`relationId`)",
                "CREATE TABLE IF NOT EXISTS `uniqueId` (`uniqueId` TEXT NOT NULL, PRIMARY KEY(`uniqueId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_uniqueId_uniqueId` ON `uniqueId` (`uniqueId`)");
        // userBusinessInfo uses capitalised column names such as BusinessID, which queries have to
        // match exactly. printTemplate requires businessLogo, templateType and isHidden as
        // integers.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `userBusinessInfo` (`BusinessID` TEXT NOT NULL, `BusinessName` TEXT, `UserName` TEXT, `BusinessProfileNumber` TEXT, `StateID` TEXT, `State` TEXT, `GSTRegistrationStatus` INTEGER, `UserType` INTEGER, `HSNApplicable` INTEGER, `DeviceID` TEXT, `DataDrive` TEXT, `GSTNumber` TEXT, `CreatedOn` TEXT, `CreatedBy` TEXT, `UserID` TEXT, `ModifiedOn` TEXT, `GSTRegistrationDate` TEXT, `ModifiedBy` TEXT, `Address` TEXT, `Status` INTEGER, `TaxMode` INTEGER, `lastBackupTime` TEXT, `backupTime` TEXT, `isBackupDone` INTEGER, `FCMID` TEXT, `DeviceType` INTEGER, `OpeningDate` TEXT, `webVersion` INTEGER, `businessLogo` TEXT, `UpiID` TEXT, `UPIName` TEXT, `Email` TEXT, `IsAccountantOnly` TEXT, `RegistrationOnBehalf` TEXT, `BusinessOwnerNumber` TEXT, `IsDataOwner` TEXT, `IsRemote` TEXT, PRIMARY KEY(`BusinessID`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_userBusinessInfo_BusinessID` ON `userBusinessInfo` (`BusinessID`)",
                "CREATE TABLE IF NOT EXISTS `printTemplate` (`printTemplateId` TEXT NOT NULL, `businessLogo` INTEGER NOT NULL, `theme` TEXT, `name` TEXT, `billingLabel` TEXT, `shippingLabel` TEXT, `templateType` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, `invoiceTemplate` INTEGER, `tableRowBorder` TEXT, `alternateRowColor` TEXT, `themeColor` TEXT, `tableRowColor` TEXT, `visibilityConfig` TEXT, PRIMARY KEY(`printTemplateId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_printTemplate_printTemplateId` ON `printTemplate` (`printTemplateId`)");
        // Both printTemplateField and printTemplateSection require printTemplateId and reference
        // printTemplate. A template row must exist before its fields or sections are inserted, and
        // cannot be deleted while they remain.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `printTemplateField` (`printTemplateFieldId` TEXT NOT NULL, `printTemplateId` TEXT NOT NULL, `fieldId` TEXT, `orderNumber` INTEGER, `name` TEXT, `isSystem` INTEGER, PRIMARY KEY(`printTemplateFieldId`), FOREIGN KEY(`printTemplateId`) REFERENCES `printTemplate`(`printTemplateId`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_printTemplateField_printTemplateFieldId` ON `printTemplateField` (`printTemplateFieldId`)",
                "CREATE TABLE IF NOT EXISTS `printTemplateSection` (`printSectionId` TEXT NOT NULL, `sectionName` TEXT, `fieldId` TEXT, `printTemplateId` TEXT NOT NULL, `fieldName` TEXT, `addData` TEXT, `isSystem` INTEGER, PRIMARY KEY(`printSectionId`), FOREIGN KEY(`printTemplateId`) REFERENCES `printTemplate`(`printTemplateId`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_printTemplateSection_printSectionId` ON `printTemplateSection` (`printSectionId`)");
        // businessSettings and transactionSettings are both keyed by businessId, so each holds at
        // most one row per business id. Their column names differ: bearRouteArea in one table,
        // beatRouteArea in the other.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `businessSettings` (`businessId` TEXT NOT NULL, `branchDivision` INTEGER NOT NULL, `bearRouteArea` INTEGER NOT NULL, `mrpWiseStock` INTEGER NOT NULL, `negativeStock` INTEGER NOT NULL, `gstType` INTEGER, PRIMARY KEY(`businessId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_businessSettings_businessId` ON `businessSettings` (`businessId`)",
                "CREATE TABLE IF NOT EXISTS `transactionSettings` (`businessId` TEXT NOT NULL, `branchDivision` INTEGER NOT NULL, `beatRouteArea` INTEGER NOT NULL, `mrpWiseStock` INTEGER NOT NULL, `disableNegativeStock` INTEGER NOT NULL, `gstType` INTEGER, `isSystem` INTEGER, `defaultPaymentMode` INTEGER, `eWayBillConfigValue` INTEGER, `typeWiseNumberSeries` INTEGER NOT NULL, `additionalData` TEXT, PRIMARY KEY(`businessId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionSettings_businessId` ON `transactionSettings` (`businessId`)");
        // logs gets its logId from AUTOINCREMENT, but its unique index is on backupLogId.
        // Inserting a second log with an existing backupLogId breaks that index and fails unless
        // the insert uses a conflict strategy.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `currentAssetsTransaction` (`currentAssetsTransactionId` TEXT NOT NULL, `transactionId` TEXT, `value` REAL, `date` TEXT, `transactionListId` INTEGER, PRIMARY KEY(`currentAssetsTransactionId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_currentAssetsTransaction_currentAssetsTransactionId` ON `currentAssetsTransaction` (`currentAssetsTransactionId`)",
                "CREATE TABLE IF NOT EXISTS `logs` (`logId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backupLogId` TEXT NOT NULL, `objectId` TEXT, `methodName` TEXT, `callBackId` TEXT, `objectName` TEXT, `data` TEXT, `filterObject` TEXT, `uploadStatus` INTEGER NOT NULL, `updateBusinessStatus` INTEGER NOT NULL, `chunkType` INTEGER NOT NULL)",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_logs_backupLogId` ON `logs` (`backupLogId`)");
        // transactionsTypePrints, reportPreference, expenseCategory and accountBalance each have
        // only their key as a required column.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionsTypePrints` (`transactionTypePrintId` TEXT NOT NULL, `transactionTypeFormId` TEXT, `printTemplateId` TEXT, `orderNumber` INTEGER, `isSystem` INTEGER, PRIMARY KEY(`transactionTypePrintId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionsTypePrints_transactionTypePrintId` ON `transactionsTypePrints` (`transactionTypePrintId`)",
                "CREATE TABLE IF NOT EXISTS `reportPreference` (`reportPreferenceId` TEXT NOT NULL, `reportId` TEXT, `userId` TEXT, `value` TEXT, PRIMARY KEY(`reportPreferenceId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_reportPreference_reportPreferenceId` ON `reportPreference` (`reportPreferenceId`)");
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `expenseCategory` (`expenseCategoryId` TEXT NOT NULL, `accountLedgerId` TEXT, `name` TEXT, `isSystem` INTEGER, PRIMARY KEY(`expenseCategoryId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_expenseCategory_expenseCategoryId` ON `expenseCategory` (`expenseCategoryId`)",
                "CREATE TABLE IF NOT EXISTS `accountBalance` (`accountId` TEXT NOT NULL, `balance` REAL, PRIMARY KEY(`accountId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_accountBalance_accountId` ON `accountBalance` (`accountId`)");
        // productBalance and accountBalance key on productId and accountId, so each holds at most
        // one balance row per product or account.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `productBalance` (`productId` TEXT NOT NULL, `lastPurchaseRate` REAL, `balance` REAL, PRIMARY KEY(`productId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_productBalance_productId` ON `productBalance` (`productId`)",
                "CREATE TABLE IF NOT EXISTS `printFieldVisibility` (`printFieldVisibilityId` TEXT NOT NULL, `fieldId` TEXT, `status` TEXT, PRIMARY KEY(`printFieldVisibilityId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_printFieldVisibility_printFieldVisibilityId` ON `printFieldVisibility` (`printFieldVisibilityId`)");
        // localItems is a key-value table. LocalKey is both the primary key and the unique index,
        // so storing an existing key again fails unless the insert replaces it.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `migrationInfo` (`migrationId` TEXT NOT NULL, `migrationNumber` INTEGER, `groupNumber` INTEGER, `totalGroupNumber` INTEGER, PRIMARY KEY(`migrationId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_migrationInfo_migrationId` ON `migrationInfo` (`migrationId`)",
                "CREATE TABLE IF NOT EXISTS `localItems` (`LocalKey` TEXT NOT NULL, `LocalValue` TEXT, PRIMARY KEY(`LocalKey`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_localItems_LocalKey` ON `localItems` (`LocalKey`)");
        // transactionProductBatches stores orderNumber as REAL and requires stockInventory.
        // productBatches keeps four generic TEXT columns, field1 to field4.
        SqlBuilder.execAll(connection, "CREATE TABLE IF NOT EXISTS `transactionProductBatches` (`transactionProductBatchId` TEXT NOT NULL, `batchId` TEXT, `transactionProductId` TEXT, `refTId` TEXT, `refTpBatchId` TEXT, `productId` TEXT, `transactionId` TEXT, `transactionDate` TEXT, `transactionListId` INTEGER, `qty` REAL, `actualQty` REAL, `orderNumber` REAL, `stockInventory` INTEGER NOT NULL, PRIMARY KEY(`transactionProductBatchId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactionProductBatches_transactionProductBatchId` ON `transactionProductBatches` (`transactionProductBatchId`)",
                "CREATE TABLE IF NOT EXISTS `productBatches` (`batchId` TEXT NOT NULL, `productId` TEXT, `batchNumber` TEXT, `batchSize` TEXT, `batchMRP` REAL, `mfgDate` TEXT, `expDate` TEXT, `opening` REAL, `field1` TEXT, `field2` TEXT, `field3` TEXT, `field4` TEXT, `orderNumber` INTEGER, `additionalData` TEXT, `purchaseRate` REAL, PRIMARY KEY(`batchId`))",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_productBatches_batchId` ON `productBatches` (`batchId`)");
        // room_master_table stores the identity hash that Room checks at every open. Row id 42 is
        // the fixed id Room uses for that single row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must match the first string passed at the end of the RoomOpenHelper constructor. If
        // the two differ, the stored value no longer agrees with the one this helper is given.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '065a9c02dfd9eba647e98b7f0a175534')");
      }

      // Used when Room rebuilds the database destructively. It drops all sixty tables and then
      // walks the callback list; createAllTables runs afterwards to recreate them empty. IF EXISTS
      // keeps it from failing on a file where some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase connection) {
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `accountGroup`", "DROP TABLE IF EXISTS `accounts`",
                "DROP TABLE IF EXISTS `addOns`", "DROP TABLE IF EXISTS `address`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `countries`", "DROP TABLE IF EXISTS `states`",
                "DROP TABLE IF EXISTS `document`", "DROP TABLE IF EXISTS `fields`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `listItems`", "DROP TABLE IF EXISTS `lists`",
                "DROP TABLE IF EXISTS `numberSeries`", "DROP TABLE IF EXISTS `productCategories`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `products`", "DROP TABLE IF EXISTS `productVariants`",
                "DROP TABLE IF EXISTS `units`", "DROP TABLE IF EXISTS `transactions`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `transactionLedgers`", "DROP TABLE IF EXISTS `transactionsType`",
                "DROP TABLE IF EXISTS `transactionTypeField`", "DROP TABLE IF EXISTS `transactionProducts`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `priceLists`", "DROP TABLE IF EXISTS `priceListProducts`",
                "DROP TABLE IF EXISTS `currency`", "DROP TABLE IF EXISTS `transactionTypeAddOns`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `transactionAddOns`", "DROP TABLE IF EXISTS `transactionTds`",
                "DROP TABLE IF EXISTS `transactionTypeParty`", "DROP TABLE IF EXISTS `transactionTypeSections`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `transactionSections`", "DROP TABLE IF EXISTS `businessInfo`",
                "DROP TABLE IF EXISTS `transactionProductsAddOns`", "DROP TABLE IF EXISTS `transactionFields`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `ledgerAccounts`", "DROP TABLE IF EXISTS `inventoryProducts`",
                "DROP TABLE IF EXISTS `transactionNumber`",
                "DROP TABLE IF EXISTS `transactionAdditionalDetails`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `taxCategory`", "DROP TABLE IF EXISTS `drafts`",
                "DROP TABLE IF EXISTS `migration`", "DROP TABLE IF EXISTS `backup`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `relations`", "DROP TABLE IF EXISTS `uniqueId`",
                "DROP TABLE IF EXISTS `userBusinessInfo`", "DROP TABLE IF EXISTS `printTemplate`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `printTemplateField`", "DROP TABLE IF EXISTS `printTemplateSection`",
                "DROP TABLE IF EXISTS `businessSettings`", "DROP TABLE IF EXISTS `transactionSettings`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `currentAssetsTransaction`", "DROP TABLE IF EXISTS `logs`",
                "DROP TABLE IF EXISTS `transactionsTypePrints`", "DROP TABLE IF EXISTS `reportPreference`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `expenseCategory`", "DROP TABLE IF EXISTS `accountBalance`",
                "DROP TABLE IF EXISTS `productBalance`", "DROP TABLE IF EXISTS `printFieldVisibility`");
        SqlBuilder.execAll(connection, "DROP TABLE IF EXISTS `migrationInfo`", "DROP TABLE IF EXISTS `localItems`",
                "DROP TABLE IF EXISTS `transactionProductBatches`", "DROP TABLE IF EXISTS `productBatches`");
        // The callback list is read after the drops finish, and only when it is not null.
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            // callbacks define no action for this event; only the null check remains
            callback.getClass();
          }
        }
      }

      // Runs once, after createAllTables, on a newly created file. It only walks the registered
      // callback list.
      @Override
      public void onCreate(SupportSQLiteDatabase connection) {
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            // callbacks define no action for this event; only the null check remains
            callback.getClass();
          }
        }
      }

      // Compares the live schema with the expected one, table by table, and returns the first
      // mismatch with an Expected/Found description; later tables are not checked after that. Room
      // treats a failed result as a broken migration and refuses to open the database. The last
      // nine tables are checked in validateRemainingTables.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        // The map's capacity of 15 equals accountGroup's column count. Fourteen columns are put
        // here, and the fifteenth, modifiedDate, goes through SqlBuilder.putAndCreateSet below.
        // Only accountGroupId and isPrimaryAccountGroup are marked not-null.
        final HashMap<String, TableInfo.Column> _columnsAccountGroup = new HashMap<String, TableInfo.Column>(15);
        // The TableInfo.Column arguments are: name, type affinity, not-null flag, position in the
        // primary key (1 for the key column, 0 otherwise), default value (null, since no column
        // has a DEFAULT clause) and a created-from marker.
        _columnsAccountGroup.put("accountGroupId", new TableInfo.Column("accountGroupId", "TEXT", true, 1, null, 1));
        _columnsAccountGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAccountGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAccountGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsAccountGroup.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        _columnsAccountGroup.put("isPrimaryAccountGroup", new TableInfo.Column("isPrimaryAccountGroup", "INTEGER", true, 0, null, 1));
        _columnsAccountGroup.put("parentAccountGroupId", new TableInfo.Column("parentAccountGroupId", "TEXT", false, 0, null, 1));
        _columnsAccountGroup.put("nature", new TableInfo.Column("nature", "INTEGER", false, 0, null, 1));
        _columnsAccountGroup.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", false, 0, null, 1));
        _columnsAccountGroup.put("runningCustomerGroup", new TableInfo.Column("runningCustomerGroup", "TEXT", false, 0, null, 1));
        _columnsAccountGroup.put("acRefDetails", new TableInfo.Column("acRefDetails", "TEXT", false, 0, null, 1));
        _columnsAccountGroup.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsAccountGroup.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsAccountGroup.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        // The last column is passed together with the map to SqlBuilder.putAndCreateSet instead of
        // being put directly. The call returns the foreign-key set, and its trailing number
        // matches how many keys are added next: 0 here, 1 for address, units, printTemplateField
        // and printTemplateSection.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountGroup = SqlBuilder.putAndCreateSet(_columnsAccountGroup, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesAccountGroup = new HashSet<TableInfo.Index>(1);
        // The expected index must match on name, uniqueness, column list and sort order, just as
        // createAllTables declares it.
        _indicesAccountGroup.add(new TableInfo.Index("index_accountGroup_accountGroupId", true, Arrays.asList("accountGroupId"), Arrays.asList("ASC")));
        final TableInfo _infoAccountGroup = new TableInfo("accountGroup", _columnsAccountGroup, _foreignKeysAccountGroup, _indicesAccountGroup);
        final TableInfo _existingAccountGroup = TableInfo.read(connection, "accountGroup");
        // TableInfo.equals compares table name, columns and foreign keys, and also indexes when
        // both sides have them. Any difference in type, nullability or key position fails the
        // check.
        if (! _infoAccountGroup.equals(_existingAccountGroup)) {
          // The failure text names the table and an entity class, followed by the expected and the
          // found descriptions, so a failing upgrade can be traced to the column that differs.
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("accountGroup(com.bribebex.app.dbroom.entitymodels.AccountGroupsDataModel).\n Expected:\n",
                  _infoAccountGroup, "\n Found:\n", _existingAccountGroup));
        }
        // accounts has 27 columns: 26 are put here and msmeUdyamNumber is added by the helper
        // call. accountId is the only not-null column, so a new nullable column added to the table
        // also has to appear here.
        final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(27);
        _columnsAccounts.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        _columnsAccounts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        _columnsAccounts.put("accountGroupId", new TableInfo.Column("accountGroupId", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("routeId", new TableInfo.Column("routeId", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("stateId", new TableInfo.Column("stateId", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("primaryMobileNumber", new TableInfo.Column("primaryMobileNumber", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("gstType", new TableInfo.Column("gstType", "INTEGER", false, 0, null, 1));
        _columnsAccounts.put("gstNumber", new TableInfo.Column("gstNumber", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("panNumber", new TableInfo.Column("panNumber", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("placeOfSupplyId", new TableInfo.Column("placeOfSupplyId", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("placeOfSupply", new TableInfo.Column("placeOfSupply", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsAccounts.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", false, 0, null, 1));
        _columnsAccounts.put("printDetails", new TableInfo.Column("printDetails", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("lastConfig", new TableInfo.Column("lastConfig", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsAccounts.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        _columnsAccounts.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccounts = SqlBuilder.putAndCreateSet(_columnsAccounts, "msmeUdyamNumber", new TableInfo.Column("msmeUdyamNumber", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(1);
        _indicesAccounts.add(new TableInfo.Index("index_accounts_accountId", true, Arrays.asList("accountId"), Arrays.asList("ASC")));
        final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        final TableInfo _existingAccounts = TableInfo.read(connection, "accounts");
        if (! _infoAccounts.equals(_existingAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("accounts(com.bribebex.app.dbroom.entitymodels.AccountsDataModel).\n Expected:\n",
                  _infoAccounts, "\n Found:\n", _existingAccounts));
        }
        // addOns has 15 columns. adjustInSale and adjustInPurchase are not-null integers, and
        // status is TEXT here even though most other tables declare status as INTEGER. The
        // affinity must match exactly, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsAddOns = new HashMap<String, TableInfo.Column>(15);
        _columnsAddOns.put("addOnsId", new TableInfo.Column("addOnsId", "TEXT", true, 1, null, 1));
        _columnsAddOns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAddOns.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, 1));
        _columnsAddOns.put("versionId", new TableInfo.Column("versionId", "TEXT", false, 0, null, 1));
        _columnsAddOns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsAddOns.put("adjustInSale", new TableInfo.Column("adjustInSale", "INTEGER", true, 0, null, 1));
        _columnsAddOns.put("saleAccountItemId", new TableInfo.Column("saleAccountItemId", "TEXT", false, 0, null, 1));
        _columnsAddOns.put("adjustInPurchase", new TableInfo.Column("adjustInPurchase", "INTEGER", true, 0, null, 1));
        _columnsAddOns.put("purchaseAccountItemId", new TableInfo.Column("purchaseAccountItemId", "TEXT", false, 0, null, 1));
        _columnsAddOns.put("nature", new TableInfo.Column("nature", "INTEGER", false, 0, null, 1));
        _columnsAddOns.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0, null, 1));
        _columnsAddOns.put("addonGroupId", new TableInfo.Column("addonGroupId", "INTEGER", false, 0, null, 1));
        _columnsAddOns.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsAddOns.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddOns = SqlBuilder.putAndCreateSet(_columnsAddOns, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesAddOns = new HashSet<TableInfo.Index>(1);
        _indicesAddOns.add(new TableInfo.Index("index_addOns_addOnsId", true, Arrays.asList("addOnsId"), Arrays.asList("ASC")));
        final TableInfo _infoAddOns = new TableInfo("addOns", _columnsAddOns, _foreignKeysAddOns, _indicesAddOns);
        final TableInfo _existingAddOns = TableInfo.read(connection, "addOns");
        if (! _infoAddOns.equals(_existingAddOns)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("addOns(com.bribebex.app.dbroom.entitymodels.AddOnsDataModel).\n Expected:\n",
                  _infoAddOns, "\n Found:\n", _existingAddOns));
        }
        // address has 10 columns: nine put here and baseAccountId, which is passed to the helper
        // as not-null with a trailing 1 because exactly one foreign key follows.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(10);
        _columnsAddress.put("addressId", new TableInfo.Column("addressId", "TEXT", true, 1, null, 1));
        _columnsAddress.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsAddress.put("addressLine", new TableInfo.Column("addressLine", "TEXT", false, 0, null, 1));
        _columnsAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsAddress.put("stateId", new TableInfo.Column("stateId", "TEXT", false, 0, null, 1));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsAddress.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
        _columnsAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = SqlBuilder.putAndCreateSet(_columnsAddress, "baseAccountId", new TableInfo.Column("baseAccountId", "TEXT", true, 0, null, 1), 1);
        // Describes the REFERENCES clause on address: baseAccountId points to accounts.accountId
        // with NO ACTION on update and on delete. A different action in the live table would fail
        // validation.
        _foreignKeysAddress.add(new TableInfo.ForeignKey("accounts", "NO ACTION", "NO ACTION", Arrays.asList("baseAccountId"), Arrays.asList("accountId")));
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(1);
        _indicesAddress.add(new TableInfo.Index("index_address_addressId", true, Arrays.asList("addressId"), Arrays.asList("ASC")));
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(connection, "address");
        if (! _infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("address(com.bribebex.app.dbroom.entitymodels.AddressDataModel).\n Expected:\n",
                  _infoAddress, "\n Found:\n", _existingAddress));
        }
        // countries has 6 columns, the last being isSystem. No foreign keys are declared, so the
        // helper's trailing count is 0.
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(6);
        _columnsCountries.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 1, null, 1));
        _columnsCountries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCountries.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCountries.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCountries.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = SqlBuilder.putAndCreateSet(_columnsCountries, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(1);
        _indicesCountries.add(new TableInfo.Index("index_countries_countryId", true, Arrays.asList("countryId"), Arrays.asList("ASC")));
        final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(connection, "countries");
        if (! _infoCountries.equals(_existingCountries)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("countries(com.bribebex.app.dbroom.entitymodels.CountriesDataModel).\n Expected:\n",
                  _infoCountries, "\n Found:\n", _existingCountries));
        }
        // states has 8 columns, ending with isUnionTeritory, spelled exactly as in
        // createAllTables, since the name comparison is literal.
        final HashMap<String, TableInfo.Column> _columnsStates = new HashMap<String, TableInfo.Column>(8);
        _columnsStates.put("stateId", new TableInfo.Column("stateId", "TEXT", true, 1, null, 1));
        _columnsStates.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStates.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsStates.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsStates.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        _columnsStates.put("stateCode", new TableInfo.Column("stateCode", "TEXT", false, 0, null, 1));
        _columnsStates.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStates = SqlBuilder.putAndCreateSet(_columnsStates, "isUnionTeritory", new TableInfo.Column("isUnionTeritory", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesStates = new HashSet<TableInfo.Index>(1);
        _indicesStates.add(new TableInfo.Index("index_states_stateId", true, Arrays.asList("stateId"), Arrays.asList("ASC")));
        final TableInfo _infoStates = new TableInfo("states", _columnsStates, _foreignKeysStates, _indicesStates);
        final TableInfo _existingStates = TableInfo.read(connection, "states");
        if (! _infoStates.equals(_existingStates)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("states(com.bribebex.app.dbroom.entitymodels.masterentitymodel.StatesDataModel).\n Expected:\n",
                  _infoStates, "\n Found:\n", _existingStates));
        }
        // document has 10 columns. uploadStatus is the one added by the helper, and everything
        // except documentId may be null.
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(10);
        _columnsDocument.put("documentId", new TableInfo.Column("documentId", "TEXT", true, 1, null, 1));
        _columnsDocument.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsDocument.put("backupChunkId", new TableInfo.Column("backupChunkId", "TEXT", false, 0, null, 1));
        _columnsDocument.put("driveFileId", new TableInfo.Column("driveFileId", "TEXT", false, 0, null, 1));
        _columnsDocument.put("driveFileName", new TableInfo.Column("driveFileName", "TEXT", false, 0, null, 1));
        _columnsDocument.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsDocument.put("fileUri", new TableInfo.Column("fileUri", "TEXT", false, 0, null, 1));
        _columnsDocument.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsDocument.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = SqlBuilder.putAndCreateSet(_columnsDocument, "uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(1);
        _indicesDocument.add(new TableInfo.Index("index_document_documentId", true, Arrays.asList("documentId"), Arrays.asList("ASC")));
        final TableInfo _infoDocument = new TableInfo("document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final TableInfo _existingDocument = TableInfo.read(connection, "document");
        if (! _infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("document(com.bribebex.app.dbroom.entitymodels.DocumentDataModel).\n Expected:\n",
                  _infoDocument, "\n Found:\n", _existingDocument));
        }
        // fields has 13 columns. isRequired must be not-null, matching the NOT NULL in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsFields = new HashMap<String, TableInfo.Column>(13);
        _columnsFields.put("fieldId", new TableInfo.Column("fieldId", "TEXT", true, 1, null, 1));
        _columnsFields.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFields.put("fieldType", new TableInfo.Column("fieldType", "TEXT", false, 0, null, 1));
        _columnsFields.put("isRequired", new TableInfo.Column("isRequired", "INTEGER", true, 0, null, 1));
        _columnsFields.put("isParent", new TableInfo.Column("isParent", "TEXT", false, 0, null, 1));
        _columnsFields.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsFields.put("additionalData", new TableInfo.Column("additionalData", "TEXT", false, 0, null, 1));
        _columnsFields.put("accountGroupId", new TableInfo.Column("accountGroupId", "TEXT", false, 0, null, 1));
        _columnsFields.put("listId", new TableInfo.Column("listId", "TEXT", false, 0, null, 1));
        _columnsFields.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        _columnsFields.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsFields.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFields = SqlBuilder.putAndCreateSet(_columnsFields, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesFields = new HashSet<TableInfo.Index>(1);
        _indicesFields.add(new TableInfo.Index("index_fields_fieldId", true, Arrays.asList("fieldId"), Arrays.asList("ASC")));
        final TableInfo _infoFields = new TableInfo("fields", _columnsFields, _foreignKeysFields, _indicesFields);
        final TableInfo _existingFields = TableInfo.read(connection, "fields");
        if (! _infoFields.equals(_existingFields)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("fields(com.bribebex.app.dbroom.entitymodels.FieldDataModel).\n Expected:\n",
                  _infoFields, "\n Found:\n", _existingFields));
        }
        // listItems has 9 columns and no foreign key, although listId names a list.
        final HashMap<String, TableInfo.Column> _columnsListItems = new HashMap<String, TableInfo.Column>(9);
        _columnsListItems.put("listItemsId", new TableInfo.Column("listItemsId", "TEXT", true, 1, null, 1));
        _columnsListItems.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsListItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsListItems.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsListItems.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        _columnsListItems.put("listId", new TableInfo.Column("listId", "TEXT", false, 0, null, 1));
        _columnsListItems.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsListItems.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListItems = SqlBuilder.putAndCreateSet(_columnsListItems, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesListItems = new HashSet<TableInfo.Index>(1);
        _indicesListItems.add(new TableInfo.Index("index_listItems_listItemsId", true, Arrays.asList("listItemsId"), Arrays.asList("ASC")));
        final TableInfo _infoListItems = new TableInfo("listItems", _columnsListItems, _foreignKeysListItems, _indicesListItems);
        final TableInfo _existingListItems = TableInfo.read(connection, "listItems");
        if (! _infoListItems.equals(_existingListItems)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("listItems(com.bribebex.app.dbroom.entitymodels.ListItemsDataModel).\n Expected:\n",
                  _infoListItems, "\n Found:\n", _existingListItems));
        }
        // lists has 8 columns. Its key column is listsId, not listId, matching the table
        // definition.
        final HashMap<String, TableInfo.Column> _columnsLists = new HashMap<String, TableInfo.Column>(8);
        _columnsLists.put("listsId", new TableInfo.Column("listsId", "TEXT", true, 1, null, 1));
        _columnsLists.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsLists.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsLists.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsLists.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        _columnsLists.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsLists.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLists = SqlBuilder.putAndCreateSet(_columnsLists, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesLists = new HashSet<TableInfo.Index>(1);
        _indicesLists.add(new TableInfo.Index("index_lists_listsId", true, Arrays.asList("listsId"), Arrays.asList("ASC")));
        final TableInfo _infoLists = new TableInfo("lists", _columnsLists, _foreignKeysLists, _indicesLists);
        final TableInfo _existingLists = TableInfo.read(connection, "lists");
        if (! _infoLists.equals(_existingLists)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("lists(com.bribebex.app.dbroom.entitymodels.ListsDataModel).\n Expected:\n",
                  _infoLists, "\n Found:\n", _existingLists));
        }
        // numberSeries has 5 columns: four put here and modifiedDate added by the helper.
        final HashMap<String, TableInfo.Column> _columnsNumberSeries = new HashMap<String, TableInfo.Column>(5);
        _columnsNumberSeries.put("numberSeriesId", new TableInfo.Column("numberSeriesId", "TEXT", true, 1, null, 1));
        _columnsNumberSeries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsNumberSeries.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsNumberSeries.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNumberSeries = SqlBuilder.putAndCreateSet(_columnsNumberSeries, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesNumberSeries = new HashSet<TableInfo.Index>(1);
        _indicesNumberSeries.add(new TableInfo.Index("index_numberSeries_numberSeriesId", true, Arrays.asList("numberSeriesId"), Arrays.asList("ASC")));
        final TableInfo _infoNumberSeries = new TableInfo("numberSeries", _columnsNumberSeries, _foreignKeysNumberSeries, _indicesNumberSeries);
        final TableInfo _existingNumberSeries = TableInfo.read(connection, "numberSeries");
        if (! _infoNumberSeries.equals(_existingNumberSeries)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("numberSeries(com.bribebex.app.dbroom.entitymodels.NumberSeriesDataModel).\n Expected:\n",
                  _infoNumberSeries, "\n Found:\n", _existingNumberSeries));
        }
        // productCategories has 8 columns, all nullable except the key productCategoryId.
        final HashMap<String, TableInfo.Column> _columnsProductCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsProductCategories.put("productCategoryId", new TableInfo.Column("productCategoryId", "TEXT", true, 1, null, 1));
        _columnsProductCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProductCategories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsProductCategories.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsProductCategories.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        _columnsProductCategories.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsProductCategories.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCategories = SqlBuilder.putAndCreateSet(_columnsProductCategories, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesProductCategories = new HashSet<TableInfo.Index>(1);
        _indicesProductCategories.add(new TableInfo.Index("index_productCategories_productCategoryId", true, Arrays.asList("productCategoryId"), Arrays.asList("ASC")));
        final TableInfo _infoProductCategories = new TableInfo("productCategories", _columnsProductCategories, _foreignKeysProductCategories, _indicesProductCategories);
        final TableInfo _existingProductCategories = TableInfo.read(connection, "productCategories");
        if (! _infoProductCategories.equals(_existingProductCategories)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("productCategories(com.bribebex.app.dbroom.entitymodels.ProductCategoriesDataModel).\n Expected:\n",
                  _infoProductCategories, "\n Found:\n", _existingProductCategories));
        }
        // products has 26 columns. Prices and rates are REAL, and productCategoryId and the tax
        // category ids are unchecked TEXT.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(26);
        _columnsProducts.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, 1));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProducts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsProducts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsProducts.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        _columnsProducts.put("productCategoryId", new TableInfo.Column("productCategoryId", "TEXT", false, 0, null, 1));
        _columnsProducts.put("brandId", new TableInfo.Column("brandId", "TEXT", false, 0, null, 1));
        _columnsProducts.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, 1));
        _columnsProducts.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, 1));
        _columnsProducts.put("companyBarcode", new TableInfo.Column("companyBarcode", "TEXT", false, 0, null, 1));
        _columnsProducts.put("companyCode", new TableInfo.Column("companyCode", "TEXT", false, 0, null, 1));
        _columnsProducts.put("charges", new TableInfo.Column("charges", "REAL", false, 0, null, 1));
        _columnsProducts.put("purchaseRate", new TableInfo.Column("purchaseRate", "REAL", false, 0, null, 1));
        _columnsProducts.put("purchaseTaxCategoryId", new TableInfo.Column("purchaseTaxCategoryId", "TEXT", false, 0, null, 1));
        _columnsProducts.put("taxCategoryId", new TableInfo.Column("taxCategoryId", "TEXT", false, 0, null, 1));
        _columnsProducts.put("taxValue", new TableInfo.Column("taxValue", "REAL", false, 0, null, 1));
        _columnsProducts.put("inventory", new TableInfo.Column("inventory", "INTEGER", false, 0, null, 1));
        _columnsProducts.put("hsnCode", new TableInfo.Column("hsnCode", "TEXT", false, 0, null, 1));
        _columnsProducts.put("cessValue", new TableInfo.Column("cessValue", "REAL", false, 0, null, 1));
        _columnsProducts.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsProducts.put("mrp", new TableInfo.Column("mrp", "REAL", false, 0, null, 1));
        _columnsProducts.put("rate", new TableInfo.Column("rate", "REAL", false, 0, null, 1));
        _columnsProducts.put("sellingPrice", new TableInfo.Column("sellingPrice", "REAL", false, 0, null, 1));
        _columnsProducts.put("wholeSalePrice", new TableInfo.Column("wholeSalePrice", "REAL", false, 0, null, 1));
        _columnsProducts.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = SqlBuilder.putAndCreateSet(_columnsProducts, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(1);
        _indicesProducts.add(new TableInfo.Index("index_products_productId", true, Arrays.asList("productId"), Arrays.asList("ASC")));
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(connection, "products");
        if (! _infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("products(com.bribebex.app.dbroom.entitymodels.ProductsDataModel).\n Expected:\n",
                  _infoProducts, "\n Found:\n", _existingProducts));
        }
        // productVariants has 11 columns. unitId, productId and isDefault are expected to be
        // not-null, and packQuantity is INTEGER here, while transactionProducts stores
        // packQuantity as REAL.
        final HashMap<String, TableInfo.Column> _columnsProductVariants = new HashMap<String, TableInfo.Column>(11);
        _columnsProductVariants.put("productVariantId", new TableInfo.Column("productVariantId", "TEXT", true, 1, null, 1));
        _columnsProductVariants.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsProductVariants.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsProductVariants.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
        _columnsProductVariants.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, 1));
        _columnsProductVariants.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        _columnsProductVariants.put("packQuantity", new TableInfo.Column("packQuantity", "INTEGER", false, 0, null, 1));
        _columnsProductVariants.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        _columnsProductVariants.put("variantBaseUnitId", new TableInfo.Column("variantBaseUnitId", "TEXT", false, 0, null, 1));
        _columnsProductVariants.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductVariants = SqlBuilder.putAndCreateSet(_columnsProductVariants, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesProductVariants = new HashSet<TableInfo.Index>(1);
        _indicesProductVariants.add(new TableInfo.Index("index_productVariants_productVariantId", true, Arrays.asList("productVariantId"), Arrays.asList("ASC")));
        final TableInfo _infoProductVariants = new TableInfo("productVariants", _columnsProductVariants, _foreignKeysProductVariants, _indicesProductVariants);
        final TableInfo _existingProductVariants = TableInfo.read(connection, "productVariants");
        if (! _infoProductVariants.equals(_existingProductVariants)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("productVariants(com.bribebex.app.dbroom.entitymodels.ProductVariantsDataModel).\n Expected:\n",
                  _infoProductVariants, "\n Found:\n", _existingProductVariants));
        }
        // units has 15 columns. Its helper call ends in 1 because one foreign key, the
        // self-reference on baseUnitId, is added next.
        final HashMap<String, TableInfo.Column> _columnsUnits = new HashMap<String, TableInfo.Column>(15);
        _columnsUnits.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 1, null, 1));
        _columnsUnits.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, 1));
        _columnsUnits.put("decimalPlaces", new TableInfo.Column("decimalPlaces", "INTEGER", false, 0, null, 1));
        _columnsUnits.put("baseUnitId", new TableInfo.Column("baseUnitId", "TEXT", false, 0, null, 1));
        _columnsUnits.put("conversionType", new TableInfo.Column("conversionType", "INTEGER", false, 0, null, 1));
        _columnsUnits.put("conversionQuantity", new TableInfo.Column("conversionQuantity", "REAL", false, 0, null, 1));
        _columnsUnits.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsUnits.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUnits.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, 1));
        _columnsUnits.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsUnits.put("unitQuantityCode", new TableInfo.Column("unitQuantityCode", "INTEGER", false, 0, null, 1));
        _columnsUnits.put("versionId", new TableInfo.Column("versionId", "INTEGER", false, 0, null, 1));
        _columnsUnits.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsUnits.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnits = SqlBuilder.putAndCreateSet(_columnsUnits, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 1);
        // Expects baseUnitId to reference units.unitId in the same table, with NO ACTION on both
        // events.
        _foreignKeysUnits.add(new TableInfo.ForeignKey("units", "NO ACTION", "NO ACTION", Arrays.asList("baseUnitId"), Arrays.asList("unitId")));
        final HashSet<TableInfo.Index> _indicesUnits = new HashSet<TableInfo.Index>(1);
        _indicesUnits.add(new TableInfo.Index("index_units_unitId", true, Arrays.asList("unitId"), Arrays.asList("ASC")));
        final TableInfo _infoUnits = new TableInfo("units", _columnsUnits, _foreignKeysUnits, _indicesUnits);
        final TableInfo _existingUnits = TableInfo.read(connection, "units");
        if (! _infoUnits.equals(_existingUnits)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("units(com.bribebex.app.dbroom.entitymodels.UnitDataModel).\n Expected:\n",
                  _infoUnits, "\n Found:\n", _existingUnits));
        }
        // transactions is the widest table, with 59 columns: 58 put here and markClearNote added
        // by the helper. Only transactionId is not-null.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(59);
        _columnsTransactions.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 1, null, 1));
        _columnsTransactions.put("businessId", new TableInfo.Column("businessId", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("transactionNumber", new TableInfo.Column("transactionNumber", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("transactionDate", new TableInfo.Column("transactionDate", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("sortDate", new TableInfo.Column("sortDate", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("transactionListId", new TableInfo.Column("transactionListId", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("transactionTypeFormId", new TableInfo.Column("transactionTypeFormId", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("refNumber", new TableInfo.Column("refNumber", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("refDate", new TableInfo.Column("refDate", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("partyId", new TableInfo.Column("partyId", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("salesmanId", new TableInfo.Column("salesmanId", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("currencyId", new TableInfo.Column("currencyId", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsTransactions.put("roundedAmount", new TableInfo.Column("roundedAmount", "REAL", false, 0, null, 1));
        _columnsTransactions.put("taxableValue", new TableInfo.Column("taxableValue", "REAL", false, 0, null, 1));
        _columnsTransactions.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("addReduceAmount", new TableInfo.Column("addReduceAmount", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("dueType", new TableInfo.Column("dueType", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("paymentTerm", new TableInfo.Column("paymentTerm", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("taxMode", new TableInfo.Column("taxMode", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("paymentMode", new TableInfo.Column("paymentMode", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("additionalData", new TableInfo.Column("additionalData", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("placeOfSupplyId", new TableInfo.Column("placeOfSupplyId", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("placeOfSupplyCountryId", new TableInfo.Column("placeOfSupplyCountryId", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("tax", new TableInfo.Column("tax", "REAL", false, 0, null, 1));
        _columnsTransactions.put("grossAmount", new TableInfo.Column("grossAmount", "REAL", false, 0, null, 1));
        _columnsTransactions.put("onCredit", new TableInfo.Column("onCredit", "REAL", false, 0, null, 1));
        _columnsTransactions.put("otherCharges", new TableInfo.Column("otherCharges", "REAL", false, 0, null, 1));
        _columnsTransactions.put("fiscalYear", new TableInfo.Column("fiscalYear", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, 1));
        _columnsTransactions.put("routeId", new TableInfo.Column("routeId", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("parentTransactionId", new TableInfo.Column("parentTransactionId", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("invoiceGroupType", new TableInfo.Column("invoiceGroupType", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("mergeTransactionNumber", new TableInfo.Column("mergeTransactionNumber", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("exportType", new TableInfo.Column("exportType", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("invoiceType", new TableInfo.Column("invoiceType", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("itemType", new TableInfo.Column("itemType", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("isCashTransaction", new TableInfo.Column("isCashTransaction", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("isSuspenseAdjustment", new TableInfo.Column("isSuspenseAdjustment", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("isItcEligible", new TableInfo.Column("isItcEligible", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("roundOffValue", new TableInfo.Column("roundOffValue", "REAL", false, 0, null, 1));
        _columnsTransactions.put("onAccount", new TableInfo.Column("onAccount", "REAL", false, 0, null, 1));
        _columnsTransactions.put("isRcmApplicable", new TableInfo.Column("isRcmApplicable", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("netAmount", new TableInfo.Column("netAmount", "REAL", false, 0, null, 1));
        _columnsTransactions.put("creditAmount", new TableInfo.Column("creditAmount", "REAL", false, 0, null, 1));
        _columnsTransactions.put("splitPayment", new TableInfo.Column("splitPayment", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("expenseCategoryId", new TableInfo.Column("expenseCategoryId", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("isRounded", new TableInfo.Column("isRounded", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("markClear", new TableInfo.Column("markClear", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = SqlBuilder.putAndCreateSet(_columnsTransactions, "markClearNote", new TableInfo.Column("markClearNote", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(1);
        _indicesTransactions.add(new TableInfo.Index("index_transactions_transactionId", true, Arrays.asList("transactionId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(connection, "transactions");
        if (! _infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactions(com.bribebex.app.dbroom.entitymodels.TransactionsDataModel).\n Expected:\n",
                  _infoTransactions, "\n Found:\n", _existingTransactions));
        }
        // transactionLedgers has 17 columns. isAgainstRef and isOnAccount are not-null,
        // orderNumber is TEXT, and refNumber is added by the helper.
        final HashMap<String, TableInfo.Column> _columnsTransactionLedgers = new HashMap<String, TableInfo.Column>(17);
        _columnsTransactionLedgers.put("transactionLedgerId", new TableInfo.Column("transactionLedgerId", "TEXT", true, 1, null, 1));
        _columnsTransactionLedgers.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsTransactionLedgers.put("accountLedgerId", new TableInfo.Column("accountLedgerId", "TEXT", false, 0, null, 1));
        _columnsTransactionLedgers.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", false, 0, null, 1));
        _columnsTransactionLedgers.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsTransactionLedgers.put("amountType", new TableInfo.Column("amountType", "INTEGER", false, 0, null, 1));
        _columnsTransactionLedgers.put("baseAmountType", new TableInfo.Column("baseAmountType", "INTEGER", false, 0, null, 1));
        _columnsTransactionLedgers.put("additionalData", new TableInfo.Column("additionalData", "TEXT", false, 0, null, 1));
        _columnsTransactionLedgers.put("isAgainstRef", new TableInfo.Column("isAgainstRef", "INTEGER", true, 0, null, 1));
        _columnsTransactionLedgers.put("isOnAccount", new TableInfo.Column("isOnAccount", "INTEGER", true, 0, null, 1));
        _columnsTransactionLedgers.put("transactionListId", new TableInfo.Column("transactionListId", "INTEGER", false, 0, null, 1));
        _columnsTransactionLedgers.put("refTId", new TableInfo.Column("refTId", "TEXT", false, 0, null, 1));
        _columnsTransactionLedgers.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
        _columnsTransactionLedgers.put("refDate", new TableInfo.Column("refDate", "TEXT", false, 0, null, 1));
        _columnsTransactionLedgers.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
        _columnsTransactionLedgers.put("transType", new TableInfo.Column("transType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionLedgers = SqlBuilder.putAndCreateSet(_columnsTransactionLedgers, "refNumber", new TableInfo.Column("refNumber", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionLedgers = new HashSet<TableInfo.Index>(1);
        _indicesTransactionLedgers.add(new TableInfo.Index("index_transactionLedgers_transactionLedgerId", true, Arrays.asList("transactionLedgerId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionLedgers = new TableInfo("transactionLedgers", _columnsTransactionLedgers, _foreignKeysTransactionLedgers, _indicesTransactionLedgers);
        final TableInfo _existingTransactionLedgers = TableInfo.read(connection, "transactionLedgers");
        if (! _infoTransactionLedgers.equals(_existingTransactionLedgers)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionLedgers(com.bribebex.app.dbroom.entitymodels.TransactionLedgersDataModel).\n Expected:\n",
                  _infoTransactionLedgers, "\n Found:\n", _existingTransactionLedgers));
        }
        // transactionsType has 25 columns. isAllPartySelected is the only not-null column besides
        // the key, and isSystem is added by the helper.
        final HashMap<String, TableInfo.Column> _columnsTransactionsType = new HashMap<String, TableInfo.Column>(25);
        _columnsTransactionsType.put("transactionTypeFormId", new TableInfo.Column("transactionTypeFormId", "TEXT", true, 1, null, 1));
        _columnsTransactionsType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("transactionTypeId", new TableInfo.Column("transactionTypeId", "INTEGER", false, 0, null, 1));
        _columnsTransactionsType.put("fieldsData", new TableInfo.Column("fieldsData", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("additionalData", new TableInfo.Column("additionalData", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("transactionNature", new TableInfo.Column("transactionNature", "INTEGER", false, 0, null, 1));
        _columnsTransactionsType.put("accountData", new TableInfo.Column("accountData", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("numberSeriesId", new TableInfo.Column("numberSeriesId", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("isAllPartySelected", new TableInfo.Column("isAllPartySelected", "INTEGER", true, 0, null, 1));
        _columnsTransactionsType.put("localTransactionAccountId", new TableInfo.Column("localTransactionAccountId", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("centralTransactionAccountId", new TableInfo.Column("centralTransactionAccountId", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("importExportTransactionAccountId", new TableInfo.Column("importExportTransactionAccountId", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("taxMode", new TableInfo.Column("taxMode", "INTEGER", false, 0, null, 1));
        _columnsTransactionsType.put("paymentMode", new TableInfo.Column("paymentMode", "INTEGER", false, 0, null, 1));
        _columnsTransactionsType.put("inventory", new TableInfo.Column("inventory", "INTEGER", false, 0, null, 1));
        _columnsTransactionsType.put("salesGroupType", new TableInfo.Column("salesGroupType", "INTEGER", false, 0, null, 1));
        _columnsTransactionsType.put("invoiceType", new TableInfo.Column("invoiceType", "INTEGER", false, 0, null, 1));
        _columnsTransactionsType.put("tradingType", new TableInfo.Column("tradingType", "INTEGER", false, 0, null, 1));
        _columnsTransactionsType.put("isRouteApplicable", new TableInfo.Column("isRouteApplicable", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("isDefault", new TableInfo.Column("isDefault", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("central", new TableInfo.Column("central", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("local", new TableInfo.Column("local", "TEXT", false, 0, null, 1));
        _columnsTransactionsType.put("importExport", new TableInfo.Column("importExport", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionsType = SqlBuilder.putAndCreateSet(_columnsTransactionsType, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionsType = new HashSet<TableInfo.Index>(1);
        _indicesTransactionsType.add(new TableInfo.Index("index_transactionsType_transactionTypeFormId", true, Arrays.asList("transactionTypeFormId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionsType = new TableInfo("transactionsType", _columnsTransactionsType, _foreignKeysTransactionsType, _indicesTransactionsType);
        final TableInfo _existingTransactionsType = TableInfo.read(connection, "transactionsType");
        if (! _infoTransactionsType.equals(_existingTransactionsType)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionsType(com.bribebex.app.dbroom.entitymodels.TransactionsTypeDataModel).\n Expected:\n",
                  _infoTransactionsType, "\n Found:\n", _existingTransactionsType));
        }
        // transactionTypeField has 12 columns, with isRequired and isHidden not-null.
        final HashMap<String, TableInfo.Column> _columnsTransactionTypeField = new HashMap<String, TableInfo.Column>(12);
        _columnsTransactionTypeField.put("transactionTypeFieldId", new TableInfo.Column("transactionTypeFieldId", "TEXT", true, 1, null, 1));
        _columnsTransactionTypeField.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeField.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeField.put("isRequired", new TableInfo.Column("isRequired", "INTEGER", true, 0, null, 1));
        _columnsTransactionTypeField.put("additionalData", new TableInfo.Column("additionalData", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeField.put("transactionTypeId", new TableInfo.Column("transactionTypeId", "INTEGER", false, 0, null, 1));
        _columnsTransactionTypeField.put("transactionTypeFormId", new TableInfo.Column("transactionTypeFormId", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeField.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeField.put("listItemId", new TableInfo.Column("listItemId", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeField.put("accountLedgerId", new TableInfo.Column("accountLedgerId", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeField.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionTypeField = SqlBuilder.putAndCreateSet(_columnsTransactionTypeField, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionTypeField = new HashSet<TableInfo.Index>(1);
        _indicesTransactionTypeField.add(new TableInfo.Index("index_transactionTypeField_transactionTypeFieldId", true, Arrays.asList("transactionTypeFieldId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionTypeField = new TableInfo("transactionTypeField", _columnsTransactionTypeField, _foreignKeysTransactionTypeField, _indicesTransactionTypeField);
        final TableInfo _existingTransactionTypeField = TableInfo.read(connection, "transactionTypeField");
        if (! _infoTransactionTypeField.equals(_existingTransactionTypeField)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionTypeField(com.bribebex.app.dbroom.entitymodels.TransactionTypeFieldsDataModel).\n Expected:\n",
                  _infoTransactionTypeField, "\n Found:\n", _existingTransactionTypeField));
        }
        // transactionProducts has 29 columns. orderNumber is added by the helper as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTransactionProducts = new HashMap<String, TableInfo.Column>(29);
        _columnsTransactionProducts.put("transactionProductId", new TableInfo.Column("transactionProductId", "TEXT", true, 1, null, 1));
        _columnsTransactionProducts.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("productVariantId", new TableInfo.Column("productVariantId", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("transactionLedgerId", new TableInfo.Column("transactionLedgerId", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("mrp", new TableInfo.Column("mrp", "REAL", false, 0, null, 1));
        _columnsTransactionProducts.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, 1));
        _columnsTransactionProducts.put("rate", new TableInfo.Column("rate", "REAL", false, 0, null, 1));
        _columnsTransactionProducts.put("additionalData", new TableInfo.Column("additionalData", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("hsnCode", new TableInfo.Column("hsnCode", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("qty", new TableInfo.Column("qty", "REAL", false, 0, null, 1));
        _columnsTransactionProducts.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsTransactionProducts.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("transactionProductMode", new TableInfo.Column("transactionProductMode", "INTEGER", false, 0, null, 1));
        _columnsTransactionProducts.put("netAmount", new TableInfo.Column("netAmount", "REAL", false, 0, null, 1));
        _columnsTransactionProducts.put("taxableValue", new TableInfo.Column("taxableValue", "REAL", false, 0, null, 1));
        _columnsTransactionProducts.put("refTId", new TableInfo.Column("refTId", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("refTpId", new TableInfo.Column("refTpId", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("taxCategoryId", new TableInfo.Column("taxCategoryId", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("transactionStatus", new TableInfo.Column("transactionStatus", "INTEGER", false, 0, null, 1));
        _columnsTransactionProducts.put("selectedBatchType", new TableInfo.Column("selectedBatchType", "INTEGER", false, 0, null, 1));
        _columnsTransactionProducts.put("packQuantity", new TableInfo.Column("packQuantity", "REAL", false, 0, null, 1));
        _columnsTransactionProducts.put("primaryUnitId", new TableInfo.Column("primaryUnitId", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("transactionListId", new TableInfo.Column("transactionListId", "INTEGER", false, 0, null, 1));
        _columnsTransactionProducts.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("transactionDate", new TableInfo.Column("transactionDate", "TEXT", false, 0, null, 1));
        _columnsTransactionProducts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionProducts = SqlBuilder.putAndCreateSet(_columnsTransactionProducts, "orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionProducts = new HashSet<TableInfo.Index>(1);
        _indicesTransactionProducts.add(new TableInfo.Index("index_transactionProducts_transactionProductId", true, Arrays.asList("transactionProductId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionProducts = new TableInfo("transactionProducts", _columnsTransactionProducts, _foreignKeysTransactionProducts, _indicesTransactionProducts);
        final TableInfo _existingTransactionProducts = TableInfo.read(connection, "transactionProducts");
        if (! _infoTransactionProducts.equals(_existingTransactionProducts)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionProducts(com.bribebex.app.dbroom.entitymodels.TransactionProductsDataModel).\n Expected:\n",
                  _infoTransactionProducts, "\n Found:\n", _existingTransactionProducts));
        }
        // priceLists has 7 columns: six put here and status added by the helper.
        final HashMap<String, TableInfo.Column> _columnsPriceLists = new HashMap<String, TableInfo.Column>(7);
        _columnsPriceLists.put("priceListId", new TableInfo.Column("priceListId", "TEXT", true, 1, null, 1));
        _columnsPriceLists.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPriceLists.put("customerGroup", new TableInfo.Column("customerGroup", "TEXT", false, 0, null, 1));
        _columnsPriceLists.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsPriceLists.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsPriceLists.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceLists = SqlBuilder.putAndCreateSet(_columnsPriceLists, "status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesPriceLists = new HashSet<TableInfo.Index>(1);
        _indicesPriceLists.add(new TableInfo.Index("index_priceLists_priceListId", true, Arrays.asList("priceListId"), Arrays.asList("ASC")));
        final TableInfo _infoPriceLists = new TableInfo("priceLists", _columnsPriceLists, _foreignKeysPriceLists, _indicesPriceLists);
        final TableInfo _existingPriceLists = TableInfo.read(connection, "priceLists");
        if (! _infoPriceLists.equals(_existingPriceLists)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("priceLists(com.bribebex.app.dbroom.entitymodels.PriceListsDataModel).\n Expected:\n",
                  _infoPriceLists, "\n Found:\n", _existingPriceLists));
        }
        // priceListProducts has 5 columns. margin is REAL and orderNumber is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPriceListProducts = new HashMap<String, TableInfo.Column>(5);
        _columnsPriceListProducts.put("priceListProductId", new TableInfo.Column("priceListProductId", "TEXT", true, 1, null, 1));
        _columnsPriceListProducts.put("priceListId", new TableInfo.Column("priceListId", "TEXT", false, 0, null, 1));
        _columnsPriceListProducts.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsPriceListProducts.put("margin", new TableInfo.Column("margin", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceListProducts = SqlBuilder.putAndCreateSet(_columnsPriceListProducts, "orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesPriceListProducts = new HashSet<TableInfo.Index>(1);
        _indicesPriceListProducts.add(new TableInfo.Index("index_priceListProducts_priceListProductId", true, Arrays.asList("priceListProductId"), Arrays.asList("ASC")));
        final TableInfo _infoPriceListProducts = new TableInfo("priceListProducts", _columnsPriceListProducts, _foreignKeysPriceListProducts, _indicesPriceListProducts);
        final TableInfo _existingPriceListProducts = TableInfo.read(connection, "priceListProducts");
        if (! _infoPriceListProducts.equals(_existingPriceListProducts)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("priceListProducts(com.bribebex.app.dbroom.entitymodels.PriceListProductDataModel).\n Expected:\n",
                  _infoPriceListProducts, "\n Found:\n", _existingPriceListProducts));
        }
        // currency has 6 columns. exchangeRate is checked as TEXT, and decimalPlaces as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(6);
        _columnsCurrency.put("currencyId", new TableInfo.Column("currencyId", "TEXT", true, 1, null, 1));
        _columnsCurrency.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
        _columnsCurrency.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", false, 0, null, 1));
        _columnsCurrency.put("decimalPlaces", new TableInfo.Column("decimalPlaces", "INTEGER", false, 0, null, 1));
        _columnsCurrency.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = SqlBuilder.putAndCreateSet(_columnsCurrency, "exchangeRate", new TableInfo.Column("exchangeRate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(1);
        _indicesCurrency.add(new TableInfo.Index("index_currency_currencyId", true, Arrays.asList("currencyId"), Arrays.asList("ASC")));
        final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(connection, "currency");
        if (! _infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("currency(com.bribebex.app.dbroom.entitymodels.CurrencyDataModel).\n Expected:\n",
                  _infoCurrency, "\n Found:\n", _existingCurrency));
        }
        // transactionTypeAddOns has 11 columns. adjustInTotal is passed to the helper as not-null.
        final HashMap<String, TableInfo.Column> _columnsTransactionTypeAddOns = new HashMap<String, TableInfo.Column>(11);
        _columnsTransactionTypeAddOns.put("transactionTypeAddOnsId", new TableInfo.Column("transactionTypeAddOnsId", "TEXT", true, 1, null, 1));
        _columnsTransactionTypeAddOns.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, 1));
        _columnsTransactionTypeAddOns.put("addOnsId", new TableInfo.Column("addOnsId", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeAddOns.put("addOnsType", new TableInfo.Column("addOnsType", "INTEGER", false, 0, null, 1));
        _columnsTransactionTypeAddOns.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsTransactionTypeAddOns.put("appliedOn", new TableInfo.Column("appliedOn", "INTEGER", false, 0, null, 1));
        _columnsTransactionTypeAddOns.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, 1));
        _columnsTransactionTypeAddOns.put("value", new TableInfo.Column("value", "REAL", false, 0, null, 1));
        _columnsTransactionTypeAddOns.put("transactionTypeFormId", new TableInfo.Column("transactionTypeFormId", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeAddOns.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionTypeAddOns = SqlBuilder.putAndCreateSet(_columnsTransactionTypeAddOns, "adjustInTotal", new TableInfo.Column("adjustInTotal", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionTypeAddOns = new HashSet<TableInfo.Index>(1);
        _indicesTransactionTypeAddOns.add(new TableInfo.Index("index_transactionTypeAddOns_transactionTypeAddOnsId", true, Arrays.asList("transactionTypeAddOnsId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionTypeAddOns = new TableInfo("transactionTypeAddOns", _columnsTransactionTypeAddOns, _foreignKeysTransactionTypeAddOns, _indicesTransactionTypeAddOns);
        final TableInfo _existingTransactionTypeAddOns = TableInfo.read(connection, "transactionTypeAddOns");
        if (! _infoTransactionTypeAddOns.equals(_existingTransactionTypeAddOns)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionTypeAddOns(com.bribebex.app.dbroom.entitymodels.TransactionTypeAddOnsDataModel).\n Expected:\n",
                  _infoTransactionTypeAddOns, "\n Found:\n", _existingTransactionTypeAddOns));
        }
        // transactionAddOns has 16 columns. adjustInTotal and isDefault are not-null, and
        // orderNumber is TEXT.
        final HashMap<String, TableInfo.Column> _columnsTransactionAddOns = new HashMap<String, TableInfo.Column>(16);
        _columnsTransactionAddOns.put("transactionAddOnsId", new TableInfo.Column("transactionAddOnsId", "TEXT", true, 1, null, 1));
        _columnsTransactionAddOns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsTransactionAddOns.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", false, 0, null, 1));
        _columnsTransactionAddOns.put("addOnsId", new TableInfo.Column("addOnsId", "TEXT", false, 0, null, 1));
        _columnsTransactionAddOns.put("addOnsNature", new TableInfo.Column("addOnsNature", "INTEGER", false, 0, null, 1));
        _columnsTransactionAddOns.put("addOnsMode", new TableInfo.Column("addOnsMode", "INTEGER", false, 0, null, 1));
        _columnsTransactionAddOns.put("addOnsType", new TableInfo.Column("addOnsType", "INTEGER", false, 0, null, 1));
        _columnsTransactionAddOns.put("addOnsName", new TableInfo.Column("addOnsName", "TEXT", false, 0, null, 1));
        _columnsTransactionAddOns.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, 1));
        _columnsTransactionAddOns.put("value", new TableInfo.Column("value", "REAL", false, 0, null, 1));
        _columnsTransactionAddOns.put("fullTaxableValue", new TableInfo.Column("fullTaxableValue", "REAL", false, 0, null, 1));
        _columnsTransactionAddOns.put("addOnTaxableValue", new TableInfo.Column("addOnTaxableValue", "REAL", false, 0, null, 1));
        _columnsTransactionAddOns.put("isGst", new TableInfo.Column("isGst", "INTEGER", false, 0, null, 1));
        _columnsTransactionAddOns.put("appliedOn", new TableInfo.Column("appliedOn", "INTEGER", false, 0, null, 1));
        _columnsTransactionAddOns.put("adjustInTotal", new TableInfo.Column("adjustInTotal", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionAddOns = SqlBuilder.putAndCreateSet(_columnsTransactionAddOns, "isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionAddOns = new HashSet<TableInfo.Index>(1);
        _indicesTransactionAddOns.add(new TableInfo.Index("index_transactionAddOns_transactionAddOnsId", true, Arrays.asList("transactionAddOnsId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionAddOns = new TableInfo("transactionAddOns", _columnsTransactionAddOns, _foreignKeysTransactionAddOns, _indicesTransactionAddOns);
        final TableInfo _existingTransactionAddOns = TableInfo.read(connection, "transactionAddOns");
        if (! _infoTransactionAddOns.equals(_existingTransactionAddOns)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionAddOns(com.bribebex.app.dbroom.entitymodels.TransactionAddOnsDataModel).\n Expected:\n",
                  _infoTransactionAddOns, "\n Found:\n", _existingTransactionAddOns));
        }
        // transactionTds has 6 columns, with amount added by the helper. Only the key is not-null.
        final HashMap<String, TableInfo.Column> _columnsTransactionTds = new HashMap<String, TableInfo.Column>(6);
        _columnsTransactionTds.put("transactionTdsId", new TableInfo.Column("transactionTdsId", "TEXT", true, 1, null, 1));
        _columnsTransactionTds.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsTransactionTds.put("tdsAccountId", new TableInfo.Column("tdsAccountId", "TEXT", false, 0, null, 1));
        _columnsTransactionTds.put("appliedOnAmount", new TableInfo.Column("appliedOnAmount", "REAL", false, 0, null, 1));
        _columnsTransactionTds.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionTds = SqlBuilder.putAndCreateSet(_columnsTransactionTds, "amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionTds = new HashSet<TableInfo.Index>(1);
        _indicesTransactionTds.add(new TableInfo.Index("index_transactionTds_transactionTdsId", true, Arrays.asList("transactionTdsId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionTds = new TableInfo("transactionTds", _columnsTransactionTds, _foreignKeysTransactionTds, _indicesTransactionTds);
        final TableInfo _existingTransactionTds = TableInfo.read(connection, "transactionTds");
        if (! _infoTransactionTds.equals(_existingTransactionTds)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionTds(com.bribebex.app.dbroom.entitymodels.TransactionTdsDataModel).\n Expected:\n",
                  _infoTransactionTds, "\n Found:\n", _existingTransactionTds));
        }
        // transactionTypeParty has 5 columns, with isSystem added by the helper.
        final HashMap<String, TableInfo.Column> _columnsTransactionTypeParty = new HashMap<String, TableInfo.Column>(5);
        _columnsTransactionTypeParty.put("transactionTypePartyId", new TableInfo.Column("transactionTypePartyId", "TEXT", true, 1, null, 1));
        _columnsTransactionTypeParty.put("accountGroupId", new TableInfo.Column("accountGroupId", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeParty.put("transactionTypeFormId", new TableInfo.Column("transactionTypeFormId", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeParty.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionTypeParty = SqlBuilder.putAndCreateSet(_columnsTransactionTypeParty, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionTypeParty = new HashSet<TableInfo.Index>(1);
        _indicesTransactionTypeParty.add(new TableInfo.Index("index_transactionTypeParty_transactionTypePartyId", true, Arrays.asList("transactionTypePartyId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionTypeParty = new TableInfo("transactionTypeParty", _columnsTransactionTypeParty, _foreignKeysTransactionTypeParty, _indicesTransactionTypeParty);
        final TableInfo _existingTransactionTypeParty = TableInfo.read(connection, "transactionTypeParty");
        if (! _infoTransactionTypeParty.equals(_existingTransactionTypeParty)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionTypeParty(com.bribebex.app.dbroom.entitymodels.TransactionTypePartyDataModel).\n Expected:\n",
                  _infoTransactionTypeParty, "\n Found:\n", _existingTransactionTypeParty));
        }
        // transactionTypeSections has 6 columns and is keyed by sectionId. isHidden is not-null.
        final HashMap<String, TableInfo.Column> _columnsTransactionTypeSections = new HashMap<String, TableInfo.Column>(6);
        _columnsTransactionTypeSections.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 1, null, 1));
        _columnsTransactionTypeSections.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, 1));
        _columnsTransactionTypeSections.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, 1));
        _columnsTransactionTypeSections.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
        _columnsTransactionTypeSections.put("transactionTypeFormId", new TableInfo.Column("transactionTypeFormId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionTypeSections = SqlBuilder.putAndCreateSet(_columnsTransactionTypeSections, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionTypeSections = new HashSet<TableInfo.Index>(1);
        _indicesTransactionTypeSections.add(new TableInfo.Index("index_transactionTypeSections_sectionId", true, Arrays.asList("sectionId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionTypeSections = new TableInfo("transactionTypeSections", _columnsTransactionTypeSections, _foreignKeysTransactionTypeSections, _indicesTransactionTypeSections);
        final TableInfo _existingTransactionTypeSections = TableInfo.read(connection, "transactionTypeSections");
        if (! _infoTransactionTypeSections.equals(_existingTransactionTypeSections)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionTypeSections(com.bribebex.app.dbroom.entitymodels.TransactionTypeSectionsDataModel).\n Expected:\n",
                  _infoTransactionTypeSections, "\n Found:\n", _existingTransactionTypeSections));
        }
        // transactionSections has 5 columns, with orderNumber as INTEGER added by the helper.
        final HashMap<String, TableInfo.Column> _columnsTransactionSections = new HashMap<String, TableInfo.Column>(5);
        _columnsTransactionSections.put("transactionSectionId", new TableInfo.Column("transactionSectionId", "TEXT", true, 1, null, 1));
        _columnsTransactionSections.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsTransactionSections.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, 1));
        _columnsTransactionSections.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionSections = SqlBuilder.putAndCreateSet(_columnsTransactionSections, "orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionSections = new HashSet<TableInfo.Index>(1);
        _indicesTransactionSections.add(new TableInfo.Index("index_transactionSections_transactionSectionId", true, Arrays.asList("transactionSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionSections = new TableInfo("transactionSections", _columnsTransactionSections, _foreignKeysTransactionSections, _indicesTransactionSections);
        final TableInfo _existingTransactionSections = TableInfo.read(connection, "transactionSections");
        if (! _infoTransactionSections.equals(_existingTransactionSections)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionSections(com.bribebex.app.dbroom.entitymodels.TransactionSectionsDataModel).\n Expected:\n",
                  _infoTransactionSections, "\n Found:\n", _existingTransactionSections));
        }
        // businessInfo has 11 columns. isHsnApplicable is passed to the helper as not-null.
        final HashMap<String, TableInfo.Column> _columnsBusinessInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsBusinessInfo.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 1, null, 1));
        _columnsBusinessInfo.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0, null, 1));
        _columnsBusinessInfo.put("adminName", new TableInfo.Column("adminName", "TEXT", false, 0, null, 1));
        _columnsBusinessInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsBusinessInfo.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
        _columnsBusinessInfo.put("stateId", new TableInfo.Column("stateId", "TEXT", false, 0, null, 1));
        _columnsBusinessInfo.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0, null, 1));
        _columnsBusinessInfo.put("gstStatus", new TableInfo.Column("gstStatus", "TEXT", false, 0, null, 1));
        _columnsBusinessInfo.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsBusinessInfo.put("gstNumber", new TableInfo.Column("gstNumber", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessInfo = SqlBuilder.putAndCreateSet(_columnsBusinessInfo, "isHsnApplicable", new TableInfo.Column("isHsnApplicable", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesBusinessInfo = new HashSet<TableInfo.Index>(1);
        _indicesBusinessInfo.add(new TableInfo.Index("index_businessInfo_businessId", true, Arrays.asList("businessId"), Arrays.asList("ASC")));
        final TableInfo _infoBusinessInfo = new TableInfo("businessInfo", _columnsBusinessInfo, _foreignKeysBusinessInfo, _indicesBusinessInfo);
        final TableInfo _existingBusinessInfo = TableInfo.read(connection, "businessInfo");
        if (! _infoBusinessInfo.equals(_existingBusinessInfo)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("businessInfo(com.bribebex.app.dbroom.entitymodels.BusinessInfoDataModel).\n Expected:\n",
                  _infoBusinessInfo, "\n Found:\n", _existingBusinessInfo));
        }
        // transactionProductsAddOns has 15 columns, with addOnTaxableValue as REAL added by the
        // helper.
        final HashMap<String, TableInfo.Column> _columnsTransactionProductsAddOns = new HashMap<String, TableInfo.Column>(15);
        _columnsTransactionProductsAddOns.put("transactionProductsAddOnsId", new TableInfo.Column("transactionProductsAddOnsId", "TEXT", true, 1, null, 1));
        _columnsTransactionProductsAddOns.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("transactionProductGroupId", new TableInfo.Column("transactionProductGroupId", "TEXT", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("addOnsId", new TableInfo.Column("addOnsId", "TEXT", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("addOnsType", new TableInfo.Column("addOnsType", "INTEGER", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("addOnsName", new TableInfo.Column("addOnsName", "TEXT", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("addOnsNature", new TableInfo.Column("addOnsNature", "INTEGER", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("addOnsMode", new TableInfo.Column("addOnsMode", "INTEGER", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("hsnCode", new TableInfo.Column("hsnCode", "TEXT", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("isGst", new TableInfo.Column("isGst", "INTEGER", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("value", new TableInfo.Column("value", "REAL", false, 0, null, 1));
        _columnsTransactionProductsAddOns.put("fullTaxableValue", new TableInfo.Column("fullTaxableValue", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionProductsAddOns = SqlBuilder.putAndCreateSet(_columnsTransactionProductsAddOns, "addOnTaxableValue", new TableInfo.Column("addOnTaxableValue", "REAL", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionProductsAddOns = new HashSet<TableInfo.Index>(1);
        _indicesTransactionProductsAddOns.add(new TableInfo.Index("index_transactionProductsAddOns_transactionProductsAddOnsId", true, Arrays.asList("transactionProductsAddOnsId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionProductsAddOns = new TableInfo("transactionProductsAddOns", _columnsTransactionProductsAddOns, _foreignKeysTransactionProductsAddOns, _indicesTransactionProductsAddOns);
        final TableInfo _existingTransactionProductsAddOns = TableInfo.read(connection, "transactionProductsAddOns");
        if (! _infoTransactionProductsAddOns.equals(_existingTransactionProductsAddOns)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionProductsAddOns(com.bribebex.app.dbroom.entitymodels.TransactionProductAddOnsDataModel).\n Expected:\n",
                  _infoTransactionProductsAddOns, "\n Found:\n", _existingTransactionProductsAddOns));
        }
        // transactionFields has 11 columns. orderNumber is TEXT, and accountLedgerId is added by
        // the helper.
        final HashMap<String, TableInfo.Column> _columnsTransactionFields = new HashMap<String, TableInfo.Column>(11);
        _columnsTransactionFields.put("transactionFieldId", new TableInfo.Column("transactionFieldId", "TEXT", true, 1, null, 1));
        _columnsTransactionFields.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsTransactionFields.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, 1));
        _columnsTransactionFields.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", false, 0, null, 1));
        _columnsTransactionFields.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, 1));
        _columnsTransactionFields.put("fieldName", new TableInfo.Column("fieldName", "TEXT", false, 0, null, 1));
        _columnsTransactionFields.put("fieldDataType", new TableInfo.Column("fieldDataType", "TEXT", false, 0, null, 1));
        _columnsTransactionFields.put("fieldValue", new TableInfo.Column("fieldValue", "TEXT", false, 0, null, 1));
        _columnsTransactionFields.put("transactionTypeFieldId", new TableInfo.Column("transactionTypeFieldId", "TEXT", false, 0, null, 1));
        _columnsTransactionFields.put("listItemId", new TableInfo.Column("listItemId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionFields = SqlBuilder.putAndCreateSet(_columnsTransactionFields, "accountLedgerId", new TableInfo.Column("accountLedgerId", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionFields = new HashSet<TableInfo.Index>(1);
        _indicesTransactionFields.add(new TableInfo.Index("index_transactionFields_transactionFieldId", true, Arrays.asList("transactionFieldId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionFields = new TableInfo("transactionFields", _columnsTransactionFields, _foreignKeysTransactionFields, _indicesTransactionFields);
        final TableInfo _existingTransactionFields = TableInfo.read(connection, "transactionFields");
        if (! _infoTransactionFields.equals(_existingTransactionFields)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionFields(com.bribebex.app.dbroom.entitymodels.TransactionFieldsDataModel).\n Expected:\n",
                  _infoTransactionFields, "\n Found:\n", _existingTransactionFields));
        }
        // ledgerAccounts has 8 columns. amount and amountType are both not-null, and amountType
        // goes through the helper.
        final HashMap<String, TableInfo.Column> _columnsLedgerAccounts = new HashMap<String, TableInfo.Column>(8);
        _columnsLedgerAccounts.put("ledgerAccountId", new TableInfo.Column("ledgerAccountId", "TEXT", true, 1, null, 1));
        _columnsLedgerAccounts.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsLedgerAccounts.put("transactionListId", new TableInfo.Column("transactionListId", "INTEGER", false, 0, null, 1));
        _columnsLedgerAccounts.put("transactionDate", new TableInfo.Column("transactionDate", "TEXT", false, 0, null, 1));
        _columnsLedgerAccounts.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, 1));
        _columnsLedgerAccounts.put("subAccountId", new TableInfo.Column("subAccountId", "TEXT", false, 0, null, 1));
        _columnsLedgerAccounts.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLedgerAccounts = SqlBuilder.putAndCreateSet(_columnsLedgerAccounts, "amountType", new TableInfo.Column("amountType", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesLedgerAccounts = new HashSet<TableInfo.Index>(1);
        _indicesLedgerAccounts.add(new TableInfo.Index("index_ledgerAccounts_ledgerAccountId", true, Arrays.asList("ledgerAccountId"), Arrays.asList("ASC")));
        final TableInfo _infoLedgerAccounts = new TableInfo("ledgerAccounts", _columnsLedgerAccounts, _foreignKeysLedgerAccounts, _indicesLedgerAccounts);
        final TableInfo _existingLedgerAccounts = TableInfo.read(connection, "ledgerAccounts");
        if (! _infoLedgerAccounts.equals(_existingLedgerAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("ledgerAccounts(com.bribebex.app.dbroom.entitymodels.LedgerAccountsDataModel).\n Expected:\n",
                  _infoLedgerAccounts, "\n Found:\n", _existingLedgerAccounts));
        }
        // inventoryProducts has 13 columns and is keyed by transactionProductId, with taxableValue
        // added by the helper.
        final HashMap<String, TableInfo.Column> _columnsInventoryProducts = new HashMap<String, TableInfo.Column>(13);
        _columnsInventoryProducts.put("transactionProductId", new TableInfo.Column("transactionProductId", "TEXT", true, 1, null, 1));
        _columnsInventoryProducts.put("transactionListId", new TableInfo.Column("transactionListId", "INTEGER", false, 0, null, 1));
        _columnsInventoryProducts.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsInventoryProducts.put("transactionDate", new TableInfo.Column("transactionDate", "TEXT", false, 0, null, 1));
        _columnsInventoryProducts.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsInventoryProducts.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
        _columnsInventoryProducts.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, 1));
        _columnsInventoryProducts.put("primaryUnitId", new TableInfo.Column("primaryUnitId", "TEXT", false, 0, null, 1));
        _columnsInventoryProducts.put("qty", new TableInfo.Column("qty", "REAL", false, 0, null, 1));
        _columnsInventoryProducts.put("packQuantity", new TableInfo.Column("packQuantity", "REAL", false, 0, null, 1));
        _columnsInventoryProducts.put("rate", new TableInfo.Column("rate", "REAL", false, 0, null, 1));
        _columnsInventoryProducts.put("mrp", new TableInfo.Column("mrp", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryProducts = SqlBuilder.putAndCreateSet(_columnsInventoryProducts, "taxableValue", new TableInfo.Column("taxableValue", "REAL", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesInventoryProducts = new HashSet<TableInfo.Index>(1);
        _indicesInventoryProducts.add(new TableInfo.Index("index_inventoryProducts_transactionProductId", true, Arrays.asList("transactionProductId"), Arrays.asList("ASC")));
        final TableInfo _infoInventoryProducts = new TableInfo("inventoryProducts", _columnsInventoryProducts, _foreignKeysInventoryProducts, _indicesInventoryProducts);
        final TableInfo _existingInventoryProducts = TableInfo.read(connection, "inventoryProducts");
        if (! _infoInventoryProducts.equals(_existingInventoryProducts)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("inventoryProducts(com.bribebex.app.dbroom.entitymodels.InventoryProductsDataModel).\n Expected:\n",
                  _infoInventoryProducts, "\n Found:\n", _existingInventoryProducts));
        }
        // transactionNumber has 9 columns. numberSeriesId is not-null, but it is not part of the
        // key, whose position value stays 0.
        final HashMap<String, TableInfo.Column> _columnsTransactionNumber = new HashMap<String, TableInfo.Column>(9);
        _columnsTransactionNumber.put("transactionNumberId", new TableInfo.Column("transactionNumberId", "TEXT", true, 1, null, 1));
        _columnsTransactionNumber.put("numberSeriesId", new TableInfo.Column("numberSeriesId", "TEXT", true, 0, null, 1));
        _columnsTransactionNumber.put("lastTransactionNumber", new TableInfo.Column("lastTransactionNumber", "TEXT", false, 0, null, 1));
        _columnsTransactionNumber.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, 1));
        _columnsTransactionNumber.put("otherPrefix", new TableInfo.Column("otherPrefix", "TEXT", false, 0, null, 1));
        _columnsTransactionNumber.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        _columnsTransactionNumber.put("nextNumber", new TableInfo.Column("nextNumber", "TEXT", false, 0, null, 1));
        _columnsTransactionNumber.put("fiscalYear", new TableInfo.Column("fiscalYear", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionNumber = SqlBuilder.putAndCreateSet(_columnsTransactionNumber, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionNumber = new HashSet<TableInfo.Index>(1);
        _indicesTransactionNumber.add(new TableInfo.Index("index_transactionNumber_transactionNumberId", true, Arrays.asList("transactionNumberId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionNumber = new TableInfo("transactionNumber", _columnsTransactionNumber, _foreignKeysTransactionNumber, _indicesTransactionNumber);
        final TableInfo _existingTransactionNumber = TableInfo.read(connection, "transactionNumber");
        if (! _infoTransactionNumber.equals(_existingTransactionNumber)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionNumber(com.bribebex.app.dbroom.entitymodels.TransactionNumberDataModel).\n Expected:\n",
                  _infoTransactionNumber, "\n Found:\n", _existingTransactionNumber));
        }
        // transactionAdditionalDetails has 8 columns, with transactionLedgerId added by the
        // helper.
        final HashMap<String, TableInfo.Column> _columnsTransactionAdditionalDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsTransactionAdditionalDetails.put("transactionAdditionalDetailsId", new TableInfo.Column("transactionAdditionalDetailsId", "TEXT", true, 1, null, 1));
        _columnsTransactionAdditionalDetails.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsTransactionAdditionalDetails.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
        _columnsTransactionAdditionalDetails.put("transType", new TableInfo.Column("transType", "TEXT", false, 0, null, 1));
        _columnsTransactionAdditionalDetails.put("refNumber", new TableInfo.Column("refNumber", "TEXT", false, 0, null, 1));
        _columnsTransactionAdditionalDetails.put("refDate", new TableInfo.Column("refDate", "TEXT", false, 0, null, 1));
        _columnsTransactionAdditionalDetails.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionAdditionalDetails = SqlBuilder.putAndCreateSet(_columnsTransactionAdditionalDetails, "transactionLedgerId", new TableInfo.Column("transactionLedgerId", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionAdditionalDetails = new HashSet<TableInfo.Index>(1);
        _indicesTransactionAdditionalDetails.add(new TableInfo.Index("index_transactionAdditionalDetails_transactionAdditionalDetailsId", true, Arrays.asList("transactionAdditionalDetailsId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionAdditionalDetails = new TableInfo("transactionAdditionalDetails", _columnsTransactionAdditionalDetails, _foreignKeysTransactionAdditionalDetails, _indicesTransactionAdditionalDetails);
        final TableInfo _existingTransactionAdditionalDetails = TableInfo.read(connection, "transactionAdditionalDetails");
        if (! _infoTransactionAdditionalDetails.equals(_existingTransactionAdditionalDetails)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionAdditionalDetails(com.bribebex.app.dbroom.entitymodels.TransactionAdditionalDetailsDataModel).\n Expected:\n",
                  _infoTransactionAdditionalDetails, "\n Found:\n", _existingTransactionAdditionalDetails));
        }
        // taxCategory has 8 columns. isCessApplicable is TEXT, and modifiedDate is added by the
        // helper.
        final HashMap<String, TableInfo.Column> _columnsTaxCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsTaxCategory.put("taxCategoryId", new TableInfo.Column("taxCategoryId", "TEXT", true, 1, null, 1));
        _columnsTaxCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTaxCategory.put("taxValue", new TableInfo.Column("taxValue", "REAL", false, 0, null, 1));
        _columnsTaxCategory.put("cessValue", new TableInfo.Column("cessValue", "REAL", false, 0, null, 1));
        _columnsTaxCategory.put("isCessApplicable", new TableInfo.Column("isCessApplicable", "TEXT", false, 0, null, 1));
        _columnsTaxCategory.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsTaxCategory.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxCategory = SqlBuilder.putAndCreateSet(_columnsTaxCategory, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTaxCategory = new HashSet<TableInfo.Index>(1);
        _indicesTaxCategory.add(new TableInfo.Index("index_taxCategory_taxCategoryId", true, Arrays.asList("taxCategoryId"), Arrays.asList("ASC")));
        final TableInfo _infoTaxCategory = new TableInfo("taxCategory", _columnsTaxCategory, _foreignKeysTaxCategory, _indicesTaxCategory);
        final TableInfo _existingTaxCategory = TableInfo.read(connection, "taxCategory");
        if (! _infoTaxCategory.equals(_existingTaxCategory)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("taxCategory(com.bribebex.app.dbroom.entitymodels.TaxCategoryDataModel).\n Expected:\n",
                  _infoTaxCategory, "\n Found:\n", _existingTaxCategory));
        }
        // drafts has 11 columns. Apart from draftId, every column may be null.
        final HashMap<String, TableInfo.Column> _columnsDrafts = new HashMap<String, TableInfo.Column>(11);
        _columnsDrafts.put("draftId", new TableInfo.Column("draftId", "TEXT", true, 1, null, 1));
        _columnsDrafts.put("formId", new TableInfo.Column("formId", "TEXT", false, 0, null, 1));
        _columnsDrafts.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, 1));
        _columnsDrafts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDrafts.put("listId", new TableInfo.Column("listId", "TEXT", false, 0, null, 1));
        _columnsDrafts.put("listTitle", new TableInfo.Column("listTitle", "TEXT", false, 0, null, 1));
        _columnsDrafts.put("formPath", new TableInfo.Column("formPath", "TEXT", false, 0, null, 1));
        _columnsDrafts.put("formData", new TableInfo.Column("formData", "TEXT", false, 0, null, 1));
        _columnsDrafts.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDrafts.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrafts = SqlBuilder.putAndCreateSet(_columnsDrafts, "modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesDrafts = new HashSet<TableInfo.Index>(1);
        _indicesDrafts.add(new TableInfo.Index("index_drafts_draftId", true, Arrays.asList("draftId"), Arrays.asList("ASC")));
        final TableInfo _infoDrafts = new TableInfo("drafts", _columnsDrafts, _foreignKeysDrafts, _indicesDrafts);
        final TableInfo _existingDrafts = TableInfo.read(connection, "drafts");
        if (! _infoDrafts.equals(_existingDrafts)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("drafts(com.bribebex.app.dbroom.entitymodels.DraftsDataModel).\n Expected:\n",
                  _infoDrafts, "\n Found:\n", _existingDrafts));
        }
        // migration has 8 columns, and all seven flag columns are not-null INTEGER.
        // postDefaultRelations is the one added by the helper.
        final HashMap<String, TableInfo.Column> _columnsMigration = new HashMap<String, TableInfo.Column>(8);
        _columnsMigration.put("migrationId", new TableInfo.Column("migrationId", "TEXT", true, 1, null, 1));
        _columnsMigration.put("postDefaultAccountGroup", new TableInfo.Column("postDefaultAccountGroup", "INTEGER", true, 0, null, 1));
        _columnsMigration.put("postDefaultAccountLedger", new TableInfo.Column("postDefaultAccountLedger", "INTEGER", true, 0, null, 1));
        _columnsMigration.put("postDefaultAddOns", new TableInfo.Column("postDefaultAddOns", "INTEGER", true, 0, null, 1));
        _columnsMigration.put("postDefaultNOSUnit", new TableInfo.Column("postDefaultNOSUnit", "INTEGER", true, 0, null, 1));
        _columnsMigration.put("postDefaultTaxCategories", new TableInfo.Column("postDefaultTaxCategories", "INTEGER", true, 0, null, 1));
        _columnsMigration.put("postDefaultLists", new TableInfo.Column("postDefaultLists", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMigration = SqlBuilder.putAndCreateSet(_columnsMigration, "postDefaultRelations", new TableInfo.Column("postDefaultRelations", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesMigration = new HashSet<TableInfo.Index>(1);
        _indicesMigration.add(new TableInfo.Index("index_migration_migrationId", true, Arrays.asList("migrationId"), Arrays.asList("ASC")));
        final TableInfo _infoMigration = new TableInfo("migration", _columnsMigration, _foreignKeysMigration, _indicesMigration);
        final TableInfo _existingMigration = TableInfo.read(connection, "migration");
        if (! _infoMigration.equals(_existingMigration)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("migration(com.bribebex.app.dbroom.entitymodels.MigrationDataModel).\n Expected:\n",
                  _infoMigration, "\n Found:\n", _existingMigration));
        }
        // backup has 9 columns. dbSize is not-null, and isRestored is added by the helper.
        final HashMap<String, TableInfo.Column> _columnsBackup = new HashMap<String, TableInfo.Column>(9);
        _columnsBackup.put("backupId", new TableInfo.Column("backupId", "TEXT", true, 1, null, 1));
        _columnsBackup.put("dbName", new TableInfo.Column("dbName", "TEXT", false, 0, null, 1));
        _columnsBackup.put("backupMail", new TableInfo.Column("backupMail", "TEXT", false, 0, null, 1));
        _columnsBackup.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0, null, 1));
        _columnsBackup.put("dbSize", new TableInfo.Column("dbSize", "INTEGER", true, 0, null, 1));
        _columnsBackup.put("restoredTime", new TableInfo.Column("restoredTime", "TEXT", false, 0, null, 1));
        _columnsBackup.put("backupTime", new TableInfo.Column("backupTime", "TEXT", false, 0, null, 1));
        _columnsBackup.put("isBackup", new TableInfo.Column("isBackup", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackup = SqlBuilder.putAndCreateSet(_columnsBackup, "isRestored", new TableInfo.Column("isRestored", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesBackup = new HashSet<TableInfo.Index>(1);
        _indicesBackup.add(new TableInfo.Index("index_backup_backupId", true, Arrays.asList("backupId"), Arrays.asList("ASC")));
        final TableInfo _infoBackup = new TableInfo("backup", _columnsBackup, _foreignKeysBackup, _indicesBackup);
        final TableInfo _existingBackup = TableInfo.read(connection, "backup");
        if (! _infoBackup.equals(_existingBackup)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("backup(com.bribebex.app.dbroom.entitymodels.BackupDataModel).\n Expected:\n",
                  _infoBackup, "\n Found:\n", _existingBackup));
        }
        final HashMap<String, TableInfo.Column> _columnsRelations = new HashMap<String, TableInfo.Column>(4);
        _columnsRelations.put("relationId", new TableInfo.Column("relationId", "INTEGER", true, 1, null, 1));
        _columnsRelations.put("masterTable", new TableInfo.Column("masterTable", "TEXT", false, 0, null, 1));
        _columnsRelations.put("childTable", new TableInfo.Column("childTable", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelations = SqlBuilder.putAndCreateSet(_columnsRelations, "childColumn", new TableInfo.Column("childColumn", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesRelations = new HashSet<TableInfo.Index>(1);
        _indicesRelations.add(new TableInfo.Index("index_relations_relationId", true, Arrays.asList("relationId"), Arrays.asList("ASC")));
        final TableInfo _infoRelations = new TableInfo("relations", _columnsRelations, _foreignKeysRelations, _indicesRelations);
        final TableInfo _existingRelations = TableInfo.read(connection, "relations");
        if (! _infoRelations.equals(_existingRelations)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("relations(com.bribebex.app.dbroom.entitymodels.RelationDataModel).\n Expected:\n",
                  _infoRelations, "\n Found:\n", _existingRelations));
        }
        // uniqueId has a single column, so nothing is put before the helper call, which adds the
        // key column itself with primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsUniqueId = new HashMap<String, TableInfo.Column>(1);
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniqueId = SqlBuilder.putAndCreateSet(_columnsUniqueId, "uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 1, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesUniqueId = new HashSet<TableInfo.Index>(1);
        _indicesUniqueId.add(new TableInfo.Index("index_uniqueId_uniqueId", true, Arrays.asList("uniqueId"), Arrays.asList("ASC")));
        final TableInfo _infoUniqueId = new TableInfo("uniqueId", _columnsUniqueId, _foreignKeysUniqueId, _indicesUniqueId);
        final TableInfo _existingUniqueId = TableInfo.read(connection, "uniqueId");
        if (! _infoUniqueId.equals(_existingUniqueId)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("uniqueId(com.bribebex.app.dbroom.entitymodels.UniqueIdDataModel).\n Expected:\n",
                  _infoUniqueId, "\n Found:\n", _existingUniqueId));
        }
        // userBusinessInfo has 37 columns, with capitalised names matched exactly. IsRemote is
        // added by the helper.
        final HashMap<String, TableInfo.Column> _columnsUserBusinessInfo = new HashMap<String, TableInfo.Column>(37);
        _columnsUserBusinessInfo.put("BusinessID", new TableInfo.Column("BusinessID", "TEXT", true, 1, null, 1));
        _columnsUserBusinessInfo.put("BusinessName", new TableInfo.Column("BusinessName", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("BusinessProfileNumber", new TableInfo.Column("BusinessProfileNumber", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("StateID", new TableInfo.Column("StateID", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("GSTRegistrationStatus", new TableInfo.Column("GSTRegistrationStatus", "INTEGER", false, 0, null, 1));
        _columnsUserBusinessInfo.put("UserType", new TableInfo.Column("UserType", "INTEGER", false, 0, null, 1));
        _columnsUserBusinessInfo.put("HSNApplicable", new TableInfo.Column("HSNApplicable", "INTEGER", false, 0, null, 1));
        _columnsUserBusinessInfo.put("DeviceID", new TableInfo.Column("DeviceID", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("DataDrive", new TableInfo.Column("DataDrive", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("GSTNumber", new TableInfo.Column("GSTNumber", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("CreatedOn", new TableInfo.Column("CreatedOn", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("CreatedBy", new TableInfo.Column("CreatedBy", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("UserID", new TableInfo.Column("UserID", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("ModifiedOn", new TableInfo.Column("ModifiedOn", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("GSTRegistrationDate", new TableInfo.Column("GSTRegistrationDate", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("Status", new TableInfo.Column("Status", "INTEGER", false, 0, null, 1));
        _columnsUserBusinessInfo.put("TaxMode", new TableInfo.Column("TaxMode", "INTEGER", false, 0, null, 1));
        _columnsUserBusinessInfo.put("lastBackupTime", new TableInfo.Column("lastBackupTime", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("backupTime", new TableInfo.Column("backupTime", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("isBackupDone", new TableInfo.Column("isBackupDone", "INTEGER", false, 0, null, 1));
        _columnsUserBusinessInfo.put("FCMID", new TableInfo.Column("FCMID", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("DeviceType", new TableInfo.Column("DeviceType", "INTEGER", false, 0, null, 1));
        _columnsUserBusinessInfo.put("OpeningDate", new TableInfo.Column("OpeningDate", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("webVersion", new TableInfo.Column("webVersion", "INTEGER", false, 0, null, 1));
        _columnsUserBusinessInfo.put("businessLogo", new TableInfo.Column("businessLogo", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("UpiID", new TableInfo.Column("UpiID", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("UPIName", new TableInfo.Column("UPIName", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("IsAccountantOnly", new TableInfo.Column("IsAccountantOnly", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("RegistrationOnBehalf", new TableInfo.Column("RegistrationOnBehalf", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("BusinessOwnerNumber", new TableInfo.Column("BusinessOwnerNumber", "TEXT", false, 0, null, 1));
        _columnsUserBusinessInfo.put("IsDataOwner", new TableInfo.Column("IsDataOwner", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBusinessInfo = SqlBuilder.putAndCreateSet(_columnsUserBusinessInfo, "IsRemote", new TableInfo.Column("IsRemote", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesUserBusinessInfo = new HashSet<TableInfo.Index>(1);
        _indicesUserBusinessInfo.add(new TableInfo.Index("index_userBusinessInfo_BusinessID", true, Arrays.asList("BusinessID"), Arrays.asList("ASC")));
        final TableInfo _infoUserBusinessInfo = new TableInfo("userBusinessInfo", _columnsUserBusinessInfo, _foreignKeysUserBusinessInfo, _indicesUserBusinessInfo);
        final TableInfo _existingUserBusinessInfo = TableInfo.read(connection, "userBusinessInfo");
        if (! _infoUserBusinessInfo.equals(_existingUserBusinessInfo)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("userBusinessInfo(com.bribebex.app.dbroom.entitymodels.BusinessDataModel).\n Expected:\n",
                  _infoUserBusinessInfo, "\n Found:\n", _existingUserBusinessInfo));
        }
        // printTemplate has 17 columns. businessLogo is a not-null INTEGER here, while
        // userBusinessInfo stores businessLogo as TEXT. templateType and isHidden are also
        // not-null.
        final HashMap<String, TableInfo.Column> _columnsPrintTemplate = new HashMap<String, TableInfo.Column>(17);
        _columnsPrintTemplate.put("printTemplateId", new TableInfo.Column("printTemplateId", "TEXT", true, 1, null, 1));
        _columnsPrintTemplate.put("businessLogo", new TableInfo.Column("businessLogo", "INTEGER", true, 0, null, 1));
        _columnsPrintTemplate.put("theme", new TableInfo.Column("theme", "TEXT", false, 0, null, 1));
        _columnsPrintTemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPrintTemplate.put("billingLabel", new TableInfo.Column("billingLabel", "TEXT", false, 0, null, 1));
        _columnsPrintTemplate.put("shippingLabel", new TableInfo.Column("shippingLabel", "TEXT", false, 0, null, 1));
        _columnsPrintTemplate.put("templateType", new TableInfo.Column("templateType", "INTEGER", true, 0, null, 1));
        _columnsPrintTemplate.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
        _columnsPrintTemplate.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsPrintTemplate.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        _columnsPrintTemplate.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1));
        _columnsPrintTemplate.put("invoiceTemplate", new TableInfo.Column("invoiceTemplate", "INTEGER", false, 0, null, 1));
        _columnsPrintTemplate.put("tableRowBorder", new TableInfo.Column("tableRowBorder", "TEXT", false, 0, null, 1));
        _columnsPrintTemplate.put("alternateRowColor", new TableInfo.Column("alternateRowColor", "TEXT", false, 0, null, 1));
        _columnsPrintTemplate.put("themeColor", new TableInfo.Column("themeColor", "TEXT", false, 0, null, 1));
        _columnsPrintTemplate.put("tableRowColor", new TableInfo.Column("tableRowColor", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintTemplate = SqlBuilder.putAndCreateSet(_columnsPrintTemplate, "visibilityConfig", new TableInfo.Column("visibilityConfig", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesPrintTemplate = new HashSet<TableInfo.Index>(1);
        _indicesPrintTemplate.add(new TableInfo.Index("index_printTemplate_printTemplateId", true, Arrays.asList("printTemplateId"), Arrays.asList("ASC")));
        final TableInfo _infoPrintTemplate = new TableInfo("printTemplate", _columnsPrintTemplate, _foreignKeysPrintTemplate, _indicesPrintTemplate);
        final TableInfo _existingPrintTemplate = TableInfo.read(connection, "printTemplate");
        if (! _infoPrintTemplate.equals(_existingPrintTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("printTemplate(com.bribebex.app.dbroom.entitymodels.PrintTemplateDataModel).\n Expected:\n",
                  _infoPrintTemplate, "\n Found:\n", _existingPrintTemplate));
        }
        // printTemplateField has 6 columns. printTemplateId is not-null, and the helper's trailing
        // 1 makes room for its single foreign key.
        final HashMap<String, TableInfo.Column> _columnsPrintTemplateField = new HashMap<String, TableInfo.Column>(6);
        _columnsPrintTemplateField.put("printTemplateFieldId", new TableInfo.Column("printTemplateFieldId", "TEXT", true, 1, null, 1));
        _columnsPrintTemplateField.put("printTemplateId", new TableInfo.Column("printTemplateId", "TEXT", true, 0, null, 1));
        _columnsPrintTemplateField.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, 1));
        _columnsPrintTemplateField.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, 1));
        _columnsPrintTemplateField.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintTemplateField = SqlBuilder.putAndCreateSet(_columnsPrintTemplateField, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 1);
        // Expects printTemplateField.printTemplateId to reference printTemplate.printTemplateId
        // with NO ACTION.
        _foreignKeysPrintTemplateField.add(new TableInfo.ForeignKey("printTemplate", "NO ACTION", "NO ACTION", Arrays.asList("printTemplateId"), Arrays.asList("printTemplateId")));
        final HashSet<TableInfo.Index> _indicesPrintTemplateField = new HashSet<TableInfo.Index>(1);
        _indicesPrintTemplateField.add(new TableInfo.Index("index_printTemplateField_printTemplateFieldId", true, Arrays.asList("printTemplateFieldId"), Arrays.asList("ASC")));
        final TableInfo _infoPrintTemplateField = new TableInfo("printTemplateField", _columnsPrintTemplateField, _foreignKeysPrintTemplateField, _indicesPrintTemplateField);
        final TableInfo _existingPrintTemplateField = TableInfo.read(connection, "printTemplateField");
        if (! _infoPrintTemplateField.equals(_existingPrintTemplateField)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("printTemplateField(com.bribebex.app.dbroom.entitymodels.PrintTemplateFieldDataModel).\n Expected:\n",
                  _infoPrintTemplateField, "\n Found:\n", _existingPrintTemplateField));
        }
        // printTemplateSection has 7 columns and is keyed by printSectionId. printTemplateId is
        // not-null and carries one foreign key.
        final HashMap<String, TableInfo.Column> _columnsPrintTemplateSection = new HashMap<String, TableInfo.Column>(7);
        _columnsPrintTemplateSection.put("printSectionId", new TableInfo.Column("printSectionId", "TEXT", true, 1, null, 1));
        _columnsPrintTemplateSection.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, 1));
        _columnsPrintTemplateSection.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, 1));
        _columnsPrintTemplateSection.put("printTemplateId", new TableInfo.Column("printTemplateId", "TEXT", true, 0, null, 1));
        _columnsPrintTemplateSection.put("fieldName", new TableInfo.Column("fieldName", "TEXT", false, 0, null, 1));
        _columnsPrintTemplateSection.put("addData", new TableInfo.Column("addData", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintTemplateSection = SqlBuilder.putAndCreateSet(_columnsPrintTemplateSection, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 1);
        // Same foreign key as printTemplateField: printTemplateId points to printTemplate with NO
        // ACTION on update and delete.
        _foreignKeysPrintTemplateSection.add(new TableInfo.ForeignKey("printTemplate", "NO ACTION", "NO ACTION", Arrays.asList("printTemplateId"), Arrays.asList("printTemplateId")));
        final HashSet<TableInfo.Index> _indicesPrintTemplateSection = new HashSet<TableInfo.Index>(1);
        _indicesPrintTemplateSection.add(new TableInfo.Index("index_printTemplateSection_printSectionId", true, Arrays.asList("printSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoPrintTemplateSection = new TableInfo("printTemplateSection", _columnsPrintTemplateSection, _foreignKeysPrintTemplateSection, _indicesPrintTemplateSection);
        final TableInfo _existingPrintTemplateSection = TableInfo.read(connection, "printTemplateSection");
        if (! _infoPrintTemplateSection.equals(_existingPrintTemplateSection)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("printTemplateSection(com.bribebex.app.dbroom.entitymodels.PrintTemplateSection).\n Expected:\n",
                  _infoPrintTemplateSection, "\n Found:\n", _existingPrintTemplateSection));
        }
        // businessSettings has 6 columns. branchDivision, bearRouteArea, mrpWiseStock and
        // negativeStock are not-null, and gstType is nullable.
        final HashMap<String, TableInfo.Column> _columnsBusinessSettings = new HashMap<String, TableInfo.Column>(6);
        _columnsBusinessSettings.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 1, null, 1));
        _columnsBusinessSettings.put("branchDivision", new TableInfo.Column("branchDivision", "INTEGER", true, 0, null, 1));
        _columnsBusinessSettings.put("bearRouteArea", new TableInfo.Column("bearRouteArea", "INTEGER", true, 0, null, 1));
        _columnsBusinessSettings.put("mrpWiseStock", new TableInfo.Column("mrpWiseStock", "INTEGER", true, 0, null, 1));
        _columnsBusinessSettings.put("negativeStock", new TableInfo.Column("negativeStock", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessSettings = SqlBuilder.putAndCreateSet(_columnsBusinessSettings, "gstType", new TableInfo.Column("gstType", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesBusinessSettings = new HashSet<TableInfo.Index>(1);
        _indicesBusinessSettings.add(new TableInfo.Index("index_businessSettings_businessId", true, Arrays.asList("businessId"), Arrays.asList("ASC")));
        final TableInfo _infoBusinessSettings = new TableInfo("businessSettings", _columnsBusinessSettings, _foreignKeysBusinessSettings, _indicesBusinessSettings);
        final TableInfo _existingBusinessSettings = TableInfo.read(connection, "businessSettings");
        if (! _infoBusinessSettings.equals(_existingBusinessSettings)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("businessSettings(com.bribebex.app.dbroom.entitymodels.BusinessSettingDataModel).\n Expected:\n",
                  _infoBusinessSettings, "\n Found:\n", _existingBusinessSettings));
        }
        // transactionSettings has 11 columns. beatRouteArea, disableNegativeStock and
        // typeWiseNumberSeries are among the not-null ones, and additionalData is added by the
        // helper.
        final HashMap<String, TableInfo.Column> _columnsTransactionSettings = new HashMap<String, TableInfo.Column>(11);
        _columnsTransactionSettings.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 1, null, 1));
        _columnsTransactionSettings.put("branchDivision", new TableInfo.Column("branchDivision", "INTEGER", true, 0, null, 1));
        _columnsTransactionSettings.put("beatRouteArea", new TableInfo.Column("beatRouteArea", "INTEGER", true, 0, null, 1));
        _columnsTransactionSettings.put("mrpWiseStock", new TableInfo.Column("mrpWiseStock", "INTEGER", true, 0, null, 1));
        _columnsTransactionSettings.put("disableNegativeStock", new TableInfo.Column("disableNegativeStock", "INTEGER", true, 0, null, 1));
        _columnsTransactionSettings.put("gstType", new TableInfo.Column("gstType", "INTEGER", false, 0, null, 1));
        _columnsTransactionSettings.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1));
        _columnsTransactionSettings.put("defaultPaymentMode", new TableInfo.Column("defaultPaymentMode", "INTEGER", false, 0, null, 1));
        _columnsTransactionSettings.put("eWayBillConfigValue", new TableInfo.Column("eWayBillConfigValue", "INTEGER", false, 0, null, 1));
        _columnsTransactionSettings.put("typeWiseNumberSeries", new TableInfo.Column("typeWiseNumberSeries", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionSettings = SqlBuilder.putAndCreateSet(_columnsTransactionSettings, "additionalData", new TableInfo.Column("additionalData", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionSettings = new HashSet<TableInfo.Index>(1);
        _indicesTransactionSettings.add(new TableInfo.Index("index_transactionSettings_businessId", true, Arrays.asList("businessId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionSettings = new TableInfo("transactionSettings", _columnsTransactionSettings, _foreignKeysTransactionSettings, _indicesTransactionSettings);
        final TableInfo _existingTransactionSettings = TableInfo.read(connection, "transactionSettings");
        if (! _infoTransactionSettings.equals(_existingTransactionSettings)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionSettings(com.bribebex.app.dbroom.entitymodels.TransactionSettingsDataModel).\n Expected:\n",
                  _infoTransactionSettings, "\n Found:\n", _existingTransactionSettings));
        }
        // currentAssetsTransaction has 5 columns, with transactionListId added by the helper.
        final HashMap<String, TableInfo.Column> _columnsCurrentAssetsTransaction = new HashMap<String, TableInfo.Column>(5);
        _columnsCurrentAssetsTransaction.put("currentAssetsTransactionId", new TableInfo.Column("currentAssetsTransactionId", "TEXT", true, 1, null, 1));
        _columnsCurrentAssetsTransaction.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsCurrentAssetsTransaction.put("value", new TableInfo.Column("value", "REAL", false, 0, null, 1));
        _columnsCurrentAssetsTransaction.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentAssetsTransaction = SqlBuilder.putAndCreateSet(_columnsCurrentAssetsTransaction, "transactionListId", new TableInfo.Column("transactionListId", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesCurrentAssetsTransaction = new HashSet<TableInfo.Index>(1);
        _indicesCurrentAssetsTransaction.add(new TableInfo.Index("index_currentAssetsTransaction_currentAssetsTransactionId", true, Arrays.asList("currentAssetsTransactionId"), Arrays.asList("ASC")));
        final TableInfo _infoCurrentAssetsTransaction = new TableInfo("currentAssetsTransaction", _columnsCurrentAssetsTransaction, _foreignKeysCurrentAssetsTransaction, _indicesCurrentAssetsTransaction);
        final TableInfo _existingCurrentAssetsTransaction = TableInfo.read(connection, "currentAssetsTransaction");
        if (! _infoCurrentAssetsTransaction.equals(_existingCurrentAssetsTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("currentAssetsTransaction(com.bribebex.app.dbroom.entitymodels.CurrentAssetsTransactionDataModel).\n Expected:\n",
                  _infoCurrentAssetsTransaction, "\n Found:\n", _existingCurrentAssetsTransaction));
        }
        // logs has 11 columns. logId is the INTEGER key, and backupLogId, uploadStatus,
        // updateBusinessStatus and chunkType are not-null.
        final HashMap<String, TableInfo.Column> _columnsLogs = new HashMap<String, TableInfo.Column>(11);
        _columnsLogs.put("logId", new TableInfo.Column("logId", "INTEGER", true, 1, null, 1));
        _columnsLogs.put("backupLogId", new TableInfo.Column("backupLogId", "TEXT", true, 0, null, 1));
        _columnsLogs.put("objectId", new TableInfo.Column("objectId", "TEXT", false, 0, null, 1));
        _columnsLogs.put("methodName", new TableInfo.Column("methodName", "TEXT", false, 0, null, 1));
        _columnsLogs.put("callBackId", new TableInfo.Column("callBackId", "TEXT", false, 0, null, 1));
        _columnsLogs.put("objectName", new TableInfo.Column("objectName", "TEXT", false, 0, null, 1));
        _columnsLogs.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsLogs.put("filterObject", new TableInfo.Column("filterObject", "TEXT", false, 0, null, 1));
        _columnsLogs.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, null, 1));
        _columnsLogs.put("updateBusinessStatus", new TableInfo.Column("updateBusinessStatus", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogs = SqlBuilder.putAndCreateSet(_columnsLogs, "chunkType", new TableInfo.Column("chunkType", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesLogs = new HashSet<TableInfo.Index>(1);
        // Unlike the other tables, the index expected for logs is on backupLogId rather than on
        // the key, matching the index that createAllTables creates.
        _indicesLogs.add(new TableInfo.Index("index_logs_backupLogId", true, Arrays.asList("backupLogId"), Arrays.asList("ASC")));
        final TableInfo _infoLogs = new TableInfo("logs", _columnsLogs, _foreignKeysLogs, _indicesLogs);
        final TableInfo _existingLogs = TableInfo.read(connection, "logs");
        if (! _infoLogs.equals(_existingLogs)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("logs(com.bribebex.app.dbroom.entitymodels.LogsDataModel).\n Expected:\n",
                  _infoLogs, "\n Found:\n", _existingLogs));
        }
        // Passes on the first failure found in the remaining nine tables, so its message reaches
        // Room unchanged.
        final RoomOpenHelper.ValidationResult _remainingResult = validateRemainingTables(connection);
        if (!_remainingResult.isValid) {
          return _remainingResult;
        }
        // Reached only when all sixty tables match. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Checks the last nine tables, from transactionsTypePrints to productBatches, in the same
      // way as onValidateSchema. It returns at the first mismatch, or a valid result after all
      // nine match.
      public RoomOpenHelper.ValidationResult validateRemainingTables(SupportSQLiteDatabase connection) {
        // transactionsTypePrints has 5 columns, and its printTemplateId has no foreign key, unlike
        // printTemplateField.
        final HashMap<String, TableInfo.Column> _columnsTransactionsTypePrints = new HashMap<String, TableInfo.Column>(5);
        _columnsTransactionsTypePrints.put("transactionTypePrintId", new TableInfo.Column("transactionTypePrintId", "TEXT", true, 1, null, 1));
        _columnsTransactionsTypePrints.put("transactionTypeFormId", new TableInfo.Column("transactionTypeFormId", "TEXT", false, 0, null, 1));
        _columnsTransactionsTypePrints.put("printTemplateId", new TableInfo.Column("printTemplateId", "TEXT", false, 0, null, 1));
        _columnsTransactionsTypePrints.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionsTypePrints = SqlBuilder.putAndCreateSet(_columnsTransactionsTypePrints, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionsTypePrints = new HashSet<TableInfo.Index>(1);
        _indicesTransactionsTypePrints.add(new TableInfo.Index("index_transactionsTypePrints_transactionTypePrintId", true, Arrays.asList("transactionTypePrintId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionsTypePrints = new TableInfo("transactionsTypePrints", _columnsTransactionsTypePrints, _foreignKeysTransactionsTypePrints, _indicesTransactionsTypePrints);
        final TableInfo _existingTransactionsTypePrints = TableInfo.read(connection, "transactionsTypePrints");
        if (! _infoTransactionsTypePrints.equals(_existingTransactionsTypePrints)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionsTypePrints(com.bribebex.app.dbroom.entitymodels.TransactionTypePrintsDataModel).\n Expected:\n",
                  _infoTransactionsTypePrints, "\n Found:\n", _existingTransactionsTypePrints));
        }
        // reportPreference has 4 columns. value is TEXT and added by the helper.
        final HashMap<String, TableInfo.Column> _columnsReportPreference = new HashMap<String, TableInfo.Column>(4);
        _columnsReportPreference.put("reportPreferenceId", new TableInfo.Column("reportPreferenceId", "TEXT", true, 1, null, 1));
        _columnsReportPreference.put("reportId", new TableInfo.Column("reportId", "TEXT", false, 0, null, 1));
        _columnsReportPreference.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportPreference = SqlBuilder.putAndCreateSet(_columnsReportPreference, "value", new TableInfo.Column("value", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesReportPreference = new HashSet<TableInfo.Index>(1);
        _indicesReportPreference.add(new TableInfo.Index("index_reportPreference_reportPreferenceId", true, Arrays.asList("reportPreferenceId"), Arrays.asList("ASC")));
        final TableInfo _infoReportPreference = new TableInfo("reportPreference", _columnsReportPreference, _foreignKeysReportPreference, _indicesReportPreference);
        final TableInfo _existingReportPreference = TableInfo.read(connection, "reportPreference");
        if (! _infoReportPreference.equals(_existingReportPreference)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("reportPreference(com.bribebex.app.dbroom.entitymodels.ReportPreferenceDataModel).\n Expected:\n",
                  _infoReportPreference, "\n Found:\n", _existingReportPreference));
        }
        // expenseCategory has 4 columns, with isSystem added by the helper.
        final HashMap<String, TableInfo.Column> _columnsExpenseCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsExpenseCategory.put("expenseCategoryId", new TableInfo.Column("expenseCategoryId", "TEXT", true, 1, null, 1));
        _columnsExpenseCategory.put("accountLedgerId", new TableInfo.Column("accountLedgerId", "TEXT", false, 0, null, 1));
        _columnsExpenseCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenseCategory = SqlBuilder.putAndCreateSet(_columnsExpenseCategory, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesExpenseCategory = new HashSet<TableInfo.Index>(1);
        _indicesExpenseCategory.add(new TableInfo.Index("index_expenseCategory_expenseCategoryId", true, Arrays.asList("expenseCategoryId"), Arrays.asList("ASC")));
        final TableInfo _infoExpenseCategory = new TableInfo("expenseCategory", _columnsExpenseCategory, _foreignKeysExpenseCategory, _indicesExpenseCategory);
        final TableInfo _existingExpenseCategory = TableInfo.read(connection, "expenseCategory");
        if (! _infoExpenseCategory.equals(_existingExpenseCategory)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("expenseCategory(com.bribebex.app.dbroom.entitymodels.ExpenseCategoryDataModel).\n Expected:\n",
                  _infoExpenseCategory, "\n Found:\n", _existingExpenseCategory));
        }
        // accountBalance has 2 columns: the key is put here and balance, REAL, is added by the
        // helper.
        final HashMap<String, TableInfo.Column> _columnsAccountBalance = new HashMap<String, TableInfo.Column>(2);
        _columnsAccountBalance.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountBalance = SqlBuilder.putAndCreateSet(_columnsAccountBalance, "balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesAccountBalance = new HashSet<TableInfo.Index>(1);
        _indicesAccountBalance.add(new TableInfo.Index("index_accountBalance_accountId", true, Arrays.asList("accountId"), Arrays.asList("ASC")));
        final TableInfo _infoAccountBalance = new TableInfo("accountBalance", _columnsAccountBalance, _foreignKeysAccountBalance, _indicesAccountBalance);
        final TableInfo _existingAccountBalance = TableInfo.read(connection, "accountBalance");
        if (! _infoAccountBalance.equals(_existingAccountBalance)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("accountBalance(com.bribebex.app.dbroom.entitymodels.AccountBalanceDataModel).\n Expected:\n",
                  _infoAccountBalance, "\n Found:\n", _existingAccountBalance));
        }
        // productBalance has 3 columns, keyed by productId, with lastPurchaseRate and balance as
        // REAL.
        final HashMap<String, TableInfo.Column> _columnsProductBalance = new HashMap<String, TableInfo.Column>(3);
        _columnsProductBalance.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, 1));
        _columnsProductBalance.put("lastPurchaseRate", new TableInfo.Column("lastPurchaseRate", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductBalance = SqlBuilder.putAndCreateSet(_columnsProductBalance, "balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesProductBalance = new HashSet<TableInfo.Index>(1);
        _indicesProductBalance.add(new TableInfo.Index("index_productBalance_productId", true, Arrays.asList("productId"), Arrays.asList("ASC")));
        final TableInfo _infoProductBalance = new TableInfo("productBalance", _columnsProductBalance, _foreignKeysProductBalance, _indicesProductBalance);
        final TableInfo _existingProductBalance = TableInfo.read(connection, "productBalance");
        if (! _infoProductBalance.equals(_existingProductBalance)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("productBalance(com.bribebex.app.dbroom.entitymodels.ProductBalanceDataModel).\n Expected:\n",
                  _infoProductBalance, "\n Found:\n", _existingProductBalance));
        }
        // printFieldVisibility has 3 columns. status is TEXT here.
        final HashMap<String, TableInfo.Column> _columnsPrintFieldVisibility = new HashMap<String, TableInfo.Column>(3);
        _columnsPrintFieldVisibility.put("printFieldVisibilityId", new TableInfo.Column("printFieldVisibilityId", "TEXT", true, 1, null, 1));
        _columnsPrintFieldVisibility.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintFieldVisibility = SqlBuilder.putAndCreateSet(_columnsPrintFieldVisibility, "status", new TableInfo.Column("status", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesPrintFieldVisibility = new HashSet<TableInfo.Index>(1);
        _indicesPrintFieldVisibility.add(new TableInfo.Index("index_printFieldVisibility_printFieldVisibilityId", true, Arrays.asList("printFieldVisibilityId"), Arrays.asList("ASC")));
        final TableInfo _infoPrintFieldVisibility = new TableInfo("printFieldVisibility", _columnsPrintFieldVisibility, _foreignKeysPrintFieldVisibility, _indicesPrintFieldVisibility);
        final TableInfo _existingPrintFieldVisibility = TableInfo.read(connection, "printFieldVisibility");
        if (! _infoPrintFieldVisibility.equals(_existingPrintFieldVisibility)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("printFieldVisibility(com.bribebex.app.dbroom.entitymodels.PrintFieldVisibilityDataModel).\n Expected:\n",
                  _infoPrintFieldVisibility, "\n Found:\n", _existingPrintFieldVisibility));
        }
        // migrationInfo has 4 columns and shares the key name migrationId with the migration
        // table, though the two tables are separate.
        final HashMap<String, TableInfo.Column> _columnsMigrationInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsMigrationInfo.put("migrationId", new TableInfo.Column("migrationId", "TEXT", true, 1, null, 1));
        _columnsMigrationInfo.put("migrationNumber", new TableInfo.Column("migrationNumber", "INTEGER", false, 0, null, 1));
        _columnsMigrationInfo.put("groupNumber", new TableInfo.Column("groupNumber", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMigrationInfo = SqlBuilder.putAndCreateSet(_columnsMigrationInfo, "totalGroupNumber", new TableInfo.Column("totalGroupNumber", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesMigrationInfo = new HashSet<TableInfo.Index>(1);
        _indicesMigrationInfo.add(new TableInfo.Index("index_migrationInfo_migrationId", true, Arrays.asList("migrationId"), Arrays.asList("ASC")));
        final TableInfo _infoMigrationInfo = new TableInfo("migrationInfo", _columnsMigrationInfo, _foreignKeysMigrationInfo, _indicesMigrationInfo);
        final TableInfo _existingMigrationInfo = TableInfo.read(connection, "migrationInfo");
        if (! _infoMigrationInfo.equals(_existingMigrationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("migrationInfo(com.bribebex.app.dbroom.entitymodels.MigrationInfoDataModel).\n Expected:\n",
                  _infoMigrationInfo, "\n Found:\n", _existingMigrationInfo));
        }
        // localItems has 2 columns: LocalKey as the key and LocalValue, added by the helper.
        final HashMap<String, TableInfo.Column> _columnsLocalItems = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalItems.put("LocalKey", new TableInfo.Column("LocalKey", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalItems = SqlBuilder.putAndCreateSet(_columnsLocalItems, "LocalValue", new TableInfo.Column("LocalValue", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesLocalItems = new HashSet<TableInfo.Index>(1);
        _indicesLocalItems.add(new TableInfo.Index("index_localItems_LocalKey", true, Arrays.asList("LocalKey"), Arrays.asList("ASC")));
        final TableInfo _infoLocalItems = new TableInfo("localItems", _columnsLocalItems, _foreignKeysLocalItems, _indicesLocalItems);
        final TableInfo _existingLocalItems = TableInfo.read(connection, "localItems");
        if (! _infoLocalItems.equals(_existingLocalItems)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("localItems(com.bribebex.app.dbroom.entitymodels.LocalDataModel).\n Expected:\n",
                  _infoLocalItems, "\n Found:\n", _existingLocalItems));
        }
        // transactionProductBatches has 13 columns. orderNumber is REAL, and stockInventory is
        // not-null.
        final HashMap<String, TableInfo.Column> _columnsTransactionProductBatches = new HashMap<String, TableInfo.Column>(13);
        _columnsTransactionProductBatches.put("transactionProductBatchId", new TableInfo.Column("transactionProductBatchId", "TEXT", true, 1, null, 1));
        _columnsTransactionProductBatches.put("batchId", new TableInfo.Column("batchId", "TEXT", false, 0, null, 1));
        _columnsTransactionProductBatches.put("transactionProductId", new TableInfo.Column("transactionProductId", "TEXT", false, 0, null, 1));
        _columnsTransactionProductBatches.put("refTId", new TableInfo.Column("refTId", "TEXT", false, 0, null, 1));
        _columnsTransactionProductBatches.put("refTpBatchId", new TableInfo.Column("refTpBatchId", "TEXT", false, 0, null, 1));
        _columnsTransactionProductBatches.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsTransactionProductBatches.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsTransactionProductBatches.put("transactionDate", new TableInfo.Column("transactionDate", "TEXT", false, 0, null, 1));
        _columnsTransactionProductBatches.put("transactionListId", new TableInfo.Column("transactionListId", "INTEGER", false, 0, null, 1));
        _columnsTransactionProductBatches.put("qty", new TableInfo.Column("qty", "REAL", false, 0, null, 1));
        _columnsTransactionProductBatches.put("actualQty", new TableInfo.Column("actualQty", "REAL", false, 0, null, 1));
        _columnsTransactionProductBatches.put("orderNumber", new TableInfo.Column("orderNumber", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionProductBatches = SqlBuilder.putAndCreateSet(_columnsTransactionProductBatches, "stockInventory", new TableInfo.Column("stockInventory", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTransactionProductBatches = new HashSet<TableInfo.Index>(1);
        _indicesTransactionProductBatches.add(new TableInfo.Index("index_transactionProductBatches_transactionProductBatchId", true, Arrays.asList("transactionProductBatchId"), Arrays.asList("ASC")));
        final TableInfo _infoTransactionProductBatches = new TableInfo("transactionProductBatches", _columnsTransactionProductBatches, _foreignKeysTransactionProductBatches, _indicesTransactionProductBatches);
        final TableInfo _existingTransactionProductBatches = TableInfo.read(connection, "transactionProductBatches");
        if (! _infoTransactionProductBatches.equals(_existingTransactionProductBatches)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("transactionProductBatches(com.bribebex.app.dbroom.entitymodels.TransactionProductBatchesDataModel).\n Expected:\n",
                  _infoTransactionProductBatches, "\n Found:\n", _existingTransactionProductBatches));
        }
        // productBatches has 15 columns, with purchaseRate as REAL added by the helper.
        final HashMap<String, TableInfo.Column> _columnsProductBatches = new HashMap<String, TableInfo.Column>(15);
        _columnsProductBatches.put("batchId", new TableInfo.Column("batchId", "TEXT", true, 1, null, 1));
        _columnsProductBatches.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsProductBatches.put("batchNumber", new TableInfo.Column("batchNumber", "TEXT", false, 0, null, 1));
        _columnsProductBatches.put("batchSize", new TableInfo.Column("batchSize", "TEXT", false, 0, null, 1));
        _columnsProductBatches.put("batchMRP", new TableInfo.Column("batchMRP", "REAL", false, 0, null, 1));
        _columnsProductBatches.put("mfgDate", new TableInfo.Column("mfgDate", "TEXT", false, 0, null, 1));
        _columnsProductBatches.put("expDate", new TableInfo.Column("expDate", "TEXT", false, 0, null, 1));
        _columnsProductBatches.put("opening", new TableInfo.Column("opening", "REAL", false, 0, null, 1));
        _columnsProductBatches.put("field1", new TableInfo.Column("field1", "TEXT", false, 0, null, 1));
        _columnsProductBatches.put("field2", new TableInfo.Column("field2", "TEXT", false, 0, null, 1));
        _columnsProductBatches.put("field3", new TableInfo.Column("field3", "TEXT", false, 0, null, 1));
        _columnsProductBatches.put("field4", new TableInfo.Column("field4", "TEXT", false, 0, null, 1));
        _columnsProductBatches.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, 1));
        _columnsProductBatches.put("additionalData", new TableInfo.Column("additionalData", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductBatches = SqlBuilder.putAndCreateSet(_columnsProductBatches, "purchaseRate", new TableInfo.Column("purchaseRate", "REAL", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesProductBatches = new HashSet<TableInfo.Index>(1);
        _indicesProductBatches.add(new TableInfo.Index("index_productBatches_batchId", true, Arrays.asList("batchId"), Arrays.asList("ASC")));
        final TableInfo _infoProductBatches = new TableInfo("productBatches", _columnsProductBatches, _foreignKeysProductBatches, _indicesProductBatches);
        final TableInfo _existingProductBatches = TableInfo.read(connection, "productBatches");
        if (! _infoProductBatches.equals(_existingProductBatches)) {
          return new RoomOpenHelper.ValidationResult(false, SqlBuilder.concat("productBatches(com.bribebex.app.dbroom.entitymodels.ProductBatchesDataModel).\n Expected:\n",
                  _infoProductBatches, "\n Found:\n", _existingProductBatches));
        }
        // All nine remaining tables matched, so the caller goes on to return its own valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "065a9c02dfd9eba647e98b7f0a175534", "7ba6b5361de74f3f3adc630d33e1dff5");
    // The Android context comes from the configuration Room assembled in its builder.
    final Context context = config.context;
    // Stops with an exception straight away when the context is null, instead of failing later
    // inside the helper factory.
    Intrinsics.checkNotNullParameter(context, "context");
    // The helper gets the database name and this RoomOpenHelper as its callback, so SQLite's
    // create, upgrade and open events reach the delegate above. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openHelper).build();
    // The factory chosen in the builder turns the configuration into the real open helper that
    // Room uses for every connection.
    return config.sqliteOpenHelperFactory.create(configuration);
  }

    /**
     * Lazily builds one AccountGroupDaoImpl and returns it as AccountGroupDao2. It uses a local
     * variable instead of returning from inside the lock, with the same effect: an unlocked fast
     * read, then a recheck and construction under this database's monitor.
     */
    @Override
    public final AccountGroupDao2 getAccountGroupDao2() {
        AccountGroupDaoImpl _v;
        // Copying the volatile field into _v means the method returns the value it checked, not a
        // second read of the field.
        if (this.accountGroupDao3 != null) {
            _v = this.accountGroupDao3;
        } else {
            synchronized (this) {
                if (this.accountGroupDao3 == null) {
                    this.accountGroupDao3 = new AccountGroupDaoImpl(this);
                }
                _v = this.accountGroupDao3;
            }
        }
        return _v;
    }

    /**
     * Returns one BusinessInfoDao typed as BaseBusinessDao, cached in addressDao. It follows the
     * same local-variable form of double-checked locking.
     */
    @Override
    public final BaseBusinessDao getBaseBusinessDao() {
        BusinessInfoDao _v;
        if (this.addressDao != null) {
            _v = this.addressDao;
        } else {
            synchronized (this) {
                if (this.addressDao == null) {
                    this.addressDao = new BusinessInfoDao(this);
                }
                _v = this.addressDao;
            }
        }
        return _v;
    }

    /**
     * Lazily creates one SalesmanDaoImpl for SalesmanDao, stored in the field batchDao.
     */
    @Override
    public final SalesmanDao getSalesmanDao() {
        SalesmanDaoImpl _v;
        if (this.batchDao != null) {
            _v = this.batchDao;
        } else {
            synchronized (this) {
                if (this.batchDao == null) {
                    this.batchDao = new SalesmanDaoImpl(this);
                }
                _v = this.batchDao;
            }
        }
        return _v;
    }

    /**
     * Returns one AddOnsDaoImpl typed as CurrencyDao, cached in currencyDao and built under the
     * shared lock on first use.
     */
    @Override
    public final CurrencyDao getCurrencyDao() {
        AddOnsDaoImpl _v;
        if (this.currencyDao != null) {
            _v = this.currencyDao;
        } else {
            synchronized (this) {
                if (this.currencyDao == null) {
                    this.currencyDao = new AddOnsDaoImpl(this);
                }
                _v = this.currencyDao;
            }
        }
        return _v;
    }

    /**
     * Lazily builds one AccountDaoImpl2 and returns it as AccountDao2, stored in sessionDao.
     */
    @Override
    public final AccountDao2 getAccountDao2() {
        AccountDaoImpl2 _v;
        if (this.sessionDao != null) {
            _v = this.sessionDao;
        } else {
            synchronized (this) {
                if (this.sessionDao == null) {
                    this.sessionDao = new AccountDaoImpl2(this);
                }
                _v = this.sessionDao;
            }
        }
        return _v;
    }

    /**
     * Returns one AccountDaoImpl typed as AccountRepository, cached in the field accountDao.
     */
    @Override
    public final AccountRepository getAccountRepository() {
        AccountDaoImpl _v;
        if (this.accountDao != null) {
            _v = this.accountDao;
        } else {
            synchronized (this) {
                if (this.accountDao == null) {
                    this.accountDao = new AccountDaoImpl(this);
                }
                _v = this.accountDao;
            }
        }
        return _v;
    }

    /**
     * Lazily creates one BusinessSettingDao and returns it as ConfigDao, cached in unitDao3.
     */
    @Override
    public final ConfigDao getConfigDao() {
        BusinessSettingDao _v;
        if (this.unitDao3 != null) {
            _v = this.unitDao3;
        } else {
            synchronized (this) {
                if (this.unitDao3 == null) {
                    this.unitDao3 = new BusinessSettingDao(this);
                }
                _v = this.unitDao3;
            }
        }
        return _v;
    }

    /**
     * Returns a new empty list on each call. This schema declares no auto-migrations, so Room adds
     * none to the migrations in its configuration.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    /**
     * Maps DAO interface types to the type converters each one needs. Every list is empty, so Room
     * has no converter to supply or check for any of them. The keys are the getters' declared
     * return types, not the concrete classes they build.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map _v = new HashMap();
        _v.put(AccountGroupDao2.class, Collections.emptyList());
        _v.put(AccountRepository.class, Collections.emptyList());
        _v.put(CurrencyDao.class, Collections.emptyList());
        _v.put(BusinessDao.class, Collections.emptyList());
        _v.put(BaseBusinessDao.class, Collections.emptyList());
        _v.put(ListInfoDao.class, Collections.emptyList());
        _v.put(ValidateUniqueProvider.class, Collections.emptyList());
        _v.put(CustomerDao.class, Collections.emptyList());
        _v.put(AccountsDao.class, Collections.emptyList());
        _v.put(AddOnsDao.class, Collections.emptyList());
        _v.put(ProductDao.class, Collections.emptyList());
        _v.put(SalesmanDao.class, Collections.emptyList());
        _v.put(AccountGroupDao.class, Collections.emptyList());
        _v.put(ProductCategoryDao.class, Collections.emptyList());
        _v.put(InventoryRepository.class, Collections.emptyList());
        _v.put(ProductBatchDao.class, Collections.emptyList());
        _v.put(LocalItemDao.class, Collections.emptyList());
        _v.put(NumberSeriesDao.class, Collections.emptyList());
        _v.put(LogDataSource.class, Collections.emptyList());
        _v.put(TransactionNumberGenerator.class, Collections.emptyList());
        _v.put(TransactionDao.class, Collections.emptyList());
        _v.put(TransactionSaver.class, Collections.emptyList());
        _v.put(DefaultDataImporter.class, Collections.emptyList());
        _v.put(AccountDao2.class, Collections.emptyList());
        _v.put(ReportBuilder.class, Collections.emptyList());
        _v.put(TransactionReportBase.class, Collections.emptyList());
        _v.put(ListQueryBase.class, Collections.emptyList());
        _v.put(TransactionStockManager.class, Collections.emptyList());
        _v.put(TransactionDataSaver.class, Collections.emptyList());
        _v.put(PriceListDao.class, Collections.emptyList());
        _v.put(EntityRepository.class, Collections.emptyList());
        _v.put(StockDao.class, Collections.emptyList());
        _v.put(CurrentAssetsTransactionDao.class, Collections.emptyList());
        _v.put(ConfigDao.class, Collections.emptyList());
        _v.put(ProfitLossReportBuilder.class, Collections.emptyList());
        _v.put(TransactionDao.class, Collections.emptyList());
        _v.put(DraftDao2.class, Collections.emptyList());
        return _v;
    }

    /**
     * Returns an empty set, since no AutoMigrationSpec classes are required, which matches the
     * empty list from getAutoMigrations.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
