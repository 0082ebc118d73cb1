package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.PageTestHarness.offMainThread;
import static unnamed.PageTestHarness.tables;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.ConnectionRequestDatabase;
import com.bribebex.app.dbroom.LocalCacheDatabase;
import com.bribebex.app.dbroom.MasterDatabase;
import com.bribebex.app.dbroom.RequestQueueDataBase;
import com.bribebex.app.dbroom.itemmodels.AccountCacheItemModel;
import com.bribebex.app.dbroom.itemmodels.ConnectionRequestItem;
import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductCacheItemModel;
import com.bribebex.app.dbroom.itemmodels.StateItemModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The five databases as the program opens them, through its own DatabaseManager: each one opens
 * with its tables, and a row written through one DAO reads back through another. Then the rules
 * the jobs rest on: the manager's caches, the migrations of the business and master databases,
 * and the deletes of records and transactions (job "delete": a record goes only when nothing
 * refers to it; a transaction goes with all its rows, and its products' and party's balances are
 * written again).
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private static final Gson GSON = new Gson();

    /** Every table of the business database (AppDatabase_Impl's createAllTables). */
    private static final List<String> BUSINESS_TABLES = Arrays.asList("accountGroup", "accounts", "addOns", "address", "countries",
            "states", "document", "fields", "listItems", "lists", "numberSeries", "productCategories", "products", "productVariants",
            "units", "transactions", "transactionLedgers", "transactionsType", "transactionTypeField", "transactionProducts",
            "priceLists", "priceListProducts", "currency", "transactionTypeAddOns", "transactionAddOns", "transactionTds",
            "transactionTypeParty", "transactionTypeSections", "transactionSections", "businessInfo", "transactionProductsAddOns",
            "transactionFields", "ledgerAccounts", "inventoryProducts", "transactionNumber", "transactionAdditionalDetails",
            "taxCategory", "drafts", "migration", "backup", "relations", "uniqueId", "userBusinessInfo", "printTemplate",
            "printTemplateField", "printTemplateSection", "businessSettings", "transactionSettings", "currentAssetsTransaction", "logs",
            "transactionsTypePrints", "reportPreference", "expenseCategory", "accountBalance", "productBalance",
            "printFieldVisibility", "migrationInfo", "localItems", "transactionProductBatches", "productBatches");

    private static DatabaseManager manager() {
        return BusinessRepository.getInstance().getDatabaseManager();
    }

    private static long count(SupportSQLiteDatabase db, String sql, Object... args) {
        try (Cursor c = db.query(sql, args)) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    /** An empty database file at an older schema version, made the way SQLite keeps it. */
    private static void oldDatabase(String name, int version, List<String> statements) {
        Context context = RuntimeEnvironment.getApplication();
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(new SupportSQLiteOpenHelper.Callback(version) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        for (String sql : statements) {
                            db.execSQL(sql);
                        }
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        helper.getWritableDatabase();
        helper.close();
    }

    @After
    public void tearDown() {
        DatabaseManager databaseManager = DatabaseManager.instance;
        if (databaseManager != null) {
            databaseManager.closeDatabasesExcept(null);
            databaseManager.closeAllDatabases();
            if (databaseManager.masterDatabase != null) {
                databaseManager.masterDatabase.close();
            }
            if (databaseManager.connectionRequestDatabase != null) {
                databaseManager.connectionRequestDatabase.close();
            }
            if (databaseManager.localCacheDatabase != null) {
                databaseManager.localCacheDatabase.close();
            }
            if (databaseManager.requestQueueDatabases != null) {
                for (RequestQueueDataBase db : databaseManager.requestQueueDatabases.values()) {
                    db.close();
                }
            }
        }
        DatabaseManager.instance = null;
        MasterDatabase.instance = null;
        ConnectionRequestDatabase.instance = null;
    }

    // ---- the five databases ----

    @Test
    public void businessDatabaseOpensWithItsTablesAndKeepsAMasterRecord() throws Exception {
        offMainThread(() -> {
            AppDatabase db = manager().getAppDatabase("dbm-business");
            assertTrue(tables(db.getOpenHelper().getWritableDatabase()).containsAll(BUSINESS_TABLES));

            // Written through the default-data import DAO, read through the account-group DAO.
            AccountGroup parent = GSON.fromJson("{\"accountGroupId\":\"g-assets\",\"name\":\"Current Assets\",\"status\":1}", AccountGroup.class);
            AccountGroup group = GSON.fromJson("{\"accountGroupId\":\"g-debtors\",\"name\":\"Sundry Debtors\",\"groupTypeId\":101,"
                    + "\"parentAccountGroupId\":\"g-assets\",\"runningCustomerGroup\":true,\"status\":1}", AccountGroup.class);
            db.getDefaultDataImporter().insertAccountGroups(parent, group);

            AccountGroup read = db.getAccountGroupDao2().findByName("sundry debtors");
            assertEquals("g-debtors", read.getAccountGroupId());
            assertEquals(Integer.valueOf(101), read.getGroupTypeId());
            assertEquals(Boolean.TRUE, read.getRunningCustomerGroup());
            GroupItemModel detail = db.getAccountGroupDao2().findDetailById("g-debtors");
            assertEquals("g-assets", detail.getParentAccountGroupId());
            assertEquals("Current Assets", detail.parentGroup.getName());

            // A product through the import DAO, read back through the product DAO.
            db.getDefaultDataImporter().insertProducts(GSON.fromJson("{\"productId\":\"p1\",\"name\":\"Widget\",\"groupTypeId\":101}", ProductModel.class));
            ArrayList<ProductCacheItemModel> products = db.getProductDao().getProductCacheItemsByIds(new String[]{"p1"});
            assertEquals(1, products.size());
            assertEquals("Widget", products.get(0).getName());
            return null;
        });
    }

    @Test
    public void masterDatabaseOpensWithItsTablesAndKeepsTheBusinessRegistry() throws Exception {
        offMainThread(() -> {
            MasterDatabase db = manager().getMasterDatabase();
            assertSame(db, manager().getMasterDatabase());
            assertTrue(tables(db.getOpenHelper().getWritableDatabase()).containsAll(Arrays.asList("countries", "states",
                    "masterBusinessInfo", "viewState", "backupBusiness", "backupLog")));

            // States through the registry DAO, read through the state DAO.
            db.businessDao().insertDefaultStates(GSON.fromJson("{\"stateId\":\"st-27\",\"name\":\"Maharashtra\",\"stateCode\":\"27\"}", DefaultStateRecord.class));
            ArrayList<StateItemModel> states = db.masterBusinessInfoDao().getAllGroups();
            assertEquals(1, states.size());
            assertEquals("27", states.get(0).getStateCode());

            // A page state through the view-state DAO, read through the registry DAO.
            ViewState viewState = new ViewState();
            viewState.setViewStateId("v1");
            viewState.setPath("/sales");
            viewState.setIsActive(1);
            db.viewStateDaoBase().insert(viewState);
            assertEquals("/sales", db.businessDao().getViewState());
            assertEquals("/sales", db.viewStateDaoBase().findById("v1").getPath());

            // The registry's flags: a temporary business that a restored copy is to overwrite.
            db.businessDao().insertBusiness(GSON.fromJson("{\"BusinessID\":\"b1\",\"BusinessName\":\"Shop\",\"temporaryBusiness\":1,"
                    + "\"overwriteBusiness\":1,\"isActive\":1}", BusinessRecord.class));
            assertTrue(db.businessDao().isFlagSet("b1"));
            assertEquals(1, db.businessDao().getOverwriteFlag("b1"));
            assertEquals(0, db.businessDao().getOverwriteFlag("unknown"));
            assertEquals("b1", db.businessDao().loadStatusText());
            db.businessDao().removeValue("b1");
            assertEquals(0, db.businessDao().getBusinessCount());
            return null;
        });
    }

    @Test
    public void localCacheDatabaseOpensWithItsTableAndKeepsDrafts() throws Exception {
        offMainThread(() -> {
            LocalCacheDatabase db = manager().getLocalCacheDatabase();
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            assertTrue(tables(sqlite).contains("draftsCache"));

            DraftForm draft = GSON.fromJson("{\"BusinessID\":\"b1\",\"draftId\":\"d1\",\"formData\":\"{}\",\"type\":\"sale\"}", DraftForm.class);
            db.draftsDao().submitDraft(draft);
            assertEquals("{}", db.draftsDao().getDraftItem("d1", "b1").getFormData());
            assertEquals(1, count(sqlite, "select count(*) from draftsCache where draftId = 'd1'"));
            db.draftsDao().removeDraft("d1", "b1");
            assertFalse(db.draftsDao().isDraftPresent("d1", "b1"));
            return null;
        });
    }

    @Test
    public void connectionRequestDatabaseOpensWithItsTableAndPrunesOldRequests() throws Exception {
        offMainThread(() -> {
            ConnectionRequestDatabase db = manager().getConnectionRequestDatabase();
            assertSame(db, manager().getConnectionRequestDatabase());
            assertTrue(tables(db.getOpenHelper().getWritableDatabase()).contains("connectionData"));

            ConnectionRequestItem old = new ConnectionRequestItem();
            old.setConnectionId("c1");
            old.setRequestTime("2020-01-01T00:00:00.000");
            ConnectionRequestItem fresh = new ConnectionRequestItem();
            fresh.setConnectionId("c2");
            fresh.setRequestTime("2999-01-01T00:00:00.000");
            db.connectionRequestDao().insert(old);
            db.connectionRequestDao().insert(fresh);
            db.connectionRequestDao().deleteOlderThan(new Date());
            List<ConnectionRequestItem> rows = db.connectionRequestDao().getConnectionRequests();
            assertEquals(1, rows.size());
            assertEquals("c2", rows.get(0).getConnectionId());
            return null;
        });
    }

    @Test
    public void requestQueueDatabaseOpensPerBusinessAndMarksRequests() throws Exception {
        offMainThread(() -> {
            RequestQueueDataBase db = manager().getRequestQueueDatabase("b1");
            assertSame(db, manager().getRequestQueueDatabase("b1"));
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            assertTrue(tables(sqlite).containsAll(Arrays.asList("requestQueue", "uniqueRequest", "appErrorLog")));
            assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("requestQueueDatabase_b1").exists());

            // Queued through the repository (the bridge's path), read through the queue DAO.
            PostDataModel request = new PostDataModel();
            request.setRequestQueueId("r1");
            request.setBusinessId("b1");
            request.setRequestTime("2024-01-02T10:00:00.000");
            BusinessRepository.getInstance().saveLogItem(request);
            assertEquals("r1", db.uniqueRequestDao().getPendingRequests().get(0).getRequestQueueId());

            // A failed request is not replayed; neither is a sent one.
            BusinessRepository.getInstance().setBusinessFlag("b1", "r1");
            assertTrue(db.uniqueRequestDao().getPendingRequests().isEmpty());

            ErrorLog error = new ErrorLog();
            error.setAppErrorLogId("e1");
            error.setMessage("failed");
            db.requestQueueDao().insert(error);
            assertEquals(1, count(sqlite, "select count(*) from appErrorLog where appErrorLogId = 'e1'"));
            return null;
        });
    }

    // ---- the manager ----

    @Test
    public void managerKeepsOneBusinessDatabasePerIdUntilItIsClosed() throws Exception {
        offMainThread(() -> {
            DatabaseManager databaseManager = manager();
            assertNull(databaseManager.findAppDatabase("dbm-cache"));
            AppDatabase db = databaseManager.getAppDatabase("dbm-cache");
            assertSame(db, databaseManager.getAppDatabase("dbm-cache"));
            assertSame(db, databaseManager.findAppDatabase("dbm-cache"));
            assertSame(db, BusinessRepository.getInstance().getDatabase("dbm-cache"));

            db.getOpenHelper().getWritableDatabase();
            databaseManager.closeDatabase("dbm-cache");
            assertFalse(db.isOpen());
            assertNull(databaseManager.findAppDatabase("dbm-cache"));
            // The file stays, so the business opens again with what it held.
            assertTrue(BusinessRepository.getInstance().isDatabaseOpen("dbm-cache"));
            assertFalse(BusinessRepository.getInstance().isDatabaseOpen("dbm-never-created"));
            return null;
        });
    }

    // ---- migrations ----

    @Test
    public void businessDatabaseMigratesFromVersionThree() throws Exception {
        offMainThread(() -> {
            // The version-5 schema, as Room creates it, taken back to version 3: no batch tables,
            // no batch type on the lines, no mark-clear columns on the transactions.
            AppDatabase current = manager().getAppDatabase("dbm-schema");
            List<String> statements = new ArrayList<>();
            try (Cursor c = current.getOpenHelper().getWritableDatabase().query(
                    "select sql from sqlite_master where sql is not null and name not like 'sqlite_%' and name not in "
                            + "('room_master_table', 'android_metadata') and tbl_name not in ('productBatches', 'transactionProductBatches') "
                            + "order by type desc")) {
                while (c.moveToNext()) {
                    statements.add(c.getString(0)
                            .replace(", `markClear` TEXT, `markClearNote` TEXT", "")
                            .replace(", `selectedBatchType` INTEGER", ""));
                }
            }
            manager().closeDatabase("dbm-schema");
            statements.add("INSERT INTO transactions (transactionId, partyId, transactionListId, status) VALUES ('t1', 'acc-1', 10003, 1)");
            statements.add("INSERT INTO transactionProducts (transactionProductId, transactionId, productId, qty) VALUES ('tp1', 't1', 'p1', 2)");
            oldDatabase("dbm-v3", 3, statements);

            AppDatabase db = manager().getAppDatabase("dbm-v3");
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            assertEquals(5, sqlite.getVersion());
            assertTrue(tables(sqlite).containsAll(Arrays.asList("productBatches", "transactionProductBatches")));
            assertEquals("acc-1", db.getTransactionDao().getDisplayName("t1"));
            assertEquals(1, count(sqlite, "select count(*) from transactions where transactionId = 't1' and markClear is null"));
            assertEquals(1, count(sqlite, "select count(*) from transactionProducts where transactionProductId = 'tp1' and selectedBatchType is null"));
            // Step 3 to 4 records that batches refer to products, so a product with batches is kept.
            Set<String> children = new HashSet<>();
            for (Object relation : db.getTransactionDao().queryProducts("products")) {
                children.add(((DefaultRelationModel) relation).childTable);
            }
            assertTrue(children.containsAll(Arrays.asList("productBatches", "transactionProductBatches")));
            return null;
        });
    }

    @Test
    public void masterDatabaseMigratesFromVersionOne() throws Exception {
        offMainThread(() -> {
            oldDatabase("businessmaster", 1, Arrays.asList(
                    "CREATE TABLE `countries` (`countryId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER, PRIMARY KEY(`countryId`))",
                    "CREATE UNIQUE INDEX `index_countries_countryId` ON `countries` (`countryId`)",
                    "CREATE TABLE `states` (`stateId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `stateCode` TEXT, `countryId` TEXT, `isUnionTeritory` INTEGER, PRIMARY KEY(`stateId`))",
                    "CREATE UNIQUE INDEX `index_states_stateId` ON `states` (`stateId`)",
                    "CREATE TABLE `viewState` (`viewStateId` TEXT NOT NULL, `stateName` TEXT, `path` TEXT, `isActive` INTEGER, PRIMARY KEY(`viewStateId`))",
                    "CREATE UNIQUE INDEX `index_viewState_viewStateId` ON `viewState` (`viewStateId`)",
                    "CREATE TABLE `masterBusinessInfo` (`BusinessID` TEXT, `BusinessName` TEXT, `BusinessProfileNumber` TEXT, `DataDrive` TEXT, `DataRestore` INTEGER, `temporaryBusiness` INTEGER, `overwriteBusiness` INTEGER, `Status` INTEGER, `isActive` INTEGER, `autoBackupTime` TEXT, `businessLogo` TEXT, `UserType` INTEGER, `IsAccountantOnly` TEXT)",
                    "CREATE TABLE `backupLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessName` TEXT, `autoBackupTime` TEXT, `backupStatus` INTEGER, `lastBackupTime` TEXT, `error` TEXT, `currentTime` TEXT, `isActive` INTEGER, `running` INTEGER)",
                    "CREATE TABLE `backupBusiness` (`BusinessID` TEXT, `BusinessName` TEXT, `autoBackupTime` TEXT, `backupStatus` INTEGER, `lastBackupTime` TEXT, `lastBackupSize` TEXT)",
                    "INSERT INTO masterBusinessInfo (BusinessID, BusinessName, DataDrive, isActive) VALUES ('b-old', 'Old Shop', 'me@example.com', 1)",
                    "INSERT INTO backupLog (BusinessName, running) VALUES ('Old Shop', 0)",
                    "INSERT INTO backupBusiness (BusinessID, BusinessName, lastBackupTime) VALUES ('b-old', 'Old Shop', '2024-01-01T00:00:00.000')"));

            MasterDatabase db = manager().getMasterDatabase();
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            assertEquals(2, sqlite.getVersion());
            assertEquals("me@example.com", db.businessDao().lookupStringValue("b-old"));
            assertEquals("b-old", db.businessDao().loadStatusText());
            assertEquals(1, count(sqlite, "select count(*) from masterBusinessInfo where BusinessID = 'b-old' and BusinessOwnerNumber is null"));
            assertEquals(1, count(sqlite, "select count(*) from backupLog where running = 0"));
            assertNotNull(db.businessDao().getLastUpdated());
            return null;
        });
    }

    // ---- deletes (TransactionDao) ----

    @Test
    public void aRecordIsDeletedOnlyWhenNothingRefersToIt() throws Exception {
        offMainThread(() -> {
            AppDatabase db = manager().getAppDatabase("dbm-delete-record");
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            DefaultRelationModel relation = new DefaultRelationModel();
            relation.masterTable = "products";
            relation.childTable = "transactionProducts";
            relation.childColumn = "productId";
            db.getDefaultDataImporter().insertDefaultRelations(relation);
            db.getDefaultDataImporter().insertProducts(
                    GSON.fromJson("{\"productId\":\"p-used\",\"name\":\"Used\"}", ProductModel.class),
                    GSON.fromJson("{\"productId\":\"p-free\",\"name\":\"Free\"}", ProductModel.class));
            sqlite.execSQL("INSERT INTO transactionProducts (transactionProductId, transactionId, productId, qty) VALUES ('tp1', 't1', 'p-used', 1)");

            assertFalse(db.getTransactionDao().dispatchIfUnreferenced("p-used", "products", false, null));
            assertTrue(db.getTransactionDao().dispatchIfUnreferenced("p-free", "products", false, null));
            ArrayList<ProductCacheItemModel> left = db.getProductDao().getProductCacheItemsByIds(new String[]{"p-used", "p-free"});
            assertEquals(1, left.size());
            assertEquals("p-used", left.get(0).getProductId());

            // A unit that other units count in is kept even when no table refers to it.
            sqlite.execSQL("INSERT INTO units (unitId, name) VALUES ('u-box', 'Box'), ('u-pack', 'Pack')");
            sqlite.execSQL("UPDATE units SET baseUnitId = 'u-box' WHERE unitId = 'u-pack'");
            assertFalse(db.getTransactionDao().dispatchIfUnreferenced("u-box", "units", true, null));
            assertTrue(db.getTransactionDao().dispatchIfUnreferenced("u-pack", "units", true, null));
            assertEquals(1, count(sqlite, "select count(*) from units"));
            return null;
        });
    }

    @Test
    public void aTransactionIsDeletedWithItsRowsUnlessAnotherSettlesIt() throws Exception {
        offMainThread(() -> {
            AppDatabase db = manager().getAppDatabase("dbm-delete-transaction");
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            // A sale of 2 x p1 to acc-1, and a receipt that settles it.
            sqlite.execSQL("INSERT INTO transactions (transactionId, partyId, transactionListId, status) VALUES ('t-sale', 'acc-1', 10003, 1), ('t-rcpt', 'acc-1', 30001, 1)");
            sqlite.execSQL("INSERT INTO transactionProducts (transactionProductId, transactionId, productId, qty) VALUES ('tp1', 't-sale', 'p1', 2)");
            sqlite.execSQL("INSERT INTO inventoryProducts (transactionProductId, transactionId, productId, qty, packQuantity) VALUES ('tp1', 't-sale', 'p1', -2, 1)");
            sqlite.execSQL("INSERT INTO ledgerAccounts (ledgerAccountId, transactionId, accountId, amount, amountType) VALUES ('l1', 't-sale', 'acc-1', 100, 0), ('l2', 't-rcpt', 'acc-1', -40, 1)");
            sqlite.execSQL("INSERT INTO transactionLedgers (transactionLedgerId, transactionId, accountLedgerId, amount, isAgainstRef, isOnAccount, refTId) VALUES ('tl1', 't-rcpt', 'acc-1', 40, 1, 0, 't-sale')");

            List refusedBy = db.getTransactionDao().loadItems(10003, null, "t-sale");
            assertEquals(Arrays.asList("t-rcpt"), refusedBy);
            assertEquals(1, count(sqlite, "select count(*) from transactions where transactionId = 't-sale'"));

            // Once the receipt is gone, the sale goes with its lines and stock rows, and the
            // product's stock and the party's balance are written again.
            assertNull(db.getTransactionDao().loadItems(30001, null, "t-rcpt"));
            assertNull(db.getTransactionDao().loadItems(10003, null, "t-sale"));
            for (String table : Arrays.asList("transactions", "transactionProducts", "inventoryProducts", "ledgerAccounts", "transactionLedgers")) {
                assertEquals(table, 0, count(sqlite, "select count(*) from " + table));
            }
            assertEquals(1, count(sqlite, "select count(*) from productBalance where productId = 'p1' and balance is null"));
            assertEquals(1, count(sqlite, "select count(*) from accountBalance where accountId = 'acc-1' and balance is null"));
            return null;
        });
    }

    @Test
    public void anAccountWithOnlyItsOpeningBalanceIsDeletedWithIt() throws Exception {
        offMainThread(() -> {
            AppDatabase db = manager().getAppDatabase("dbm-delete-account");
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            db.getDefaultDataImporter().insertLedgers(
                    GSON.fromJson("{\"accountId\":\"acc-1\",\"name\":\"Alpha\"}", OrganizationProfile.class),
                    GSON.fromJson("{\"accountId\":\"acc-2\",\"name\":\"Beta\"}", OrganizationProfile.class));
            sqlite.execSQL("INSERT INTO transactions (transactionId, partyId, transactionListId, status) VALUES ('t-open1', 'acc-1', 40003, 1), ('t-open2', 'acc-2', 40003, 1), ('t-sale', 'acc-2', 10003, 1)");
            sqlite.execSQL("INSERT INTO ledgerAccounts (ledgerAccountId, transactionId, accountId, amount, amountType) VALUES ('l1', 't-open1', 'acc-1', 500, 0), ('l2', 't-open2', 'acc-2', 300, 0), ('l3', 't-sale', 'acc-2', 100, 0)");

            // Beta has a sale besides its opening balance: it stays, and so does its opening.
            assertFalse(db.getTransactionDao().addAccountIfMissing("acc-2", null, "t-open2"));
            assertEquals(1, count(sqlite, "select count(*) from transactions where transactionId = 't-open2'"));
            // Alpha has only its opening balance: both go.
            assertTrue(db.getTransactionDao().addAccountIfMissing("acc-1", null, "t-open1"));
            assertEquals(0, count(sqlite, "select count(*) from transactions where transactionId = 't-open1'"));
            ArrayList<AccountCacheItemModel> accounts = db.getAccountRepository().getAccountsByIds(new String[]{"acc-1", "acc-2"});
            assertEquals(1, accounts.size());
            assertEquals("acc-2", accounts.get(0).getAccountId());
            return null;
        });
    }
}
