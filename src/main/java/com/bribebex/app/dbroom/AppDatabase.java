/*
 * Defines the app's Room database. Abstract getters hand out the generated data-access types, and
 * four schema migrations carry an on-disk database from version 1 up to 5. createDatabase
 * registers all four migrations, and Room chains them in version order when it opens an older
 * file, so 1→2 always runs before 2→3. Later steps depend on earlier ones; for example, the 2→3
 * accounts rebuild copies msmeUdyamNumber, a column that 1→2 adds. The 2→3 step first fills and
 * adds rows in the logs table through DatabaseSyncManager, then rebuilds most tables by
 * create-copy-drop-rename, then adds new tables and columns. The 3→4 and 4→5 steps only add
 * columns, tables, indexes and relations rows.
 */
package com.bribebex.app.dbroom;

import com.google.gson.GsonBuilder;

import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bribebex.app.Application;

import java.util.ArrayList;
import java.util.UUID;

import unnamed.AccountDao2;
import unnamed.AccountGroupDao;
import unnamed.AccountGroupDao2;
import unnamed.AccountRepository;
import unnamed.AccountsDao;
import unnamed.AddOnsDao;
import unnamed.BaseBusinessDao;
import unnamed.BusinessDao;
import unnamed.ConfigDao;
import unnamed.CurrencyDao;
import unnamed.CurrentAssetsTransactionDao;
import unnamed.CustomerDao;
import unnamed.DatabaseSyncManager;
import unnamed.DefaultDataImporter;
import unnamed.DraftDao2;
import unnamed.EntityRepository;
import unnamed.InventoryRepository;
import unnamed.ListInfoDao;
import unnamed.ListQueryBase;
import unnamed.LocalItemDao;
import unnamed.LogDataSource;
import unnamed.NumberSeriesDao;
import unnamed.PriceListDao;
import unnamed.ProductBatchDao;
import unnamed.ProductCategoryDao;
import unnamed.ProductDao;
import unnamed.ProfitLossReportBuilder;
import unnamed.TransactionDao;
import unnamed.ReportBuilder;
import unnamed.SalesmanDao;
import unnamed.StockDao;
import unnamed.TransactionDao2;
import unnamed.TransactionDao3;
import unnamed.TransactionDataSaver;
import unnamed.TransactionNumberGenerator;
import unnamed.TransactionReportBase;
import unnamed.TransactionSaver;
import unnamed.TransactionStockManager;
import unnamed.ValidateUniqueProvider;


/**
 * Room generates the concrete subclass that Room.databaseBuilder(..., AppDatabase.class, ...)
 * instantiates, and every abstract getter below is implemented there. The static Migration fields
 * are plain constants, shared by every instance this class builds.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Builds a new database object on each call. synchronized only serializes concurrent builds;
     * nothing is cached, so a caller that wants one shared instance must keep it itself. build()
     * does not open the file. Room opens it, and runs any needed migrations, on first real access.
     * No destructive fallback is configured, so if the on-disk version has no registered path to
     * the current one, Room fails to open the file rather than recreating it. dbName picks the
     * file, so different names give separate databases with the same schema.
     */
    public static synchronized AppDatabase createDatabase(Application application, String dbName) {
        // Room receives the application context, not a caller's context, so the built database
        // keeps no activity alive. Each addMigrations call registers one step. Room picks steps by
        // their start and end versions, not by the order written here.
        return Room.databaseBuilder(application.getApplicationContext(), AppDatabase.class, dbName)
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .build();
    }

    /**
     * Room implements each of these abstract getters in its generated subclass, so every return
     * type below must be one Room can build. A call returns the generated implementation for that
     * type.
     */
    public abstract AccountsDao getAccountsDao();

    public abstract AccountDao2 getAccountDao2();

    public abstract AccountGroupDao2 getAccountGroupDao2();

    public abstract AddOnsDao getAddOnsDao();

    public abstract AccountGroupDao getAccountGroupDao();

    public abstract AccountRepository getAccountRepository();

    public abstract BusinessDao getBusinessDao();

    public abstract DraftDao2 getDraftDao2();

    public abstract ListQueryBase getListQueryBase();

    public abstract ListInfoDao getListInfoDao();

    public abstract PriceListDao getPriceListDao();

    public abstract NumberSeriesDao getNumberSeriesDao();

    public abstract SalesmanDao getSalesmanDao();

    public abstract CurrencyDao getCurrencyDao();

    public abstract BaseBusinessDao getBaseBusinessDao();

    public abstract ConfigDao getConfigDao();

    public abstract ProductCategoryDao getProductCategoryDao();

    public abstract ProductDao getProductDao();

    public abstract InventoryRepository getInventoryRepository();

    public abstract ProductBatchDao getProductBatchDao();

    public abstract StockDao getStockDao();

    public abstract EntityRepository getEntityRepository();

    public abstract LocalItemDao getLocalItemDao();

    public abstract LogDataSource getLogDataSource();

    public abstract DefaultDataImporter getDefaultDataImporter();

    /**
     * The getter's name and its ValidateUniqueProvider return type differ. Callers get whatever
     * Room generates for ValidateUniqueProvider.
     */
    public abstract ValidateUniqueProvider getUniqueIdDao();

    public abstract CustomerDao getCustomerDao();

    public abstract CurrentAssetsTransactionDao getCurrentAssetsTransactionDao();

    public abstract TransactionStockManager getTransactionStockManager();

    public abstract TransactionDao2 getTransactionDao2();

    public abstract TransactionDao3 getTransactionDao3();

    public abstract TransactionDataSaver getTransactionDataSaver();

    public abstract TransactionSaver getTransactionSaver();

    public abstract TransactionNumberGenerator getTransactionNumberGenerator();

    public abstract ProfitLossReportBuilder getProfitLossReportBuilder();

    public abstract TransactionDao getTransactionDao();

    public abstract ReportBuilder getReportBuilder();

    public abstract TransactionReportBase getTransactionReportBase();

    /**
     * Upgrades from version 1 to 2 with three ALTER TABLE ADD COLUMN statements, each on its own
     * table. ADD COLUMN appends one column, and rows already present take that column's default.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        // Room's open helper runs this inside the upgrade transaction. If any execSQL throws, none
        // of the three columns stays added and the file remains at version 1.
        @Override
        public void migrate(final SupportSQLiteDatabase db) {
            new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();

            // otherPrefix is nullable with a NULL default, so every existing transactionNumber row
            // reads NULL there until it is written.
            String SQL_ITEM_ADD_ONS = " ALTER TABLE transactionNumber Add column otherPrefix TEXT DEFAULT NULL ";
            db.execSQL(SQL_ITEM_ADD_ONS);

            // The 2→3 accounts rebuild later copies this column into accounts_new by name. Without
            // it, that INSERT ... SELECT would fail on a missing column.
            SQL_ITEM_ADD_ONS = " ALTER TABLE accounts Add column msmeUdyamNumber TEXT DEFAULT NULL ";
            db.execSQL(SQL_ITEM_ADD_ONS);

            // SQLite accepts ADD COLUMN ... NOT NULL only when a non-null default is given.
            // DEFAULT 0 meets that and fills 0 into every existing transactionSettings row.
            SQL_ITEM_ADD_ONS = "ALTER TABLE transactionSettings Add column typeWiseNumberSeries INTEGER DEFAULT 0 NOT NULL";
            db.execSQL(SQL_ITEM_ADD_ONS);


        }
    };

    // region migration_2_3
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        // The order matters throughout. First logs gets its objectId column and values. Then
        // products and accounts not yet named in logs get new log rows, and then the
        // DatabaseSyncManager queue calls run. Only after that are the tables rebuilt, so every
        // query before the rebuilds reads the version-2 layouts. One cursor variable, cur, is
        // reused by each section, and each section's finally block closes it before the next
        // section reassigns it.
        @Override
        public void migrate(final SupportSQLiteDatabase db) {
            // Starts null so the first finally block can tell whether a query ever returned a
            // cursor.
            Cursor cur = null;

            // region 1. Add objectId column to logs table & update it
            DatabaseSyncManager databaseSyncManager = new DatabaseSyncManager();

            // Section 1 fills the new column from existing data. The catch prints and rethrows.
            // The try body throws only unchecked exceptions, so Java's precise rethrow lets throw
            // e compile without a throws clause on migrate. The rethrown exception reaches Room,
            // which rolls back the whole upgrade.
            try {
                // The column must exist before the loop below issues UPDATE ... SET objectId.
                // Existing rows start with NULL in it.
                String SQL_ITEM_ADD_ONS = " ALTER TABLE logs Add column objectId TEXT DEFAULT NULL";
                db.execSQL(SQL_ITEM_ADD_ONS);


                // Reads every logs row. Columns are then looked up by name, so the loop expects
                // logId, methodName, objectName and data to exist in the version-2 logs table.
                cur = db.query("select * from logs");
                // On an empty logs table moveToFirst returns false, the loop is skipped and no
                // update is issued.
                if (cur.moveToFirst()) {
                    do {
                        int logId = cur.getInt(cur.getColumnIndex("logId"));
                        String methodName = cur.getString(cur.getColumnIndex("methodName"));
                        String objectName = cur.getString(cur.getColumnIndex("objectName"));
                        String data = cur.getString(cur.getColumnIndex("data"));
                        String filterObject = cur.getString(cur.getColumnIndex("filterObject"));

                        // DatabaseSyncManager derives an object id from the row's method name,
                        // object name and stored data. A null result leaves that row's objectId
                        // NULL, and the product and account sections below skip such rows when
                        // they collect logged ids.
                        String objectId = databaseSyncManager.dispatchRequest(methodName, objectName, data);

                        if (objectId != null) {
                            String SQL_ITEM = "UPDATE logs SET objectId = ? WHERE logId = ?";
                            // objectId and logId are bound as arguments rather than spliced into
                            // the SQL, so quotes inside objectId need no escaping here. Example: a
                            // row with logId 7 whose data yields "p1" ends with objectId 'p1'.
                            db.execSQL(SQL_ITEM, new Object[]{objectId, logId});
                        }

                    } while (cur.moveToNext());
                }
                // Closes the cursor on the normal path. The finally block closes it again, which
                // also covers the path where the query or an update threw midway.
                cur.close();
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                // The null check covers an exception thrown before any query returned. Errors from
                // close are only printed, so they never replace the exception being rethrown from
                // the catch.
                if (cur != null) {
                    try {
                        cur.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // end region

            try {
                // region 2. Iterate over products
                StringBuilder productsBuilder = null;
                // Reset so that, if the query below throws, this section's finally sees null
                // instead of the cursor already closed in section 1.
                cur = null;

                // 1. Get all products from sync table which is in the logs table in objectId column
                cur = db.query("select objectId from logs where objectName in  ('Product','deleteProductWithOpening')");
                if (cur.moveToFirst()) {
                    do {
                        String ObjectId = cur.getString(cur.getColumnIndex("objectId"));
                        if (ObjectId != null) {
                            // The builder is created lazily, so it stays null when no matching
                            // logs row has a non-null objectId. That null later selects the
                            // fallback query.
                            if (productsBuilder == null) {
                                productsBuilder = new StringBuilder();
                            }

                            // Each id becomes a quoted SQL literal, with inner single quotes
                            // doubled as SQL string syntax requires. Example: ids a and O'K build
                            // the text 'a','O''K', with a trailing comma.
                            productsBuilder.append("'" + ObjectId.replace("'", "''") + "'");
                            productsBuilder.append(",");
                        }

                    } while (cur.moveToNext());
                }
                String productsFromSyncTable = null;
                if (productsBuilder != null) {
                    // Removes the trailing comma, so 'a','O''K', becomes 'a','O''K'. The builder
                    // exists only after at least one id and comma were appended, so this never
                    // meets an empty builder.
                    productsFromSyncTable = productsBuilder.deleteCharAt(productsBuilder.length() - 1).toString();
                }

                // 2. Get products from Products Table
                String sqlQuery = null;
                if (productsFromSyncTable != null) {
                    // Selects the products whose ids are not among the logged ones. isSystem != 1
                    // also leaves out rows whose isSystem is NULL, because a comparison with NULL
                    // is never true in SQL. With the example list, products a and O'K and any
                    // system product are left out, while a product b with isSystem 0 is returned.
                    sqlQuery = "select productId from products  where productId not IN(" + productsFromSyncTable + ") and isSystem !=1 ";
                } else {
                    // With no logged product ids, this query still returns only products whose
                    // isSystem is non-null and not 1.
                    sqlQuery = "select productId from products ";
                    sqlQuery = sqlQuery + " where productId not IN('') and isSystem !=1 ";
                }
                // Closes the objectId cursor before cur is pointed at the next query; otherwise it
                // would stay open.
                cur.close();

                ArrayList<String> productDeleteObjectIds = new ArrayList<>();
                // Collects all ids and closes the cursor before any insert, so the inserts into
                // uniqueId and logs never run while this cursor is still reading products.
                cur = db.query(sqlQuery);
                if (cur.moveToFirst()) {
                    do {
                        String ObjectId = cur.getString(cur.getColumnIndex("productId"));
                        productDeleteObjectIds.add(ObjectId);
                    } while (cur.moveToNext());
                }
                cur.close();
                productDeleteObjectIds.toString();

                // 3. Insert logs with respect to objectId
                for (String productDeleteObjectId : productDeleteObjectIds) {
                    String uniqueId = null;
                    boolean value = true;
                    // generate ids until one is not yet in the uniqueId table
                    while (value) {
                        // Draws a random UUID and probes the uniqueId table for it. A hit keeps
                        // value true and draws again; an empty result ends the loop. Collisions
                        // are rare, so the loop normally runs once.
                        uniqueId = UUID.randomUUID().toString();
                        cur = db.query("select uniqueId from uniqueId where uniqueId = '" + uniqueId + "'");
                        if (cur.moveToFirst()) {
                            do {

                            } while (cur.moveToNext());
                        } else {
                            value = false;
                        }
                        // Closed on every pass, because each probe opens a new cursor.
                        cur.close();
                    }


                    // Records the id so that later probes, in this loop or in the accounts loop,
                    // see it as taken. A UUID string holds only hex digits and hyphens, so
                    // splicing it into the SQL needs no escaping.
                    String SQL_ITEM = "insert into uniqueId  (uniqueId) values ('" + uniqueId + "') ";
                    db.execSQL(SQL_ITEM);

                    // The new row's backupLogId is the reserved id and its objectId is the product
                    // id. The method name, object name and the three status fields are the fixed
                    // literals in the statement. Example: product b gets ('<uuid>', 'b',
                    // 'postData', 'Product', 0, 1, 0).
                    SQL_ITEM = "insert into logs ( backupLogId,objectId,methodName,objectName,uploadStatus,chunkType,updateBusinessStatus) values (?,?,'postData','Product',0,1,0)";
                    db.execSQL(SQL_ITEM, new Object[]{uniqueId, productDeleteObjectId});
                }
                // end region
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                if (cur != null) {
                    try {
                        cur.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Section 3 repeats the steps of section 2 for accounts. Logged ids come from 'Ledger'
            // and 'deleteAccountWithOpening' rows, and the new log rows carry objectName 'Ledger'.
            // The escaping, comma-trimming and NULL rules traced above apply unchanged.
            try {
                // region 3. Iterate over accounts
                StringBuilder accountsBuilder = null;
                cur = null;

                // 1. Get all accounts from sync table which is in the logs table in objectId column
                cur = db.query("select objectId from logs where objectName in  ('Ledger','deleteAccountWithOpening')");
                if (cur.moveToFirst()) {
                    do {
                        String ObjectId = cur.getString(cur.getColumnIndex("objectId"));
                        if (ObjectId != null) {
                            if (accountsBuilder == null) {
                                accountsBuilder = new StringBuilder();
                            }

                            // Same escaping as for products: an id x'y becomes 'x''y'.
                            accountsBuilder.append("'" + ObjectId.replace("'", "''") + "'");
                            accountsBuilder.append(",");
                        }

                    } while (cur.moveToNext());
                }
                String accountsFromSyncTable = null;
                if (accountsBuilder != null) {
                    // Trims the trailing comma, as in section 2. This runs only when at least one
                    // id was appended.
                    accountsFromSyncTable = accountsBuilder.deleteCharAt(accountsBuilder.length() - 1).toString();
                }

                // 2. Get accounts from Accounts Table
                String sqlQuery = null;
                if (accountsFromSyncTable != null) {
                    // Non-system accounts absent from logs. Accounts whose isSystem is NULL are
                    // left out as well.
                    sqlQuery = "select accountId from accounts  where accountId not IN(" + accountsFromSyncTable + ") and isSystem !=1 ";
                } else {
                    sqlQuery = "select accountId from accounts ";
                    sqlQuery = sqlQuery + "where accountId not in ('') and isSystem !=1";
                }
                cur.close();

                ArrayList<String> accountDeleteObjectIds = new ArrayList<>();
                // All account ids are gathered, and the cursor closed, before any insert runs.
                cur = db.query(sqlQuery);
                if (cur.moveToFirst()) {
                    do {
                        String ObjectId = cur.getString(cur.getColumnIndex("accountId"));
                        accountDeleteObjectIds.add(ObjectId);
                    } while (cur.moveToNext());
                }
                cur.close();
                accountDeleteObjectIds.toString();

                // 3. Insert logs with respect to objectId
                for (String account : accountDeleteObjectIds) {
                    String uniqueId = null;
                    boolean value = true;
                    // generate ids until one is not yet in the uniqueId table
                    while (value) {
                        // Same reserve-until-free loop as for products. Ids reserved by the
                        // product loop are already in uniqueId, so the probe treats them as taken.
                        uniqueId = UUID.randomUUID().toString();
                        cur = db.query("select uniqueId from uniqueId where uniqueId = '" + uniqueId + "'");
                        if (cur.moveToFirst()) {
                            do {

                            } while (cur.moveToNext());
                        } else {
                            value = false;
                        }
                        cur.close();
                    }

                    String SQL_ITEM = "insert into uniqueId  (uniqueId) values ('" + uniqueId + "') ";
                    db.execSQL(SQL_ITEM);

                    // Same row shape as the product log rows, with objectName 'Ledger' and the
                    // account id as objectId.
                    SQL_ITEM = "insert into logs ( backupLogId,objectId,methodName,objectName,uploadStatus,chunkType,updateBusinessStatus) values (?,?,'postData','Ledger',0,1,0)";
                    db.execSQL(SQL_ITEM, new Object[]{uniqueId, account});
                }
                // end region


            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                if (cur != null) {
                    try {
                        cur.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // These static calls receive the same db and run outside any try block, so an
            // exception from any of them goes straight to Room and rolls back the upgrade. They
            // run after the product and account log rows above are written and before the rebuilds
            // below, so they see the version-2 table layouts.
            DatabaseSyncManager.queueAccountGroupLogs(db);
            DatabaseSyncManager.queueProductCategoryLogs(db);
            DatabaseSyncManager.queueUnitsLogs(db);
            DatabaseSyncManager.queueListsLogs(db);
            DatabaseSyncManager.queueListItemLogs(db);
            DatabaseSyncManager.queueExpenseCategoryLogs(db);
            DatabaseSyncManager.queueTaxCategoryLogs(db);
            DatabaseSyncManager.queueAddOnsLogs(db);
            DatabaseSyncManager.queueTransactionLogs(db);
            DatabaseSyncManager.queueTransactionProductsLogs(db);
            DatabaseSyncManager.queueSaleLogs(db);
            DatabaseSyncManager.queuePurchaseLogs(db);
            DatabaseSyncManager.queueAccountBookLogs(db);
            DatabaseSyncManager.queueCancelTransactionLogs(db);


            // Each table from here on is rebuilt with the same four statements. Create <name>_new
            // with the version-3 columns, add a unique index, copy the rows with INSERT ...
            // SELECT, then drop the old table and rename the new one. SQLite's ALTER TABLE cannot
            // change an existing column's type or constraints in place, so a rebuild is how a
            // table gets new column definitions. Both copy lists name their columns, so an old
            // column not listed is discarded and a new column not listed starts as NULL.
            String SQL_QUERY = "CREATE TABLE products_new (productId TEXT NOT NULL, name TEXT DEFAULT null, title TEXT DEFAULT null, description TEXT DEFAULT null,"
                    + "groupTypeId INTEGER DEFAULT null,productCategoryId TEXT DEFAULT null, brandId TEXT DEFAULT null,companyId TEXT DEFAULT null,"
                    + "productCode TEXT DEFAULT null, companyBarcode TEXT DEFAULT null,companyCode TEXT DEFAULT null,charges REAL,"
                    + "purchaseRate REAL, purchaseTaxCategoryId TEXT DEFAULT null,taxCategoryId TEXT DEFAULT null,"
                    + "taxValue REAL,  inventory INTEGER DEFAULT null,hsnCode TEXT DEFAULT null,cessValue REAL,"
                    + "isSystem INTEGER DEFAULT null, mrp REAL ,rate REAL , sellingPrice REAL,wholeSalePrice REAL, "
                    + "createdDate TEXT,modifiedDate TEXT, PRIMARY KEY(productId))";
            db.execSQL(SQL_QUERY);


            // SQLite renames the table but keeps index names. After the rename below, this index
            // is still called index_products_new_productId, though it belongs to products.
            SQL_QUERY = "CREATE UNIQUE INDEX index_products_new_productId ON products_new (productId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO products_new (productId, name, title,  description,groupTypeId,productCategoryId, brandId,companyId,productCode,companyBarcode, companyCode,"
                    + "charges,purchaseRate,purchaseTaxCategoryId, taxCategoryId,taxValue,inventory,hsnCode,cessValue, isSystem, mrp,rate,sellingPrice,wholeSalePrice,"
                    + "createdDate,modifiedDate) "
                    + "SELECT  productId, name, title,  description,groupTypeId,productCategoryId, brandId,companyId,productCode,companyBarcode, companyCode,"
                    + "charges,purchaseRate,purchaseTaxCategoryId, taxCategoryId,taxValue,inventory,hsnCode,cessValue, isSystem, mrp,rate,sellingPrice,wholeSalePrice,"
                    + "createdDate,modifiedDate  FROM products";
            // If the old products table lacks any listed column, this statement fails and the
            // whole upgrade rolls back.
            db.execSQL(SQL_QUERY);

            // Dropping the old table also drops its indexes, so afterwards only the index created
            // above remains on the product data.
            SQL_QUERY = "DROP TABLE products";
            db.execSQL(SQL_QUERY);

            // The new table takes the old name, so every query written against products keeps
            // working.
            SQL_QUERY = "ALTER TABLE products_new RENAME TO products";
            db.execSQL(SQL_QUERY);

            // This adds visibilityConfig to the old printTemplate table. The printTemplate rebuild
            // further down declares the column again but leaves it out of its copy lists, so every
            // copied row ends with NULL there.
            String SQL_ITEM_ADD_ONS = "ALTER TABLE printTemplate Add column visibilityConfig TEXT DEFAULT NULL";
            db.execSQL(SQL_ITEM_ADD_ONS);

            // adjustInSale and adjustInPurchase are NOT NULL in the new table. An old addOns row
            // with NULL in either makes the copy below fail with a constraint error, which rolls
            // back the upgrade.
            SQL_QUERY = "CREATE TABLE `addOns_new` (`addOnsId` TEXT NOT NULL, `name` TEXT, `shortName` TEXT, `versionId` TEXT, `status` TEXT, "
                    + "`adjustInSale` INTEGER NOT NULL, `saleAccountItemId` TEXT, `adjustInPurchase` INTEGER NOT NULL, "
                    + "`purchaseAccountItemId` TEXT, `nature` INTEGER, `mode` INTEGER, `addonGroupId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT,"
                    + " `modifiedDate` TEXT, PRIMARY KEY(`addOnsId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_addOns_new_addOnsId ON addOns_new (addOnsId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO addOns_new (addOnsId, name, shortName, versionId, status, "
                    + "adjustInSale, saleAccountItemId,  adjustInPurchase, purchaseAccountItemId, nature, "
                    + "mode, addonGroupId, isSystem, createdDate, modifiedDate )  "
                    + "SELECT addOnsId, name, shortName, versionId, status, "
                    + "adjustInSale, saleAccountItemId,  adjustInPurchase, purchaseAccountItemId, nature, "
                    + "mode, addonGroupId, isSystem,  createdDate, modifiedDate FROM addOns";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE addOns";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE addOns_new RENAME TO addOns";
            db.execSQL(SQL_QUERY);

            // Same rebuild for productCategories. Every column except the key is nullable, so NULL
            // values from old rows copy without error.
            SQL_QUERY = "CREATE TABLE `productCategories_new` (`productCategoryId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, "
                    + "`groupTypeId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, "
                    + "PRIMARY KEY(`productCategoryId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_productCategories_new_productCategoryId ON productCategories_new (productCategoryId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO productCategories_new (productCategoryId, name, title, description, "
                    + "groupTypeId, isSystem, createdDate, modifiedDate )  "
                    + "SELECT productCategoryId, name, title, description, groupTypeId, isSystem,  "
                    + "createdDate, modifiedDate FROM productCategories";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE productCategories";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE productCategories_new RENAME TO productCategories";
            db.execSQL(SQL_QUERY);

            // isPrimaryAccountGroup is NOT NULL here, so an old accountGroup row with NULL in it
            // makes the copy fail and aborts the upgrade.
            SQL_QUERY = "CREATE TABLE `accountGroup_new` (`accountGroupId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, "
                    + "`groupTypeId` INTEGER, `isPrimaryAccountGroup` INTEGER NOT NULL, `parentAccountGroupId` TEXT, `nature` INTEGER, "
                    + "`isEditable` INTEGER, `runningCustomerGroup` TEXT, `acRefDetails` TEXT, `isSystem` INTEGER, "
                    + "`status` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`accountGroupId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_accountGroup_new_accountGroupId ON accountGroup_new (accountGroupId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO accountGroup_new (accountGroupId, name, title, description, "
                    + "groupTypeId,  isPrimaryAccountGroup, parentAccountGroupId, nature, isEditable, "
                    + "runningCustomerGroup, acRefDetails, isSystem, status, createdDate, modifiedDate )  "
                    + "SELECT accountGroupId, name, title, description, groupTypeId,  isPrimaryAccountGroup, "
                    + "parentAccountGroupId, nature, isEditable, runningCustomerGroup,  "
                    + "acRefDetails, isSystem, status, createdDate, modifiedDate FROM accountGroup";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE accountGroup";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE accountGroup_new RENAME TO accountGroup";
            db.execSQL(SQL_QUERY);

            // The new accounts table includes msmeUdyamNumber, so this rebuild relies on 1→2
            // having added that column to the old table.
            SQL_QUERY = "CREATE TABLE `accounts_new` (`accountId` TEXT NOT NULL, `title` TEXT, `name` TEXT, `description` TEXT, "
                    + "`groupTypeId` INTEGER, `accountGroupId` TEXT, `routeId` TEXT, `stateId` TEXT, "
                    + "`email` TEXT, `phone` TEXT, `mobile` TEXT, `primaryMobileNumber` TEXT, "
                    + "`gstType` INTEGER,  `gstNumber` TEXT, `panNumber` TEXT, `currency` TEXT, `placeOfSupplyId` TEXT, "
                    + "`placeOfSupply` TEXT, `countryId` TEXT, `status` INTEGER, `isEditable` INTEGER, "
                    + "`printDetails` TEXT, `lastConfig` TEXT, `isSystem` INTEGER, `createdDate` TEXT, "
                    + "`modifiedDate` TEXT, `msmeUdyamNumber` TEXT, PRIMARY KEY(`accountId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_accounts_new_accountId ON accounts_new (accountId)";
            db.execSQL(SQL_QUERY);

            // Both sides list name before title, although the CREATE declares title first. INSERT
            // places values by the named columns, so the declared order does not matter as long as
            // the two lists stay aligned position by position.
            SQL_QUERY = "INSERT INTO accounts_new (accountId, name, title, description, groupTypeId, "
                    + " accountGroupId, routeId, stateId, email, phone, mobile, primaryMobileNumber, "
                    + "gstType, gstNumber, panNumber, currency, placeOfSupplyId, placeOfSupply, countryId, "
                    + "status, isEditable, printDetails, lastConfig, isSystem, createdDate, modifiedDate,msmeUdyamNumber ) "
                    + " SELECT accountId, name, title, description, groupTypeId,  "
                    + "accountGroupId, routeId, stateId, email, phone, mobile, primaryMobileNumber,  "
                    + "gstType, gstNumber, panNumber, currency, placeOfSupplyId, placeOfSupply, countryId,  "
                    + "status, isEditable, printDetails, lastConfig, isSystem, createdDate, modifiedDate,msmeUdyamNumber FROM accounts";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE accounts";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE accounts_new RENAME TO accounts";
            db.execSQL(SQL_QUERY);

            // Drafts rebuild. Only draftId is NOT NULL.
            SQL_QUERY = "CREATE TABLE `drafts_new` (`draftId` TEXT NOT NULL, `formId` TEXT, `formName` TEXT, `title` TEXT,"
                    + "`listId` TEXT, `listTitle` TEXT, `formPath` TEXT, "
                    + "`formData` TEXT, `type` TEXT, `transactionId` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`draftId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_drafts_new_draftId ON drafts_new (draftId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO drafts_new (draftId, formId, formName, title, listId, "
                    + "listTitle, formPath, formData, type, transactionId, modifiedDate)  "
                    + "SELECT draftId, formId, formName, title, listId, listTitle, formPath,  "
                    + "formData, type, transactionId, modifiedDate FROM drafts";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE drafts";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE drafts_new RENAME TO drafts";
            db.execSQL(SQL_QUERY);

            // isRequired is NOT NULL, so old fields rows must have a value there for the copy to
            // succeed.
            SQL_QUERY = "CREATE TABLE `fields_new` (`fieldId` TEXT NOT NULL, `name` TEXT, `fieldType` TEXT, "
                    + "`isRequired` INTEGER NOT NULL, `isParent` TEXT, `parentId` TEXT, `additionalData` TEXT, `accountGroupId` TEXT, "
                    + "`listId` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER,  `createdDate` TEXT, "
                    + "`modifiedDate` TEXT, PRIMARY KEY(`fieldId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_fields_new_fieldId ON fields_new (fieldId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO fields_new (fieldId, name, fieldType, isRequired, "
                    + "isParent, parentId, additionalData, accountGroupId, listId, groupTypeId, "
                    + "isSystem, createdDate, modifiedDate)  "
                    + "SELECT fieldId, name, fieldType, isRequired, isParent, parentId,  "
                    + "additionalData, accountGroupId, listId, groupTypeId, isSystem, "
                    + "createdDate, modifiedDate FROM fields";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE fields";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE fields_new RENAME TO fields";
            db.execSQL(SQL_QUERY);

            // inventoryProducts rebuild. Only the key is NOT NULL.
            SQL_QUERY = "CREATE TABLE `inventoryProducts_new` (`transactionProductId` TEXT NOT NULL, `transactionListId` INTEGER, "
                    + "`transactionId` TEXT, `transactionDate` TEXT, `productId` TEXT, `groupId` TEXT, "
                    + "`unitId` TEXT, `primaryUnitId` TEXT, `qty` REAL, `packQuantity` REAL, "
                    + "`rate` REAL, `mrp` REAL, `taxableValue` REAL, "
                    + "PRIMARY KEY(`transactionProductId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_inventoryProducts_new_transactionProductId ON inventoryProducts_new (transactionProductId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO inventoryProducts_new (transactionProductId, transactionListId, transactionId, "
                    + "transactionDate, productId, groupId, unitId, primaryUnitId, qty, packQuantity, "
                    + "rate, mrp,  taxableValue )  "
                    + "SELECT transactionProductId, transactionListId, transactionId,  transactionDate,"
                    + " productId, groupId, unitId, primaryUnitId, qty, packQuantity, "
                    + "rate, mrp,  taxableValue FROM inventoryProducts";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE inventoryProducts";
            db.execSQL(SQL_QUERY);


            SQL_QUERY = "ALTER TABLE inventoryProducts_new RENAME TO inventoryProducts";
            db.execSQL(SQL_QUERY);

            // amount and amountType are NOT NULL, so an old ledgerAccounts row with NULL in either
            // one aborts the copy.
            SQL_QUERY = "CREATE TABLE `ledgerAccounts_new` (`ledgerAccountId` TEXT NOT NULL, `transactionId` TEXT, "
                    + "`transactionListId` INTEGER, `transactionDate` TEXT, `accountId` TEXT, "
                    + "`subAccountId` TEXT, `amount` REAL NOT NULL, `amountType` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`ledgerAccountId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_ledgerAccounts_new_ledgerAccountId ON ledgerAccounts_new (ledgerAccountId)";
            db.execSQL(SQL_QUERY);

            // transactionListId and transactionId appear in the same swapped order on both sides,
            // so each value still lands in its own column.
            SQL_QUERY = "INSERT INTO ledgerAccounts_new (ledgerAccountId, transactionListId, transactionId, "
                    + "transactionDate, accountId, subAccountId, amount, amountType )  "
                    + "SELECT ledgerAccountId, transactionListId, transactionId,  transactionDate, "
                    + "accountId, subAccountId, amount, amountType FROM ledgerAccounts";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE ledgerAccounts";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE ledgerAccounts_new RENAME TO ledgerAccounts";
            db.execSQL(SQL_QUERY);

            // listItems rebuild. Only the key is NOT NULL.
            SQL_QUERY = "CREATE TABLE `listItems_new` (`listItemsId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, "
                    + "`groupTypeId` INTEGER, `listId` TEXT, `isSystem` INTEGER, `createdDate` TEXT, "
                    + "`modifiedDate` TEXT, PRIMARY KEY(`listItemsId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_listItems_new_listItemsId ON listItems_new (listItemsId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO listItems_new (listItemsId, name, title, description, groupTypeId,  listId, isSystem, createdDate, modifiedDate ) "
                    + "SELECT listItemsId, name, title, description, groupTypeId,  listId, isSystem, createdDate, modifiedDate FROM listItems";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE listItems";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE listItems_new RENAME TO listItems";
            db.execSQL(SQL_QUERY);

            // lists rebuild, with the same nullable-except-key shape.
            SQL_QUERY = "CREATE TABLE `lists_new` (`listsId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT,"
                    + " `groupTypeId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, `modifiedDate` TEXT, "
                    + " PRIMARY KEY(`listsId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_lists_new_listsId ON lists_new (listsId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO lists_new (listsId, name, title, description, groupTypeId,  isSystem, createdDate, modifiedDate )"
                    + " SELECT listsId, name, title, description, groupTypeId,  isSystem, createdDate, modifiedDate FROM lists";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE lists";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE lists_new RENAME TO lists";
            db.execSQL(SQL_QUERY);

            // numberSeries keeps only its key, name, isSystem and the two dates.
            SQL_QUERY = "CREATE TABLE `numberSeries_new` (`numberSeriesId` TEXT NOT NULL, `name` TEXT, `isSystem` INTEGER, "
                    + "`createdDate` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`numberSeriesId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_numberSeries_new_numberSeriesId ON numberSeries_new (numberSeriesId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO numberSeries_new (numberSeriesId, name, isSystem, createdDate, modifiedDate ) "
                    + "SELECT numberSeriesId, name,isSystem, createdDate, modifiedDate FROM numberSeries";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE numberSeries";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE numberSeries_new RENAME TO numberSeries";
            db.execSQL(SQL_QUERY);

            // priceLists rebuild. Only priceListId is NOT NULL.
            SQL_QUERY = "CREATE TABLE `priceLists_new` (`priceListId` TEXT NOT NULL, `name` TEXT, `customerGroup` TEXT, "
                    + "`startDate` TEXT, `endDate` TEXT, `mode` INTEGER, `status` INTEGER, "
                    + "PRIMARY KEY(`priceListId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_priceLists_new_priceListId ON priceLists_new (priceListId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO priceLists_new (priceListId, name, customerGroup, startDate, endDate, mode, status) "
                    + "SELECT priceListId, name, customerGroup, startDate, endDate,  mode, status FROM priceLists";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE priceLists";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE priceLists_new RENAME TO priceLists";
            db.execSQL(SQL_QUERY);

            // businessLogo, templateType and isHidden are NOT NULL, so old printTemplate rows need
            // values in all three for the copy to succeed.
            SQL_QUERY = "CREATE TABLE `printTemplate_new` (`printTemplateId` TEXT NOT NULL, `visibilityConfig` TEXT , "
                    + " `businessLogo` INTEGER NOT NULL, `theme` TEXT, `name` TEXT, `billingLabel` TEXT, `shippingLabel` TEXT, "
                    + "`templateType` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `isSystem` INTEGER, `createdDate` TEXT, "
                    + "`modifiedDate` TEXT, `invoiceTemplate` INTEGER, `tableRowBorder` TEXT, `alternateRowColor` TEXT, "
                    + "`themeColor` TEXT, `tableRowColor` TEXT,  PRIMARY KEY(`printTemplateId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_printTemplate_new_printTemplateId ON printTemplate_new (printTemplateId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO printTemplate_new (printTemplateId, businessLogo, theme, name, billingLabel, shippingLabel, "
                    + "templateType, isHidden, isSystem,  createdDate, modifiedDate, invoiceTemplate, tableRowBorder,  alternateRowColor,themeColor, tableRowColor) "
                    + "SELECT printTemplateId, businessLogo, theme, name, billingLabel, shippingLabel,"
                    + " templateType, isHidden, isSystem, createdDate, modifiedDate, invoiceTemplate, "
                    + "tableRowBorder, alternateRowColor, themeColor, tableRowColor FROM printTemplate";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE printTemplate";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE printTemplate_new RENAME TO printTemplate";
            db.execSQL(SQL_QUERY);

            // Products is rebuilt a second time, so the final products table takes these column
            // definitions. They lack the explicit DEFAULT null clauses of the first rebuild, but a
            // SQLite column without DEFAULT also defaults to NULL. The new1 names are needed
            // because index_products_new_productId still exists on products until the drop below,
            // so creating it again would fail.
            SQL_QUERY = "CREATE TABLE `products_new1` (`productId` TEXT NOT NULL, `name` TEXT, `title` TEXT, " +
                    " `description` TEXT, `groupTypeId` INTEGER, `productCategoryId` TEXT, `brandId` TEXT, `companyId` TEXT, "
                    + "`productCode` TEXT, `companyBarcode` TEXT, `companyCode` TEXT, `charges` REAL, `purchaseRate` REAL, "
                    + "`purchaseTaxCategoryId` TEXT, `taxCategoryId` TEXT, `taxValue` REAL, `inventory` INTEGER, "
                    + "`hsnCode` TEXT, `cessValue` REAL, `isSystem` INTEGER, `mrp` REAL, `rate` REAL, "
                    + "`sellingPrice` REAL, `wholeSalePrice` REAL, `createdDate` TEXT, `modifiedDate` TEXT, "
                    + "PRIMARY KEY(`productId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_products_new1_productId ON products_new1 (productId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO products_new1 (productId, name, title, description, groupTypeId, productCategoryId,"
                    + " brandId, companyId,  productCode, companyBarcode, companyCode, charges, purchaseRate, purchaseTaxCategoryId,"
                    + "  taxCategoryId, taxValue, inventory, hsnCode, cessValue, isSystem, mrp, rate, sellingPrice,  "
                    + "wholeSalePrice, createdDate, modifiedDate) "
                    + "SELECT productId, name, title, description,  groupTypeId, productCategoryId, brandId, companyId,  "
                    + "productCode, companyBarcode, companyCode, charges, purchaseRate, purchaseTaxCategoryId,  "
                    + "taxCategoryId, taxValue, inventory, hsnCode, cessValue, isSystem, mrp, rate, sellingPrice,  "
                    + "wholeSalePrice, createdDate, modifiedDate FROM products";
            db.execSQL(SQL_QUERY);

            // Dropping products here also removes index_products_new_productId from the first
            // rebuild, leaving index_products_new1_productId as the table's index.
            SQL_QUERY = "DROP TABLE products";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE products_new1 RENAME TO products";
            db.execSQL(SQL_QUERY);

            // unitId, productId and isDefault are NOT NULL, so old productVariants rows must have
            // all three for the copy to succeed.
            SQL_QUERY = "CREATE TABLE `productVariants_new` (`productVariantId` TEXT NOT NULL, `title` TEXT, `description` TEXT, "
                    + "`groupTypeId` INTEGER, `unitId` TEXT NOT NULL, `productId` TEXT NOT NULL, `packQuantity` INTEGER, "
                    + "`isDefault` INTEGER NOT NULL, `variantBaseUnitId` TEXT, `createdDate` TEXT, `modifiedDate` TEXT, "
                    + "PRIMARY KEY(`productVariantId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_productVariants_new_productVariantId ON productVariants_new (productVariantId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO productVariants_new (productVariantId, title, description, groupTypeId, unitId,"
                    + " productId, packQuantity,isDefault,variantBaseUnitId,createdDate,modifiedDate)"
                    + " SELECT productVariantId, title, description,  groupTypeId, unitId, productId,"
                    + " packQuantity,isDefault,variantBaseUnitId, createdDate,modifiedDate FROM productVariants";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE productVariants";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE productVariants_new RENAME TO productVariants";
            db.execSQL(SQL_QUERY);

            // The foreign key clause names units. After the rename below that is this table's own
            // name, so baseUnitId points at another row's unitId in the same table. This code does
            // not change SQLite's foreign_keys setting, so whether the clause is enforced depends
            // on the connection.
            SQL_QUERY = "CREATE TABLE `units_new` (`unitId` TEXT NOT NULL, `shortName` TEXT, `decimalPlaces` INTEGER, "
                    + "`baseUnitId` TEXT, `conversionType` INTEGER,`conversionQuantity` REAL, "
                    + "`status` INTEGER, `name` TEXT, `modifiedOn` TEXT, `title` TEXT, "
                    + "`unitQuantityCode` INTEGER, `versionId` INTEGER, `isSystem` INTEGER, `createdDate` TEXT, "
                    + "`modifiedDate` TEXT, PRIMARY KEY(`unitId`), "
                    + "FOREIGN KEY(`baseUnitId`)   REFERENCES `units`(`unitId`) ON UPDATE NO ACTION ON DELETE NO ACTION "
                    + ")";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_units_new_unitId ON units_new (unitId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO units_new (unitId, shortName, decimalPlaces, baseUnitId, conversionType, "
                    + "conversionQuantity, status,name,modifiedOn, "
                    + "title,unitQuantityCode,versionId,isSystem,createdDate,modifiedDate)"
                    + " SELECT unitId, shortName, decimalPlaces, baseUnitId, conversionType, conversionQuantity,"
                    + " status,name,modifiedOn, title,unitQuantityCode,versionId,isSystem,"
                    + "createdDate,modifiedDate FROM units";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE units";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE units_new RENAME TO units";
            db.execSQL(SQL_QUERY);

            // currentAssetsTransaction rebuild. Only the key is NOT NULL.
            SQL_QUERY = "CREATE TABLE `currentAssetsTransaction_new` (`currentAssetsTransactionId` TEXT NOT NULL, "
                    + "`transactionId` TEXT, `value` REAL, `date` TEXT, `transactionListId` INTEGER, "
                    + "PRIMARY KEY(`currentAssetsTransactionId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_currentAssetsTransaction_new_currentAssetsTransactionId ON currentAssetsTransaction_new (currentAssetsTransactionId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO currentAssetsTransaction_new (currentAssetsTransactionId, transactionId, value, date, transactionListId)"
                    + " SELECT currentAssetsTransactionId, transactionId, value,  date, transactionListId FROM currentAssetsTransaction";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE currentAssetsTransaction";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE currentAssetsTransaction_new RENAME TO currentAssetsTransaction";
            db.execSQL(SQL_QUERY);

            // After this rebuild, 3→4 appends selectedBatchType to the transactionProducts table.
            SQL_QUERY = "CREATE TABLE `transactionProducts_new` (`transactionProductId` TEXT NOT NULL, "
                    + "`transactionId` TEXT, `productId` TEXT, `productVariantId` TEXT, `transactionLedgerId` TEXT, "
                    + "`mrp` REAL, `percentage` REAL, `rate` REAL, `additionalData` TEXT, "
                    + "`hsnCode` TEXT, `qty` REAL, `unitId` TEXT, `amount` REAL, "
                    + "`groupId` TEXT, `transactionProductMode` INTEGER, `netAmount` REAL, `taxableValue` REAL, "
                    + "`refTId` TEXT, `refTpId` TEXT, `taxCategoryId` TEXT, `transactionStatus` INTEGER, "
                    + "`packQuantity` REAL, `primaryUnitId` TEXT, `transactionListId` INTEGER, `modifiedDate` TEXT, "
                    + "`transactionDate` TEXT, `description` TEXT, `orderNumber` INTEGER, PRIMARY KEY(`transactionProductId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_transactionProducts_new_transactionProductId ON transactionProducts_new (transactionProductId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO transactionProducts_new (transactionProductId, transactionId, productId, productVariantId, "
                    + "transactionLedgerId, mrp, percentage,rate,additionalData,hsnCode,qty,unitId,amount,  "
                    + "groupId,transactionProductMode,netAmount,taxableValue,refTId,refTpId,taxCategoryId,"
                    + "transactionStatus, packQuantity,primaryUnitId,transactionListId,modifiedDate,"
                    + "transactionDate,description,orderNumber) "
                    + "SELECT transactionProductId, transactionId, productId, productVariantId, transactionLedgerId,"
                    + " mrp, percentage,rate,additionalData,hsnCode,qty,unitId,amount,  groupId,transactionProductMode,"
                    + "netAmount,taxableValue,refTId,refTpId,taxCategoryId,transactionStatus, packQuantity,primaryUnitId,"
                    + "transactionListId,modifiedDate,transactionDate,description,orderNumber FROM transactionProducts";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE transactionProducts";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE transactionProducts_new RENAME TO transactionProducts";
            db.execSQL(SQL_QUERY);

            // After this rebuild, 4→5 appends markClear and markClearNote to the transactions
            // table.
            SQL_QUERY = "CREATE TABLE `transactions_new` (`transactionId` TEXT NOT NULL, `businessId` TEXT, `prefix` TEXT, "
                    + "`transactionNumber` INTEGER, `suffix` TEXT, `transactionDate` TEXT, `sortDate` TEXT, `transactionListId` INTEGER, "
                    + "`transactionTypeFormId` TEXT, `refNumber` TEXT, `refDate` TEXT, `partyId` TEXT, `salesmanId` TEXT, "
                    + "`currencyId` TEXT, `amount` REAL, `roundedAmount` REAL, `taxableValue` REAL, "
                    + "`status` INTEGER, `addReduceAmount` INTEGER, `notes` TEXT, `description` TEXT, "
                    + "`dueType` INTEGER, `paymentTerm` INTEGER, `taxMode` INTEGER, "
                    + "`dueDate` TEXT, `paymentMode` INTEGER, `additionalData` TEXT, `placeOfSupplyId` TEXT, "
                    + "`placeOfSupplyCountryId` TEXT, `createdDate` TEXT, `createdBy` TEXT, `modifiedDate` TEXT, "
                    + "`modifiedBy` TEXT, `tax` REAL, `grossAmount` REAL, `onCredit` REAL, "
                    + "`otherCharges` REAL, `fiscalYear` TEXT, `discount` REAL, `routeId` TEXT, "
                    + "`parentTransactionId` TEXT, `invoiceGroupType` TEXT, `mergeTransactionNumber` TEXT, "
                    + "`exportType` TEXT, `invoiceType` INTEGER, `itemType` INTEGER, `isCashTransaction` TEXT, "
                    + "`isSuspenseAdjustment` TEXT, `isItcEligible` TEXT, `roundOffValue` REAL, `onAccount` REAL, "
                    + "`isRcmApplicable` INTEGER, `netAmount` REAL, `creditAmount` REAL, `splitPayment` TEXT, `expenseCategoryId` TEXT, "
                    + "`isRounded` TEXT, PRIMARY KEY(`transactionId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_transactions_new_transactionId ON transactions_new (transactionId)";
            db.execSQL(SQL_QUERY);

            // Each name on the INSERT side pairs with the name at the same position in the SELECT.
            // If the two lists ever differ in length, SQLite rejects the statement and the upgrade
            // rolls back.
            SQL_QUERY = "INSERT INTO transactions_new " +
                    "(transactionId, businessId, prefix, transactionNumber, suffix, transactionDate, sortDate,transactionListId,transactionTypeFormId,refNumber, refDate,partyId,salesmanId, currencyId,amount,roundedAmount," +
                    "taxableValue,status, addReduceAmount, notes,description,dueType,paymentTerm,taxMode,dueDate,paymentMode,additionalData,placeOfSupplyId, placeOfSupplyCountryId, createdDate,createdBy, modifiedDate, modifiedBy, tax, grossAmount, onCredit, otherCharges, fiscalYear, discount, routeId, " +
                    "parentTransactionId, invoiceGroupType, mergeTransactionNumber, exportType, "
                    + " invoiceType, itemType, isCashTransaction, isSuspenseAdjustment, isItcEligible," +
                    " roundOffValue, onAccount,  isRcmApplicable, netAmount, creditAmount," +
                    " splitPayment, expenseCategoryId, isRounded)" +
                    " SELECT transactionId, businessId, prefix, transactionNumber, suffix, transactionDate, sortDate,transactionListId," +
                    "transactionTypeFormId,refNumber,  refDate,partyId,salesmanId, " +
                    "currencyId,amount,roundedAmount,taxableValue,status, addReduceAmount,  notes,description,dueType,paymentTerm,taxMode,dueDate," +
                    "paymentMode,additionalData,placeOfSupplyId,  placeOfSupplyCountryId, createdDate,createdBy, modifiedDate, modifiedBy, tax, grossAmount, onCredit," +
                    " otherCharges,  fiscalYear, discount, routeId, parentTransactionId, invoiceGroupType, mergeTransactionNumber, exportType,"
                    + "  invoiceType, itemType, isCashTransaction, isSuspenseAdjustment, isItcEligible," +
                    " roundOffValue, onAccount,  isRcmApplicable, netAmount, creditAmount," +
                    " splitPayment, expenseCategoryId, isRounded"+
                    "  FROM transactions";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE transactions";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE transactions_new RENAME TO transactions";
            db.execSQL(SQL_QUERY);

            // transactionAdditionalDetails rebuild. Only the key is NOT NULL.
            SQL_QUERY = "CREATE TABLE `transactionAdditionalDetails_new` (`transactionAdditionalDetailsId` TEXT NOT NULL, "
                    + " `transactionId` TEXT, `bankName` TEXT, `transType` TEXT, `refNumber` TEXT,"
                    + " `refDate` TEXT, `accountId` TEXT, "
                    + " `transactionLedgerId` TEXT, PRIMARY KEY(`transactionAdditionalDetailsId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_transactionAdditionalDetails_new_transactionAdditionalDetailsId ON"
                    + " transactionAdditionalDetails_new (transactionAdditionalDetailsId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO transactionAdditionalDetails_new (transactionAdditionalDetailsId, transactionId, bankName, "
                    + "transType, refNumber, refDate,accountId,transactionLedgerId) "
                    + " Select transactionAdditionalDetailsId, transactionId,  bankName, transType, "
                    + "refNumber, refDate,accountId,transactionLedgerId FROM transactionAdditionalDetails";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE transactionAdditionalDetails";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE transactionAdditionalDetails_new RENAME TO transactionAdditionalDetails";
            db.execSQL(SQL_QUERY);

            // dbSize is NOT NULL, so an old backup row with NULL there aborts the copy.
            SQL_QUERY = "CREATE TABLE `backup_new` (`backupId` TEXT NOT NULL, `dbName` TEXT, `backupMail` TEXT,"
                    + " `businessName` TEXT,"
                    + " `dbSize` INTEGER NOT NULL, `restoredTime` TEXT, `backupTime` TEXT, `isBackup` INTEGER, `isRestored` INTEGER, PRIMARY KEY(`backupId`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_backup_new_backupId ON backup_new (backupId)";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "INSERT INTO backup_new (backupId, dbName, backupMail,businessName, dbSize, restoredTime, backupTime,isBackup,isRestored) "
                    + " Select backupId, dbName,  backupMail,businessName, dbSize, restoredTime, backupTime,isBackup,isRestored FROM backup";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "DROP TABLE backup";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE backup_new RENAME TO backup";
            db.execSQL(SQL_QUERY);

            // migrateUserBusinessInfoTable runs only after every rebuild above, so it sees the version-3
            // table shapes rather than the old ones.
            DatabaseSyncManager.migrateUserBusinessInfoTable(db);

            // localItems is new in this step. CREATE TABLE has no IF NOT EXISTS here, so it fails
            // if a table of that name already exists.
            SQL_QUERY = "CREATE TABLE `localItems` (`LocalKey` TEXT NOT NULL, `LocalValue` TEXT, PRIMARY KEY(`LocalKey`))";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "CREATE UNIQUE INDEX index_localItems_LocalKey ON localItems (LocalKey)";
            db.execSQL(SQL_QUERY);

            // No default is given, so existing transactionSettings rows read NULL in
            // defaultPaymentMode and, from the next statement, eWayBillConfigValue.
            SQL_QUERY = "ALTER TABLE transactionSettings Add column defaultPaymentMode INTEGER ";
            db.execSQL(SQL_QUERY);

            SQL_QUERY = "ALTER TABLE transactionSettings Add column eWayBillConfigValue INTEGER ";
            db.execSQL(SQL_QUERY);

            // additionalData is likewise NULL on every existing transactionSettings row.
            SQL_QUERY = "ALTER TABLE transactionSettings Add column additionalData TEXT DEFAULT NULL";
            db.execSQL(SQL_QUERY);
        }
    };
    // endregion

    // region migration_3_4
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {

        // Upgrades from version 3 to 4. It adds a column to transactionProducts, creates
        // productBatches and transactionProductBatches with unique indexes on their keys, and
        // records three relations rows linking them. Like the other steps it runs in the upgrade
        // transaction, so a failure leaves none of these changes behind.
        @Override
        public void migrate(final SupportSQLiteDatabase db) {
            new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();

            // selectedBatchType has no default, so existing transactionProducts rows read NULL in
            // it.
            String SQL_ITEM_ADD_ONS = "ALTER TABLE transactionProducts Add column selectedBatchType INTEGER ";
            db.execSQL(SQL_ITEM_ADD_ONS);
            // Despite the variable's name, this string holds the productBatches table definition.
            // Only batchId, the key, is NOT NULL.
            String SQL_ITEM_CUSTOMER_GROUP = "CREATE TABLE `productBatches` (`batchId` TEXT NOT NULL, `productId` TEXT, " +
                    "`batchNumber` TEXT, `batchSize` TEXT, `batchMRP` REAL, `mfgDate` TEXT, `expDate` TEXT, `opening` REAL," +
                    " `orderNumber` INTEGER,`additionalData` TEXT,`purchaseRate` REAL, `field1` TEXT, " +
                    "`field2` TEXT, `field3` TEXT, `field4` TEXT, PRIMARY KEY(`batchId`))";
            db.execSQL(SQL_ITEM_CUSTOMER_GROUP);

            String SQL_IND_PRODUCT_BATCHES = "CREATE UNIQUE INDEX index_productBatches_batchId ON productBatches (batchId)";
            db.execSQL(SQL_IND_PRODUCT_BATCHES);

            // stockInventory is NOT NULL with no default, so every later insert into this table
            // must supply it.
            String SQL_ITEM_PRODUCT_BATCHES = "CREATE TABLE `transactionProductBatches` (`transactionProductBatchId` TEXT NOT NULL, " +
                    "`batchId` TEXT, " +
                    "`transactionProductId` TEXT,`refTId` TEXT, `refTpBatchId` TEXT, " +
                    "`productId` TEXT, `transactionId` TEXT,`transactionDate` TEXT,`transactionListId` INTEGER, " +
                    "`qty` REAL,`actualQty` REAL, `orderNumber` REAL,`stockInventory` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`transactionProductBatchId`))";

            db.execSQL(SQL_ITEM_PRODUCT_BATCHES);

            String SQL_IND_PRODUCT_TRANSACTION_BATCHES = "CREATE UNIQUE INDEX index_transactionProductBatches_transactionProductBatchId" +
                    " ON transactionProductBatches (transactionProductBatchId)";

            db.execSQL(SQL_IND_PRODUCT_TRANSACTION_BATCHES);

            // Each relations row records a master table, a child table, and the child column that
            // refers back to the master. The three rows link products to productBatches by
            // productId, products to transactionProductBatches by productId, and productBatches to
            // transactionProductBatches by batchId. They are inserted only after both new tables
            // exist.
            SQL_ITEM_ADD_ONS = "insert into relations ( masterTable,childTable,childColumn) values ('products','productBatches','productId')";
            db.execSQL(SQL_ITEM_ADD_ONS);

            SQL_ITEM_ADD_ONS = "insert into relations ( masterTable,childTable,childColumn) values ('products','transactionProductBatches','productId')";
            db.execSQL(SQL_ITEM_ADD_ONS);

            SQL_ITEM_ADD_ONS = "insert into relations ( masterTable,childTable,childColumn) values ('productBatches','transactionProductBatches','batchId')";
            db.execSQL(SQL_ITEM_ADD_ONS);


        }
    };
    // endregion

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {

        // Upgrades from version 4 to 5 by appending two nullable TEXT columns to the transactions
        // table rebuilt in 2→3. Existing rows read NULL in both.
        @Override
        public void migrate(final SupportSQLiteDatabase db) {
            new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();
            String SQL_ITEM_ADD_ONS = "ALTER TABLE transactions Add column markClear TEXT ";
            db.execSQL(SQL_ITEM_ADD_ONS);

            // The explicit DEFAULT NULL gives the same result as markClear, which has no DEFAULT
            // clause at all.
            SQL_ITEM_ADD_ONS = "ALTER TABLE transactions Add column markClearNote TEXT DEFAULT NULL";
            db.execSQL(SQL_ITEM_ADD_ONS);
        }
    };


}
