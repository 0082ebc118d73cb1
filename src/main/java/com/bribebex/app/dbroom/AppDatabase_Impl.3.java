package com.bribebex.app.dbroom;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AccountDao2;
import unnamed.AccountDaoImpl;
import unnamed.AccountDaoImpl2;
import unnamed.AccountGroupDao;
import unnamed.AccountGroupDao2;
import unnamed.AccountGroupDaoImpl;
import unnamed.AccountRepository;
import unnamed.AccountsDao;
import unnamed.AddOnsDao;
import unnamed.BaseBusinessDao;
import unnamed.BusinessDao;
import unnamed.BusinessDaoImpl;
import unnamed.BusinessInfoDao;
import unnamed.ConfigDao;
import unnamed.ConfigDaoImpl;
import unnamed.CurrencyDao;
import unnamed.CurrencyDaoImpl;
import unnamed.CurrentAssetsTransactionDao;
import unnamed.CustomerDao;
import unnamed.DefaultDataImporter;
import unnamed.DraftDao;
import unnamed.EntityRepository;
import unnamed.InventoryRepository;
import unnamed.ItemDao;
import unnamed.ListInfoDao;
import unnamed.ListItemDao;
import unnamed.ListItemDaoImpl;
import unnamed.ListQueryBase;
import unnamed.ListsDao;
import unnamed.LocalItemDao;
import unnamed.LogDataSource;
import unnamed.NumberSeriesDao;
import unnamed.PlaceOfSupplyDao;
import unnamed.PlaceOfSupplyDaoImpl;
import unnamed.PriceListDao;
import unnamed.PriceListPriceDao;
import unnamed.ProductBatchDao;
import unnamed.ProductCategoryDao;
import unnamed.ProductDao;
import unnamed.ProductDao3;
import unnamed.ProductDaoImpl;
import unnamed.ProductStockDao;
import unnamed.ProfitLossReportBuilder;
import unnamed.ReportBuilder;
import unnamed.ReportDao;
import unnamed.ReportDaoImpl;
import unnamed.SalesmanDao;
import unnamed.SalesmanDaoImpl;
import unnamed.SettingsDao;
import unnamed.StockDao;
import unnamed.TaxDao;
import unnamed.TransactionDao;
import unnamed.TransactionDataSaver;
import unnamed.TransactionNumberGenerator;
import unnamed.TransactionProductDao;
import unnamed.TransactionReportBase;
import unnamed.TransactionSaver;
import unnamed.TransactionStockManager;
import unnamed.UniqueIdDao;
import unnamed.UnitDaoImpl;
import unnamed.ValidateUniqueProvider;

/**
 * Generated database implementation. Every DAO accessor uses the same double-checked lazy init: a
 * volatile field read outside the lock, then a re-check under the lock on this, so each DAO
 * instance is created at most once per database even under concurrent first calls.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Field names do not match the DAO types they hold; the getter that assigns each field is what
     * ties them together, so rename by type, not by field name.
     */
    public volatile SalesmanDaoImpl batchDao;
    public volatile AccountDaoImpl2 sessionDao;
    public volatile AccountGroupDaoImpl accountGroupDao;
    public volatile AccountDaoImpl accountDao;
    public volatile CurrencyDaoImpl currencyDao;
    public volatile ConfigDaoImpl unitDao;
    public volatile BusinessInfoDao addressDao;
    public volatile BusinessDaoImpl businessDao;
    public volatile PlaceOfSupplyDaoImpl addOnDao;
    public volatile ListItemDaoImpl groupDao;
    public volatile UnitDaoImpl driverDao;
    public volatile ProductDao3 migrationInfoDao;
    public volatile ProductDaoImpl backupDao;
    public volatile ListsDao infoDao;
    public volatile ReportDaoImpl reportDao;
    public volatile UniqueIdDao preferenceDao;

    @Override
    public final AccountGroupDao2 getStateDao() {
        AccountGroupDaoImpl _v;
        // The unsynchronized read is only valid because the field is volatile; without volatile
        // another thread could see a non-null reference to a partly constructed DAO.
        if (this.accountGroupDao != null) {
            _v = this.accountGroupDao;
        } else {
            synchronized (this) {
                // Re-check inside the lock: two threads can both see null above, and only the
                // first to enter may construct, otherwise a second instance would replace the one
                // already handed out.
                if (this.accountGroupDao == null) {
                    this.accountGroupDao = new AccountGroupDaoImpl(this);
                }
                // Reading the field into the local under the lock means the method returns exactly
                // the instance stored, never a value written after the lock is released.
                _v = this.accountGroupDao;
            }
        }
        return _v;
    }

    @Override
    public final BaseBusinessDao getTaxCategoryDao() {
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

    @Override
    public final PlaceOfSupplyDao getPlaceOfSupplyDao() {
        PlaceOfSupplyDaoImpl _v;
        if (this.addOnDao != null) {
            _v = this.addOnDao;
        } else {
            synchronized (this) {
                if (this.addOnDao == null) {
                    this.addOnDao = new PlaceOfSupplyDaoImpl(this);
                }
                _v = this.addOnDao;
            }
        }
        return _v;
    }

    @Override
    public final ListItemDao getListItemDao() {
        ListItemDaoImpl _v;
        if (this.groupDao != null) {
            _v = this.groupDao;
        } else {
            synchronized (this) {
                if (this.groupDao == null) {
                    this.groupDao = new ListItemDaoImpl(this);
                }
                _v = this.groupDao;
            }
        }
        return _v;
    }

    @Override
    public final ItemDao getItemDao() {
        ProductDaoImpl _v;
        if (this.backupDao != null) {
            _v = this.backupDao;
        } else {
            synchronized (this) {
                if (this.backupDao == null) {
                    this.backupDao = new ProductDaoImpl(this);
                }
                _v = this.backupDao;
            }
        }
        return _v;
    }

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

    @Override
    public final CurrencyDao getCurrencyDao() {
        CurrencyDaoImpl _v;
        if (this.currencyDao != null) {
            _v = this.currencyDao;
        } else {
            synchronized (this) {
                if (this.currencyDao == null) {
                    this.currencyDao = new CurrencyDaoImpl(this);
                }
                _v = this.currencyDao;
            }
        }
        return _v;
    }

    @Override
    public final AccountDao2 getRouteDao() {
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

    @Override
    public final AccountRepository getCountryDao() {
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

    @Override
    public final ConfigDao getConfigDao() {
        ConfigDaoImpl _v;
        if (this.unitDao != null) {
            _v = this.unitDao;
        } else {
            synchronized (this) {
                if (this.unitDao == null) {
                    this.unitDao = new ConfigDaoImpl(this);
                }
                _v = this.unitDao;
            }
        }
        return _v;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Built fresh on each call, so callers may modify the returned map without affecting later
        // calls.
        Map _v = new HashMap();
        _v.put(AccountGroupDao2.class, Collections.emptyList());
        _v.put(AccountRepository.class, Collections.emptyList());
        _v.put(CurrencyDao.class, Collections.emptyList());
        _v.put(TaxDao.class, Collections.emptyList());
        _v.put(BusinessDao.class, Collections.emptyList());
        _v.put(BaseBusinessDao.class, Collections.emptyList());
        _v.put(ListInfoDao.class, Collections.emptyList());
        _v.put(ValidateUniqueProvider.class, Collections.emptyList());
        _v.put(CustomerDao.class, Collections.emptyList());
        _v.put(AccountsDao.class, Collections.emptyList());
        _v.put(AddOnsDao.class, Collections.emptyList());
        _v.put(ProductDao.class, Collections.emptyList());
        _v.put(ReportDao.class, Collections.emptyList());
        _v.put(SalesmanDao.class, Collections.emptyList());
        _v.put(AccountGroupDao.class, Collections.emptyList());
        _v.put(ProductCategoryDao.class, Collections.emptyList());
        _v.put(ProductStockDao.class, Collections.emptyList());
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
        _v.put(PlaceOfSupplyDao.class, Collections.emptyList());
        _v.put(ReportBuilder.class, Collections.emptyList());
        _v.put(ListItemDao.class, Collections.emptyList());
        _v.put(TransactionReportBase.class, Collections.emptyList());
        _v.put(ItemDao.class, Collections.emptyList());
        _v.put(SettingsDao.class, Collections.emptyList());
        _v.put(ListQueryBase.class, Collections.emptyList());
        _v.put(TransactionStockManager.class, Collections.emptyList());
        _v.put(TransactionDataSaver.class, Collections.emptyList());
        _v.put(TransactionProductDao.class, Collections.emptyList());
        _v.put(PriceListDao.class, Collections.emptyList());
        _v.put(EntityRepository.class, Collections.emptyList());
        _v.put(StockDao.class, Collections.emptyList());
        _v.put(CurrentAssetsTransactionDao.class, Collections.emptyList());
        _v.put(ConfigDao.class, Collections.emptyList());
        _v.put(ProfitLossReportBuilder.class, Collections.emptyList());
        _v.put(PriceListPriceDao.class, Collections.emptyList());
        _v.put(DraftDao.class, Collections.emptyList());
        return _v;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
