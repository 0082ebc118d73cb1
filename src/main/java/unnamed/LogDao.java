/*
 * Gives the import and upload-log code one entry point to a Room database. The constructor builds
 * every insert adapter and shared delete or update statement once and keeps them in final fields.
 * Each public method then uses one of them, or compiles a one-off statement for an IN list of
 * variable length, inside its own transaction. Many clearing statements delete only rows whose
 * isSystem is not 1, or rows outside fixed transactionListId values, so those rows survive a
 * reset. Queries map logs, document, migrationInfo and balance rows into LogEntry, SyncItem,
 * RecordItem, strings or numbers. The import-step overrides run the inherited DefaultDataImporter
 * logic inside a single transaction.
 */
package unnamed;
import androidx.room.util.StringUtil;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateSectionItem;
import com.bribebex.app.dbroom.itemmodels.ItemsModel;
import com.bribebex.app.dbroom.itemmodels.FieldItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyModel;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.DefaultDataJson;
import com.bribebex.app.dbroom.itemmodels.OpeningBusinessModel;
import com.bribebex.app.dbroom.itemmodels.SyncItem;

import java.util.ArrayList;

/**
 * Room-style data access object for the import and log tables. Each write follows the same shape:
 * it calls database.beginTransaction(), does the work, then database.setTransactionSuccessful(), and ends with database.endTransaction() or
 * database.endTransaction() in a finally block. So q() runs only when the work did not throw, and the closing
 * call always runs.
 */
public final class LogDao extends DefaultDataImporter {
    /**
     * Shared by every method here: each write begins and ends its transaction on this object, and
     * every query, shared statement and compiled statement runs against it.
     */
    public final RoomDatabase database;
    public final LogInsertAdapter logInserter;
    public final ProductBalanceInsertAdapter productBalanceInserter;
    public final AccountBalanceInsertionAdapter accountBalanceInserter;
    /**
     * An AccountInsertionAdapter used only by insertLedgers, which passes it OrganizationProfile
     * values.
     */
    public final AccountInsertionAdapter organizationProfileInserter;
    public final ListItemInsertAdapter listInfoInserter;
    public final ExpenseCategoryInsertAdapter expenseCategoryInserter;
    public final TransactionTypeAddOnsInserter transactionAddOnInserter;
    public final PrintFieldVisibilityInsertionAdapter printFieldVisibilityInserter;
    public final ListsInsertionAdapter listSummaryInserter;
    public final PrintTemplateFieldInsertionAdapter printFieldInserter;
    public final PrintTemplateInsertAdapter printTemplateInserter;
    public final UniqueIdInsertionAdapter uniqueIdInserter;
    public final TransactionTypeFieldInsertAdapter transactionTypeFieldInserter;
    public final ProductInsertAdapter productInserter;
    public final MigrationInfoInsertionAdapter migrationInfoInserter;
    public final ReportPreferenceInsertAdapter reportPreferenceInserter;
    public final ProductCategoryInsertAdapter productCategoryInserter;
    public final TransactionTypePartyInsertAdapter transactionTypePartyInserter;
    public final AddOnsInsertionAdapter addOnsInserter;
    public final NumberSeriesInsertion numberSeriesInserter;
    /**
     * Built inline in the constructor; its SQL and column binding are shown there rather than in a
     * separate adapter class.
     */
    public final EntityInsertionAdapter<DefaultRelationModel> defaultRelationInserter;
    public final TransactionTypeInsertAdapter transactionTypeInserter;
    public final PrintTemplateSectionInsertionAdapter printSectionInserter;
    /**
     * A TaxCategoryInsertAdapter used by insertUserEntities, which passes it TaxCategoryModel
     * values.
     */
    public final TaxCategoryInsertAdapter userInserter;
    /**
     * A TransactionSettingsInsertionAdapter used by insertAccountSettings with
     * BusinessSettingsModel values.
     */
    public final TransactionSettingsInsertionAdapter accountSettingInserter;
    public final TransactionNumberInsertAdapter transactionNumberInserter;
    public final UnitInsertAdapter unitInserter;
    public final AccountGroupInsertAdapter accountGroupInserter;
    /**
     * Inline adapter for transactionsTypePrints rows; its five-column binding order is set in the
     * constructor and must match the column list in its query.
     */
    public final EntityInsertionAdapter<TransactionTypePrint> transactionTypePrintInserter;
    public final TransactionTypeSectionsInsertAdapter transactionTypeSectionInserter;
    public final FieldInsertionAdapter fieldInserter;
    /**
     * Runs an UPDATE with no WHERE clause, so it rewrites updateBusinessStatus on every log row;
     * updateImportStatus is its only caller and binds the value.
     */
    public final SharedSQLiteStatement logClearer;
    /**
     * Takes no arguments; resetImportState acquires and runs it as is.
     */
    public final ResetUploadStatusChunk1LogsQuery importStateResetter;
    /**
     * Used by setDefaultName, which binds one objectName and removes every log carrying it.
     */
    public final SharedSQLiteStatement logObjectDeleter;
    /**
     * Used by insertOpeningBusiness, which binds its two string arguments to parameters 1 and 2 in
     * that order.
     */
    public final UpdateOpeningDateStatement logPairUpdater;
    /**
     * Used by setOpeningBalance, which binds an int at parameter 1 and a string at parameter 2.
     */
    public final UpdateWebVersionStatement logStatusUpdater;
    public final SharedSQLiteStatement printFieldVisibilityClearer;
    public final SharedSQLiteStatement openingBalanceClearer;
    public final SharedSQLiteStatement uniqueIdClearer;
    /**
     * Deletes non-system rows of transactionTypeSections and is run by
     * clearTransactionTypeSections, not by clearTransactionSettings.
     */
    public final SharedSQLiteStatement accountSettingClearer;
    /**
     * Run by clearTransactionSections with no bound arguments.
     */
    public final DeleteTransactionSectionsQuery transactionSectionClearer;
    public final SharedSQLiteStatement userEntityClearer;
    public final SharedSQLiteStatement transactionTypePrintClearer;
    public final SharedSQLiteStatement productClearer;
    public final DeleteAddressesStatement migrationItemClearer;
    public final SharedSQLiteStatement openingListClearer;
    public final DeleteNonSystemNumberSeriesQuery numberSeriesClearer;
    public final DeleteNonSystemPrintTemplateQuery printTemplateClearer;
    public final DeleteNonSystemPrintTemplateFieldQuery transactionFieldClearer;
    public final DeleteTransactionAdditionalDetailsStatement migrationSettingClearer;
    public final DeleteTransactionProductsAddOnsQuery transactionProductClearer;
    public final SharedSQLiteStatement transactionTypeClearer;
    public final DeleteNonSystemFieldsQuery fieldValueClearer;
    public final SharedSQLiteStatement openingCategoryClearer;
    public final SharedSQLiteStatement printTemplateSectionClearer;
    public final SharedSQLiteStatement transactionDateClearer;
    /**
     * Empties productBatches and is run by clearRelations.
     */
    public final SharedSQLiteStatement relationClearer;
    public final DeleteInventoryProductsStatement openingItemClearer;
    public final DeleteAllLedgerAccountsStatement relatedEntityClearer;
    public final DeleteLedgerAccountsStatement defaultRelationClearer;
    public final DeleteTransactionAddOnsStatement transactionAddOnClearer;
    public final DeleteNonSystemListsQuery listClearer;
    public final SharedSQLiteStatement unitClearer;
    public final DeleteTransactionLedgersStatement transactionLedgerClearer;
    /**
     * Run by clearAccountGroups, which binds the fixed id 40003 before executing.
     */
    public final DeleteTransactionLedgersQuery accountGroupClearer;
    public final DeleteSystemAccountsStatement ledgerClearer;
    /**
     * Holds an UpdateTransactionNumberQuery; clearTransactionSeries binds "001" at parameter 1 and
     * NULL at parameter 2 before running it.
     */
    public final SharedSQLiteStatement transactionSeriesClearer;
    /**
     * Run by clearTaxCategories with no bound arguments.
     */
    public final DeleteTransactionProductsQuery taxCategoryClearer;
    /**
     * Deletes from transactions and is run by clearExpenseCategories, which binds 40001 as the one
     * id to keep.
     */
    public final SharedSQLiteStatement expenseCategoryClearer;
    public final DeleteTransactionFieldsStatement allTransactionFieldClearer;
    public final DeleteLocalItemsQuery settingClearer;
    /**
     * Deletes productVariants rows and is run by clearPrintTemplateFields.
     */
    public final SharedSQLiteStatement printTemplateFieldClearer;
    public final DeleteNonSystemTransactionSettingsQuery transactionSettingClearer;
    public final SharedSQLiteStatement transactionTypeFieldClearer;
    public final SharedSQLiteStatement transactionTypeAddOnClearer;
    public final SharedSQLiteStatement transactionTypePartyClearer;
    public final DeleteNonSystemListItemsQuery listItemClearer;
    public final DeleteNonSystemTransactionNumberQuery transactionNumberClearer;
    public final DeleteAddOnsStatement printSettingClearer;
    public final SharedSQLiteStatement migrationInfoClearer;
    /**
     * Run by clearTable, which binds the caller's tableName as parameter 1.
     */
    public final DeleteDraftsByTypeStatement tableClearer;

    /**
     * Builds each adapter and shared statement against __db without running SQL yet: Room compiles
     * a SharedSQLiteStatement, and so an EntityInsertionAdapter, the first time it is acquired, so
     * a bad query fails at first use, not here.
     */
    public LogDao(RoomDatabase __db) {
        this.database = __db;
        this.logInserter = new LogInsertAdapter(__db, 1);
        this.productBalanceInserter = new ProductBalanceInsertAdapter(__db, 1);
        this.accountBalanceInserter = new AccountBalanceInsertionAdapter(__db, 1);
        this.organizationProfileInserter = new AccountInsertionAdapter(__db, 1);
        this.listInfoInserter = new ListItemInsertAdapter(__db, 1);
        this.expenseCategoryInserter = new ExpenseCategoryInsertAdapter(__db, 1);
        this.transactionAddOnInserter = new TransactionTypeAddOnsInserter(__db, 1);
        this.printFieldVisibilityInserter = new PrintFieldVisibilityInsertionAdapter(__db, 1);
        this.listSummaryInserter = new ListsInsertionAdapter(__db, 1);
        this.printFieldInserter = new PrintTemplateFieldInsertionAdapter(__db, 1);
        this.printTemplateInserter = new PrintTemplateInsertAdapter(__db, 1);
        this.uniqueIdInserter = new UniqueIdInsertionAdapter(__db, 1);
        this.transactionTypeFieldInserter = new TransactionTypeFieldInsertAdapter(__db, 1);
        this.productInserter = new ProductInsertAdapter(__db, 1);
        this.migrationInfoInserter = new MigrationInfoInsertionAdapter(__db, 1);
        this.reportPreferenceInserter = new ReportPreferenceInsertAdapter(__db, 1);
        this.productCategoryInserter = new ProductCategoryInsertAdapter(__db, 1);
        this.transactionTypePartyInserter = new TransactionTypePartyInsertAdapter(__db, 1);
        this.addOnsInserter = new AddOnsInsertionAdapter(__db, 1);
        this.numberSeriesInserter = new NumberSeriesInsertion(__db, 1);
        // An anonymous adapter whose createQuery and bind below decide the SQL and the order of
        // bound values.
        this.defaultRelationInserter = new EntityInsertionAdapter<DefaultRelationModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL for relationId whenever the bound value is 0. Because
                // bind always passes 0, nullif(0, 0) is NULL on every insert, so relationId never
                // comes from the entity.
                return "INSERT OR REPLACE INTO `relations` (`relationId`,`masterTable`,`childTable`,`childColumn`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DefaultRelationModel entity) {
                // Binds the literal 0 regardless of the entity, which the nullif in the query
                // turns into NULL.
                statement.bindLong(1, 0);
                // Android's statement binding rejects a null String, so each nullable text field
                // is bound as SQL NULL through its own branch; the same shape repeats for
                // childTable and childColumn.
                if (entity.masterTable == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.masterTable);
                }
                if (entity.childTable == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.childTable);
                }
                if (entity.childColumn == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.childColumn);
                }
            }
        };
        this.transactionTypeInserter = new TransactionTypeInsertAdapter(__db, 1);
        this.printSectionInserter = new PrintTemplateSectionInsertionAdapter(__db, 1);
        this.userInserter = new TaxCategoryInsertAdapter(__db, 1);
        this.accountSettingInserter = new TransactionSettingsInsertionAdapter(__db, 1);
        this.transactionNumberInserter = new TransactionNumberInsertAdapter(__db, 1);
        this.unitInserter = new UnitInsertAdapter(__db, 1);
        this.accountGroupInserter = new AccountGroupInsertAdapter(__db, 1);
        this.transactionTypePrintInserter = new EntityInsertionAdapter<TransactionTypePrint>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE with the caller's own transactionTypePrintId. A conflict on a
                // unique key replaces the stored row instead of failing the whole batch.
                return "INSERT OR REPLACE INTO `transactionsTypePrints` (`transactionTypePrintId`,`transactionTypeFormId`,`printTemplateId`,`orderNumber`,`isSystem`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TransactionTypePrint entity) {
                // Parameter positions 1 to 5 follow the column list of the query above; adding a
                // column means changing both together.
                if (entity.getTransactionTypePrintId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTransactionTypePrintId());
                }
                if (entity.getTransactionTypeFormId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTransactionTypeFormId());
                }
                if (entity.getPrintTemplateId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPrintTemplateId());
                }
                // orderNumber and system are boxed values: null becomes SQL NULL, and anything
                // else is unboxed into bindLong.
                if (entity.getOrderNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getOrderNumber());
                }
                if (entity.system == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.system);
                }
            }
        };
        this.transactionTypeSectionInserter = new TransactionTypeSectionsInsertAdapter(__db, 1);
        this.fieldInserter = new FieldInsertionAdapter(__db, 1);
        // No WHERE clause, so one execution updates the whole logs table.
        this.logClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "update logs set updateBusinessStatus = ?";
            }
        };
        this.importStateResetter = new ResetUploadStatusChunk1LogsQuery(__db);
        // A NULL bind matches no row here, because objectName = NULL is never true in SQL.
        this.logObjectDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from logs where objectName = ?";
            }
        };
        this.logPairUpdater = new UpdateOpeningDateStatement(__db);
        this.logStatusUpdater = new UpdateWebVersionStatement(__db);
        new MarkLogUploadedStatement(__db);
        this.printFieldVisibilityClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties printFieldVisibility completely; there is no isSystem filter on this
                // table.
                return "delete from printFieldVisibility";
            }
        };
        this.openingBalanceClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps products of the two listed transactionListId values and rows whose
                // transactionListId is NULL, since NULL NOT IN (...) is not true; every other row
                // is deleted.
                return "delete from transactionProducts where transactionListId not in (40001, 40003)";
            }
        };
        this.uniqueIdClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties uniqueId with no filter.
                return "delete from uniqueId";
            }
        };
        this.accountSettingClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The isSystem!=1 filter used here and by the other clearers keeps NULLs. Example:
                // for rows with isSystem 0, 1 and NULL, only the 0 row is deleted, because NULL !=
                // 1 evaluates to NULL, not true.
                return "delete from transactionTypeSections where isSystem!=1";
            }
        };
        this.transactionSectionClearer = new DeleteTransactionSectionsQuery(__db);
        this.userEntityClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same isSystem filter applied to taxCategory; clearUserEntities runs it.
                return "delete from taxCategory where isSystem!=1";
            }
        };
        this.transactionTypePrintClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same isSystem filter applied to transactionsTypePrints;
                // clearTransactionTypePrints runs it.
                return "delete from transactionsTypePrints where isSystem!=1";
            }
        };
        this.productClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same isSystem filter applied to products; clearProducts runs it.
                return "delete from products where isSystem!=1";
            }
        };
        this.migrationItemClearer = new DeleteAddressesStatement(__db);
        this.openingListClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties the document table outright; clearOpeningLists runs it, after which
                // getStoredCount, getUniqueIdCount and getPrintTemplateCount all return 0.
                return "delete from document";
            }
        };
        this.numberSeriesClearer = new DeleteNonSystemNumberSeriesQuery(__db);
        this.printTemplateClearer = new DeleteNonSystemPrintTemplateQuery(__db);
        this.transactionFieldClearer = new DeleteNonSystemPrintTemplateFieldQuery(__db);
        this.migrationSettingClearer = new DeleteTransactionAdditionalDetailsStatement(__db);
        this.transactionProductClearer = new DeleteTransactionProductsAddOnsQuery(__db);
        this.transactionTypeClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same isSystem filter applied to transactionsType; clearTransactionTypes runs it.
                return "delete from transactionsType where isSystem!=1";
            }
        };
        this.fieldValueClearer = new DeleteNonSystemFieldsQuery(__db);
        this.openingCategoryClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same isSystem filter applied to productCategories; clearOpeningCategories runs
                // it.
                return "delete from productCategories where isSystem!=1";
            }
        };
        this.printTemplateSectionClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same isSystem filter applied to printTemplateSection; clearPrintTemplateSections
                // runs it.
                return "delete from printTemplateSection where isSystem!=1";
            }
        };
        this.transactionDateClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties currentAssetsTransaction with no filter; clearTransactionDates runs it.
                return "delete from currentAssetsTransaction";
            }
        };
        this.relationClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties productBatches with no filter; clearRelations runs it.
                return "delete from productBatches";
            }
        };
        this.openingItemClearer = new DeleteInventoryProductsStatement(__db);
        this.relatedEntityClearer = new DeleteAllLedgerAccountsStatement(__db);
        this.defaultRelationClearer = new DeleteLedgerAccountsStatement(__db);
        this.transactionAddOnClearer = new DeleteTransactionAddOnsStatement(__db);
        this.listClearer = new DeleteNonSystemListsQuery(__db);
        this.unitClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same isSystem filter applied to units; clearUnits runs it.
                return "delete from units where isSystem!=1";
            }
        };
        this.transactionLedgerClearer = new DeleteTransactionLedgersStatement(__db);
        // Bound with 40003, as clearDefaultRelations keeps the opening list: the other transactions'
        // ledger lines go.
        this.accountGroupClearer = new DeleteTransactionLedgersQuery(__db);
        this.ledgerClearer = new DeleteSystemAccountsStatement(__db);
        this.transactionSeriesClearer = new UpdateTransactionNumberQuery(__db);
        this.taxCategoryClearer = new DeleteTransactionProductsQuery(__db);
        // Bound with 40001, as clearOpeningItems keeps the opening stock: the business's other transactions go.
        this.expenseCategoryClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One placeholder, so with 40001 bound every transaction whose transactionListId
                // differs is deleted; rows with a NULL transactionListId stay, as NULL NOT IN
                // (40001) is not true.
                return "delete from transactions where transactionListId NOT IN(?)";
            }
        };
        this.allTransactionFieldClearer = new DeleteTransactionFieldsStatement(__db);
        this.settingClearer = new DeleteLocalItemsQuery(__db);
        this.printTemplateFieldClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps variants whose productId belongs to a system product. If any system
                // product has a NULL productId, NOT IN yields NULL for every variant and the
                // statement deletes nothing.
                return "delete from productVariants where productId not in (select productId from products where isSystem = 1)";
            }
        };
        this.transactionSettingClearer = new DeleteNonSystemTransactionSettingsQuery(__db);
        this.transactionTypeFieldClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same isSystem filter applied to transactionTypeField; clearTransactionTypeFields
                // runs it.
                return "delete from transactionTypeField where isSystem!=1";
            }
        };
        this.transactionTypeAddOnClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same isSystem filter applied to transactionTypeAddOns;
                // clearTransactionTypeAddOns runs it.
                return "delete from transactionTypeAddOns where isSystem!=1";
            }
        };
        this.transactionTypePartyClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same isSystem filter applied to transactionTypeParty;
                // clearTransactionTypeParties runs it.
                return "delete from transactionTypeParty where isSystem!=1";
            }
        };
        this.listItemClearer = new DeleteNonSystemListItemsQuery(__db);
        this.transactionNumberClearer = new DeleteNonSystemTransactionNumberQuery(__db);
        this.printSettingClearer = new DeleteAddOnsStatement(__db);
        this.migrationInfoClearer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties migrationInfo; after clearMigrationInfo runs, getMigrationInfo returns
                // null for every id.
                return "delete from migrationInfo";
            }
        };
        this.tableClearer = new DeleteDraftsByTypeStatement(__db);
    }

    /**
     * Runs transactionFieldClearer's statement with no bound arguments. The statement is acquired
     * before the transaction and released in the outer finally, so it goes back even when
     * beginTransaction or the delete throws. Without the release, every later acquire would
     * compile a fresh statement instead of reusing the cached one.
     */
    @Override
    public void clearTransactionFields() {
        // Fails fast with IllegalStateException when the calling thread is inside a Room
        // suspending transaction, where this blocking transaction could not join that one.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionFieldClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                // executeUpdateDelete returns the number of affected rows, which is dropped here,
                // so callers cannot tell whether anything was removed.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionFieldClearer.release(_stmt);
        }
    }

    /**
     * Inserts the OrganizationProfile values through AccountInsertionAdapter one row at a time.
     * All rows share one transaction, so a failure on any element also rolls back those already
     * inserted; an empty array commits an empty transaction.
     */
    @Override
    public void insertLedgers(OrganizationProfile... data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.organizationProfileInserter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs migrationSettingClearer's statement with no arguments, using the same acquire,
     * transaction and release nesting as clearTransactionFields.
     */
    @Override
    public void clearMigrationSettings() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.migrationSettingClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.migrationSettingClearer.release(_stmt);
        }
    }

    /**
     * Inserts print template fields as one batch through printFieldInserter; an exception from any
     * row leaves none of the batch stored.
     */
    @Override
    public void insertPrintTemplateFields(PrintFieldEntity... data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.printFieldInserter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs transactionProductClearer's statement, which takes no bound arguments here.
     */
    @Override
    public void clearTransactionProducts() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionProductClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionProductClearer.release(_stmt);
        }
    }

    /**
     * Inserts PrintTemplateEntity rows in a single transaction through printTemplateInserter.
     */
    @Override
    public void insertPrintTemplates(PrintTemplateEntity... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.printTemplateInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes transaction types whose isSystem is not 1, using the statement built for
     * transactionTypeClearer.
     */
    @Override
    public void clearTransactionTypes() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionTypeClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionTypeClearer.release(_stmt);
        }
    }

    /**
     * This method writes one log row through the adapter's single-item insert.
     */
    @Override
    public void insertLog(LogEntry log) {
        // The assertion comes before beginTransaction, so a call from a suspending transaction
        // throws before any transaction state is touched.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.logInserter.insert(log);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Records the log row of an import that starts (INSERT OR REPLACE, like insertLog).
     */
    @Override
    public void beginImport(LogEntry innerData1) {
        // Same assertion and single-row insert as insertLog; the two methods run identical steps
        // on the same adapter.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.logInserter.insert(innerData1);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs fieldValueClearer's statement with no arguments.
     */
    @Override
    public void clearFieldValues() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.fieldValueClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.fieldValueClearer.release(_stmt);
        }
    }

    /**
     * Inserts ProductModel rows as one batch; clearProducts removes only non-system products, so a
     * re-import after it adds rows next to the kept system ones.
     */
    @Override
    public void insertProducts(ProductModel... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.productInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes non-system rows of productCategories in its own transaction.
     */
    @Override
    public void clearOpeningCategories() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.openingCategoryClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.openingCategoryClearer.release(_stmt);
        }
    }

    /**
     * Inserts uniqueId rows as one batch; clearUniqueIds empties that table outright.
     */
    @Override
    public void insertUniqueIds(UniqueIdModel... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.uniqueIdInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs transactionAddOnClearer's statement with no arguments.
     */
    @Override
    public void clearTransactionAddOns() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionAddOnClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionAddOnClearer.release(_stmt);
        }
    }

    /**
     * Inserts UnitEntity rows in one transaction; clearUnits keeps the rows with isSystem 1.
     */
    @Override
    public void insertUnits(UnitEntity... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.unitInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs listClearer's statement with no arguments.
     */
    @Override
    public void clearLists() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.listClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.listClearer.release(_stmt);
        }
    }

    /**
     * Inserts AddOnsEntity rows as one batch through addOnsInserter.
     */
    @Override
    public void insertAddOns(AddOnsEntity... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.addOnsInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the inherited default setup inside one transaction. If it throws,
     * setTransactionSuccessful is skipped and everything it wrote through this database in that
     * transaction is rolled back; unlike the single-statement methods, this wrapper does not call
     * assertNotSuspendingTransaction first.
     */
    @Override
    public void setUpDefaults() {
        this.database.beginTransaction();
        try {
            super.setUpDefaults();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts NumberSeries rows in one transaction through numberSeriesInserter.
     */
    @Override
    public void insertNumberSeries(NumberSeries... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.numberSeriesInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes non-system units.
     */
    @Override
    public void clearUnits() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.unitClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.unitClearer.release(_stmt);
        }
    }

    /**
     * Inserts AccountGroup rows in one transaction.
     */
    @Override
    public void insertAccountGroups(AccountGroup... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.accountGroupInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs transactionLedgerClearer's statement with no arguments.
     */
    @Override
    public void clearTransactionLedgers() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionLedgerClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionLedgerClearer.release(_stmt);
        }
    }

    /**
     * Inserts ProductCategoryModel rows in one transaction through productCategoryInserter.
     */
    @Override
    public void insertCategories(ProductCategoryModel... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.productCategoryInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binds the fixed id 40003 and then runs accountGroupClearer's statement;
     * clearDefaultRelations binds the same literal to a different statement, so changing one does
     * not change the other.
     */
    @Override
    public void clearAccountGroups() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.accountGroupClearer.acquire();
        // Bound once per call right after acquire; because the shared statement is reused, the
        // value must be bound again on every call, which this line does.
        _stmt.bindLong(1, 40003);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.accountGroupClearer.release(_stmt);
        }
    }

    /**
     * Inserts ListSummary rows in one transaction through listSummaryInserter.
     */
    @Override
    public void insertLists(ListSummary... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.listSummaryInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs ledgerClearer's statement with no arguments.
     */
    @Override
    public void clearLedgers() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.ledgerClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.ledgerClearer.release(_stmt);
        }
    }

    /**
     * Inserts PrintFieldVisibilityItem rows; clearPrintFieldVisibilities removes every such row,
     * system ones included.
     */
    @Override
    public void insertPrintFieldVisibilities(PrintFieldVisibilityItem... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.printFieldVisibilityInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs allTransactionFieldClearer's statement, separate from the one clearTransactionFields
     * runs.
     */
    @Override
    public void clearTransactionFieldsAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.allTransactionFieldClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.allTransactionFieldClearer.release(_stmt);
        }
    }

    /**
     * Inserts ExpenseCategoryRequest rows in one transaction.
     */
    @Override
    public void insertExpenseCategories(ExpenseCategoryRequest... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.expenseCategoryInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs taxCategoryClearer's statement with no arguments; the isSystem filter on taxCategory is
     * applied by clearUserEntities instead.
     */
    @Override
    public void clearTaxCategories() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.taxCategoryClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.taxCategoryClearer.release(_stmt);
        }
    }

    /**
     * Inserts TransactionTypePartyModel rows in one transaction.
     */
    @Override
    public void insertTransactionTypeParties(TransactionTypePartyModel... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.transactionTypePartyInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every transaction outside list 40001, using the single-placeholder NOT IN statement;
     * deleteTransactionsNotIn does the same for a caller-supplied list.
     */
    @Override
    public void clearExpenseCategories() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.expenseCategoryClearer.acquire();
        _stmt.bindLong(1, 40001);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.expenseCategoryClearer.release(_stmt);
        }
    }

    /**
     * Inserts ItemsModel rows through transactionTypeFieldInserter in one transaction.
     */
    @Override
    public void insertTransactionTypeFields(ItemsModel... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.transactionTypeFieldInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs settingClearer's statement with no arguments.
     */
    @Override
    public void clearSettings() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.settingClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.settingClearer.release(_stmt);
        }
    }

    /**
     * Inserts TransactionTypeSectionItemModel rows in one transaction.
     */
    @Override
    public void insertTransactionTypeSections(TransactionTypeSectionItemModel... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.transactionTypeSectionInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes productVariants rows not tied to a system product, with the NULL caveat noted at the
     * statement's query.
     */
    @Override
    public void clearPrintTemplateFields() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.printTemplateFieldClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.printTemplateFieldClearer.release(_stmt);
        }
    }

    /**
     * Inserts DefaultRelationModel rows through the inline adapter, which always writes a NULL
     * relationId whatever the entity carries.
     */
    @Override
    public void insertDefaultRelations(DefaultRelationModel... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.defaultRelationInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs transactionSettingClearer's statement with no arguments.
     */
    @Override
    public void clearTransactionSettings() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionSettingClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionSettingClearer.release(_stmt);
        }
    }

    /**
     * Inserts transactionsTypePrints rows through the inline adapter; rows that clash on a unique
     * key replace the stored ones.
     */
    @Override
    public void insertTransactionTypePrints(TransactionTypePrint... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.transactionTypePrintInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes non-system rows of transactionTypeField.
     */
    @Override
    public void clearTransactionTypeFields() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionTypeFieldClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionTypeFieldClearer.release(_stmt);
        }
    }

    /**
     * Inserts ListItem rows through listInfoInserter in one transaction.
     */
    @Override
    public void insertListItems(ListItem... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.listInfoInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes non-system rows of transactionTypeAddOns.
     */
    @Override
    public void clearTransactionTypeAddOns() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionTypeAddOnClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionTypeAddOnClearer.release(_stmt);
        }
    }

    /**
     * Inserts BusinessSettingsModel rows through accountSettingInserter.
     */
    @Override
    public void insertAccountSettings(BusinessSettingsModel... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.accountSettingInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes non-system rows of transactionTypeParty.
     */
    @Override
    public void clearTransactionTypeParties() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionTypePartyClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionTypePartyClearer.release(_stmt);
        }
    }

    /**
     * Inserts PrintTemplateSectionItem rows through printSectionInserter.
     */
    @Override
    public void insertPrintTemplateSections(PrintTemplateSectionItem... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.printSectionInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs listItemClearer's statement with no arguments.
     */
    @Override
    public void clearListItems() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.listItemClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.listItemClearer.release(_stmt);
        }
    }

    /**
     * Inserts NumberSeriesData rows through transactionNumberInserter.
     */
    @Override
    public void insertTransactionNumbers(NumberSeriesData... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.transactionNumberInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs transactionNumberClearer's statement with no arguments.
     */
    @Override
    public void clearTransactionNumbers() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionNumberClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionNumberClearer.release(_stmt);
        }
    }

    /**
     * Inserts TransactionAddOn rows through transactionAddOnInserter.
     */
    @Override
    public void insertTransactionTypeAddOns(TransactionAddOn... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.transactionAddOnInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Builds one placeholder per id. For ids [40001, 40003], the SQL is "delete from transactions
     * where transactionListId NOT IN(?,?) " with 40001 at 1 and 40003 at 2, so transactions in
     * every other list are deleted. A null ids list throws NullPointerException at size().
     */
    @Override
    public void deleteTransactionsNotIn(ArrayList<Integer> ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("delete from transactions where transactionListId NOT IN(");
        int _inputSize = ids.size();
        // An empty list yields NOT IN(), which SQLite accepts and which is true for every row, so
        // every transaction is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        SupportSQLiteStatement _stmt = this.database.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        // A null element is bound as NULL; any NULL in a NOT IN list makes the test NULL for every
        // row not equal to another element, so the whole call then deletes nothing.
        for (Integer id : ids) {
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, id.intValue());
            }
            _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts; only the delete
        // itself runs inside it.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts TaxCategoryModel rows through userInserter in one transaction.
     */
    @Override
    public void insertUserEntities(TaxCategoryModel... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.userInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs printSettingClearer's statement with no arguments.
     */
    @Override
    public void clearPrintSettings() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.printSettingClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.printSettingClearer.release(_stmt);
        }
    }

    /**
     * Inserts TransactionTypeRequest rows in one transaction; importTransactionTypes is the
     * wrapper that runs the inherited list import around such writes.
     */
    @Override
    public void insertTransactionTypes(TransactionTypeRequest... items) throws Exception {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.transactionTypeInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts a single AccountItemModel row through accountBalanceInserter in its own transaction.
     */
    @Override
    public void addOpeningListItem(AccountItemModel item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.accountBalanceInserter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Empties migrationInfo in its own transaction.
     */
    @Override
    public void clearMigrationInfo() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.migrationInfoClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.migrationInfoClearer.release(_stmt);
        }
    }

    /**
     * Inserts FieldItem rows through fieldInserter in one transaction.
     */
    @Override
    public void insertFields(FieldItem... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.fieldInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts a single ProductBalance2 row through productBalanceInserter; getOpeningNames and
     * getOpeningCredit read the productBalance table.
     */
    @Override
    public void addOpeningBalance(ProductBalance2 item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.productBalanceInserter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes non-system rows of printTemplateSection.
     */
    @Override
    public void clearPrintTemplateSections() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.printTemplateSectionClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.printTemplateSectionClearer.release(_stmt);
        }
    }

    /**
     * Inserts RecordItem rows through migrationInfoInserter; getMigrationInfo reads one back by
     * migrationId.
     */
    @Override
    public void insertMigrationInfo(RecordItem... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.migrationInfoInserter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts ReportPreference rows through reportPreferenceInserter in one transaction.
     */
    @Override
    public void insertReportPreferences(ReportPreference... preferences) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.reportPreferenceInserter.insert(preferences);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Empties the document table, which the count queries getStoredCount, getUniqueIdCount and
     * getPrintTemplateCount read.
     */
    @Override
    public void clearOpeningLists() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.openingListClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.openingListClearer.release(_stmt);
        }
    }

    /**
     * Returns every accountId in accountBalance, one entry per row, with NULL columns kept as null
     * entries, so the list length equals the row count.
     */
    @Override
    public ArrayList<String> getOpeningListNames() {
        String _sql = "select accountId from accountBalance";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // The read runs inside a transaction; the list is built and marked successful before
        // endTransaction runs in the outer finally.
        this.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.database, _statement, false);
            try {
                ArrayList<String> list = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    String _item = null;
                    if (!_cursor.isNull(0)) {
                        _item = _cursor.getString(0);
                    }
                    list.add(_item);
                }
                // Marked successful only after the whole cursor has been read; an exception while
                // reading ends the transaction unmarked.
                this.database.setTransactionSuccessful();
                return list;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the inherited startImport inside one transaction without the suspending-transaction
     * assertion; a throw rolls back what it wrote through this database.
     */
    @Override
    public void startImport(LogEntry entry) {
        this.database.beginTransaction();
        try {
            super.startImport(entry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs migrationItemClearer's statement with no arguments.
     */
    @Override
    public void clearMigrationItems() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.migrationItemClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.migrationItemClearer.release(_stmt);
        }
    }

    /**
     * Returns every log row as a LogEntry, in the order SQLite returns them, since the query has
     * no ORDER BY.
     */
    @Override
    public ArrayList<LogEntry> getOpeningBalanceNames() {
        String _sql = "select * from logs ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // the logs table.
            int _cursorIndexOfLogId = CursorUtil.getColumnIndex(_cursor, "logId");
            int _cursorIndexOfBackupLogId = CursorUtil.getColumnIndex(_cursor, "backupLogId");
            int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(_cursor, "objectId");
            int _cursorIndexOfMethodName = CursorUtil.getColumnIndex(_cursor, "methodName");
            int _cursorIndexOfCallBackId = CursorUtil.getColumnIndex(_cursor, "callBackId");
            int _cursorIndexOfObjectName = CursorUtil.getColumnIndex(_cursor, "objectName");
            int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
            int _cursorIndexOfFilterObject = CursorUtil.getColumnIndex(_cursor, "filterObject");
            int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndex(_cursor, "uploadStatus");
            int _cursorIndexOfUpdateBusinessStatus = CursorUtil.getColumnIndex(_cursor, "updateBusinessStatus");
            int _cursorIndexOfChunkType = CursorUtil.getColumnIndex(_cursor, "chunkType");
            ArrayList<LogEntry> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // str is reset to null for each row so a NULL filterObject does not inherit the
                // previous row's value.
                String str = null;
                LogEntry _item = new LogEntry();
                // logId, uploadStatus, updateBusinessStatus and chunkType are read with getInt
                // without a null check, while the six text columns map SQL NULL to null.
                _item.setLogId(_cursor.getInt(_cursorIndexOfLogId));
                _item.setBackupLogId(_cursor.isNull(_cursorIndexOfBackupLogId) ? null : _cursor.getString(_cursorIndexOfBackupLogId));
                _item.setObjectId(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId));
                _item.setMethodName(_cursor.isNull(_cursorIndexOfMethodName) ? null : _cursor.getString(_cursorIndexOfMethodName));
                _item.setCallBackId(_cursor.isNull(_cursorIndexOfCallBackId) ? null : _cursor.getString(_cursorIndexOfCallBackId));
                _item.setObjectName(_cursor.isNull(_cursorIndexOfObjectName) ? null : _cursor.getString(_cursorIndexOfObjectName));
                _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                if (!_cursor.isNull(_cursorIndexOfFilterObject)) {
                    str = _cursor.getString(_cursorIndexOfFilterObject);
                }
                _item.setFilterObject(str);
                _item.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
                _item.setUpdateBusinessStatus(_cursor.getInt(_cursorIndexOfUpdateBusinessStatus));
                _item.setChunkType(_cursor.getInt(_cursorIndexOfChunkType));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the inherited importAllData inside one transaction, so the whole data set and log entry
     * are written together or, on an exception, not at all.
     */
    @Override
    public void importAllData(DefaultDataJson data, LogEntry log) throws Exception {
        this.database.beginTransaction();
        try {
            super.importAllData(data, log);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Empties uniqueId with no filter.
     */
    @Override
    public void clearUniqueIds() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.uniqueIdClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.uniqueIdClearer.release(_stmt);
        }
    }

    /**
     * Returns backupLogId of each log with uploadStatus 1; logs whose backupLogId is NULL appear
     * as null entries.
     */
    @Override
    public ArrayList<String> getRelationNames() {
        String _sql = "select backupLogId from logs where uploadStatus=1 ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            ArrayList<String> list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item = null;
                if (!_cursor.isNull(0)) {
                    _item = _cursor.getString(0);
                }
                list.add(_item);
            }
            return list;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the inherited importDataIfPresent inside one transaction; an exception from it skips
     * setTransactionSuccessful and rolls the transaction back.
     */
    @Override
    public void importDataIfPresent(DefaultDataJson data, LogEntry log) throws Exception {
        this.database.beginTransaction();
        try {
            super.importDataIfPresent(data, log);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes transactionProducts outside the two fixed list ids, keeping rows with a NULL
     * transactionListId.
     */
    @Override
    public void clearOpeningBalances() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.openingBalanceClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.openingBalanceClearer.release(_stmt);
        }
    }

    /**
     * Returns BusinessName of the first userBusinessInfo row with this businessId, or null when
     * none matches or the name is NULL. A null idVal binds NULL, which matches no row, so the
     * result is null.
     */
    @Override
    public String getOpeningItemName(String idVal) {
        String _sql = "select BusinessName from userBusinessInfo where businessId =?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (idVal == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, idVal);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the inherited importOpeningBusiness inside one transaction; the business and its log
     * entry commit together.
     */
    @Override
    public void importOpeningBusiness(OpeningBusinessModel business, LogEntry log) throws Exception {
        this.database.beginTransaction();
        try {
            super.importOpeningBusiness(business, log);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every printFieldVisibility row.
     */
    @Override
    public void clearPrintFieldVisibilities() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.printFieldVisibilityClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.printFieldVisibilityClearer.release(_stmt);
        }
    }

    /**
     * Returns the first log whose backupLogId equals entityType, or null when none matches. With
     * several matches, which one comes first is unspecified because the query has no ORDER BY; a
     * null argument matches nothing.
     */
    @Override
    public LogEntry getCallbackFor(String entityType) {
        LogEntry _result;
        String _sql = "select * from logs where backupLogId =?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (entityType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, entityType);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfLogId = CursorUtil.getColumnIndex(_cursor, "logId");
            int _cursorIndexOfBackupLogId = CursorUtil.getColumnIndex(_cursor, "backupLogId");
            int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(_cursor, "objectId");
            int _cursorIndexOfMethodName = CursorUtil.getColumnIndex(_cursor, "methodName");
            int _cursorIndexOfCallBackId = CursorUtil.getColumnIndex(_cursor, "callBackId");
            int _cursorIndexOfObjectName = CursorUtil.getColumnIndex(_cursor, "objectName");
            int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
            int _cursorIndexOfFilterObject = CursorUtil.getColumnIndex(_cursor, "filterObject");
            int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndex(_cursor, "uploadStatus");
            int _cursorIndexOfUpdateBusinessStatus = CursorUtil.getColumnIndex(_cursor, "updateBusinessStatus");
            int _cursorIndexOfChunkType = CursorUtil.getColumnIndex(_cursor, "chunkType");
            // Only the first row is mapped; further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                String str = null;
                LogEntry _result2 = new LogEntry();
                int idVal = _cursor.getInt(_cursorIndexOfLogId);
                _result2.setLogId(idVal);
                _result2.setBackupLogId(_cursor.isNull(_cursorIndexOfBackupLogId) ? null : _cursor.getString(_cursorIndexOfBackupLogId));
                _result2.setObjectId(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId));
                _result2.setMethodName(_cursor.isNull(_cursorIndexOfMethodName) ? null : _cursor.getString(_cursorIndexOfMethodName));
                _result2.setCallBackId(_cursor.isNull(_cursorIndexOfCallBackId) ? null : _cursor.getString(_cursorIndexOfCallBackId));
                _result2.setObjectName(_cursor.isNull(_cursorIndexOfObjectName) ? null : _cursor.getString(_cursorIndexOfObjectName));
                _result2.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                if (!_cursor.isNull(_cursorIndexOfFilterObject)) {
                    str = _cursor.getString(_cursorIndexOfFilterObject);
                }
                _result2.setFilterObject(str);
                _result2.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
                _result2.setUpdateBusinessStatus(_cursor.getInt(_cursorIndexOfUpdateBusinessStatus));
                _result2.setChunkType(_cursor.getInt(_cursorIndexOfChunkType));
                _result = _result2;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the inherited importTransactionTypes inside one transaction; an exception from any
     * element rolls back the types already written through this database.
     */
    @Override
    public void importTransactionTypes(ArrayList<TransactionTypeRequest> typeList, LogEntry log) throws Exception {
        this.database.beginTransaction();
        try {
            super.importTransactionTypes(typeList, log);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs accountSettingClearer, which deletes transactionTypeSections rows whose isSystem is not
     * 1.
     */
    @Override
    public void clearTransactionTypeSections() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.accountSettingClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.accountSettingClearer.release(_stmt);
        }
    }

    /**
     * Same mapping as getCallbackFor, but matched on objectId; returns null when no log has that
     * objectId or when eventType is null.
     */
    @Override
    public LogEntry getMigrationCallback(String eventType) {
        LogEntry _result;
        String _sql = "select * from logs where objectId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (eventType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, eventType);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfLogId = CursorUtil.getColumnIndex(_cursor, "logId");
            int _cursorIndexOfBackupLogId = CursorUtil.getColumnIndex(_cursor, "backupLogId");
            int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(_cursor, "objectId");
            int _cursorIndexOfMethodName = CursorUtil.getColumnIndex(_cursor, "methodName");
            int _cursorIndexOfCallBackId = CursorUtil.getColumnIndex(_cursor, "callBackId");
            int _cursorIndexOfObjectName = CursorUtil.getColumnIndex(_cursor, "objectName");
            int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
            int _cursorIndexOfFilterObject = CursorUtil.getColumnIndex(_cursor, "filterObject");
            int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndex(_cursor, "uploadStatus");
            int _cursorIndexOfUpdateBusinessStatus = CursorUtil.getColumnIndex(_cursor, "updateBusinessStatus");
            int _cursorIndexOfChunkType = CursorUtil.getColumnIndex(_cursor, "chunkType");
            if (_cursor.moveToFirst()) {
                String str = null;
                LogEntry _result2 = new LogEntry();
                int idVal = _cursor.getInt(_cursorIndexOfLogId);
                _result2.setLogId(idVal);
                _result2.setBackupLogId(_cursor.isNull(_cursorIndexOfBackupLogId) ? null : _cursor.getString(_cursorIndexOfBackupLogId));
                _result2.setObjectId(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId));
                _result2.setMethodName(_cursor.isNull(_cursorIndexOfMethodName) ? null : _cursor.getString(_cursorIndexOfMethodName));
                _result2.setCallBackId(_cursor.isNull(_cursorIndexOfCallBackId) ? null : _cursor.getString(_cursorIndexOfCallBackId));
                _result2.setObjectName(_cursor.isNull(_cursorIndexOfObjectName) ? null : _cursor.getString(_cursorIndexOfObjectName));
                _result2.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                if (!_cursor.isNull(_cursorIndexOfFilterObject)) {
                    str = _cursor.getString(_cursorIndexOfFilterObject);
                }
                _result2.setFilterObject(str);
                _result2.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
                _result2.setUpdateBusinessStatus(_cursor.getInt(_cursorIndexOfUpdateBusinessStatus));
                _result2.setChunkType(_cursor.getInt(_cursorIndexOfChunkType));
                _result = _result2;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the inherited updateVersion inside one transaction without the suspending-transaction
     * assertion.
     */
    @Override
    public void updateVersion(int balanceValue, LogEntry log, String dateValue) {
        this.database.beginTransaction();
        try {
            super.updateVersion(balanceValue, log, dateValue);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the inherited importMasterAndTransactions inside one transaction; an exception rolls
     * back everything it wrote through this database.
     */
    @Override
    public void importMasterAndTransactions() {
        this.database.beginTransaction();
        try {
            super.importMasterAndTransactions();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns at most 100 logs with uploadStatus 0, lowest logId first. Example: with 250 pending
     * logs numbered 1 to 250, the call returns logs 1 to 100, and the same 100 come back until
     * their uploadStatus changes.
     */
    @Override
    public ArrayList<LogEntry> getTransactionTypeList() {
        String _sql = "select * from logs where uploadStatus=0 ORDER by logId ASC LIMIT 100";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfLogId = CursorUtil.getColumnIndex(_cursor, "logId");
            int _cursorIndexOfBackupLogId = CursorUtil.getColumnIndex(_cursor, "backupLogId");
            int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(_cursor, "objectId");
            int _cursorIndexOfMethodName = CursorUtil.getColumnIndex(_cursor, "methodName");
            int _cursorIndexOfCallBackId = CursorUtil.getColumnIndex(_cursor, "callBackId");
            int _cursorIndexOfObjectName = CursorUtil.getColumnIndex(_cursor, "objectName");
            int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
            int _cursorIndexOfFilterObject = CursorUtil.getColumnIndex(_cursor, "filterObject");
            int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndex(_cursor, "uploadStatus");
            int _cursorIndexOfUpdateBusinessStatus = CursorUtil.getColumnIndex(_cursor, "updateBusinessStatus");
            int _cursorIndexOfChunkType = CursorUtil.getColumnIndex(_cursor, "chunkType");
            ArrayList<LogEntry> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String str = null;
                LogEntry _item = new LogEntry();
                _item.setLogId(_cursor.getInt(_cursorIndexOfLogId));
                _item.setBackupLogId(_cursor.isNull(_cursorIndexOfBackupLogId) ? null : _cursor.getString(_cursorIndexOfBackupLogId));
                _item.setObjectId(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId));
                _item.setMethodName(_cursor.isNull(_cursorIndexOfMethodName) ? null : _cursor.getString(_cursorIndexOfMethodName));
                _item.setCallBackId(_cursor.isNull(_cursorIndexOfCallBackId) ? null : _cursor.getString(_cursorIndexOfCallBackId));
                _item.setObjectName(_cursor.isNull(_cursorIndexOfObjectName) ? null : _cursor.getString(_cursorIndexOfObjectName));
                _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                if (!_cursor.isNull(_cursorIndexOfFilterObject)) {
                    str = _cursor.getString(_cursorIndexOfFilterObject);
                }
                _item.setFilterObject(str);
                _item.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
                _item.setUpdateBusinessStatus(_cursor.getInt(_cursorIndexOfUpdateBusinessStatus));
                _item.setChunkType(_cursor.getInt(_cursorIndexOfChunkType));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This closes with database.endTransaction() instead of m(). The other super-delegating wrappers that use
     * h() are importTransactionData, importCoreData and importAllMaster.
     */
    @Override
    public void importMaster() {
        // The inherited importMaster runs inside this transaction, and importAllMaster calls this
        // override, adding a second, nested transaction level.
        this.database.beginTransaction();
        try {
            super.importMaster();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Counts logs with uploadStatus 1; count(logId) skips rows whose logId is NULL. The alias
     * objectName only names the result column, which is read by position 0.
     */
    @Override
    public int getTransactionCount() {
        String _sql = "select count(logId) objectName from logs where uploadStatus=1 ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // A COUNT query always yields one row, so the 0 fallback applies only if the cursor is
            // empty.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes every log whose objectName equals name; a null name binds NULL and removes nothing.
     * insertDefaultNames does the same for several names in one statement.
     */
    @Override
    public void setDefaultName(String name) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.logObjectDeleter.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.logObjectDeleter.release(_stmt);
        }
    }

    /**
     * Runs the inherited importTransactionData inside one transaction.
     */
    @Override
    public void importTransactionData() {
        this.database.beginTransaction();
        try {
            super.importTransactionData();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Counts document rows with uploadStatus 1. Example: for rows with uploadStatus 0, 1, 2 and
     * NULL, this returns 1, getStoredCount returns 1 and getPrintTemplateCount returns 2, and the
     * NULL row is counted by none of them.
     */
    @Override
    public int getUniqueIdCount() {
        String _sql = "select count(documentId) objectName from document where uploadStatus=1 ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs importStateResetter's statement with no arguments.
     */
    @Override
    public void resetImportState() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.importStateResetter.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.importStateResetter.release(_stmt);
        }
    }

    /**
     * Runs the inherited importCoreData inside one transaction.
     */
    @Override
    public void importCoreData() {
        this.database.beginTransaction();
        try {
            super.importCoreData();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sums ledgerAccounts.amount for one accountId. SUM over no rows yields a single NULL row, so
     * an account without ledger lines returns null, not 0.0; callers must handle null before
     * unboxing.
     */
    @Override
    public Double getOpeningAmount(String idVal) {
        Double _result;
        String _sql = "select sum(ledgerAccounts.amount) from ledgerAccounts where ledgerAccounts.accountId =? ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bound with bindString directly, with no null branch, unlike the other lookups here.
        _statement.bindString(1, idVal);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            if (!_cursor.moveToFirst()) {
                _result = null;
            } else {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = Double.valueOf(_cursor.getDouble(0));
                }
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets updateBusinessStatus on every log row to value. After a call with 1,
     * getBusinessUpdateLogs returns all logs; after any other value it returns none until rows
     * change.
     */
    @Override
    public void updateImportStatus(int value) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.logClearer.acquire();
        _stmt.bindLong(1, value);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.logClearer.release(_stmt);
        }
    }

    /**
     * Empties currentAssetsTransaction.
     */
    @Override
    public void clearTransactionDates() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionDateClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionDateClearer.release(_stmt);
        }
    }

    /**
     * Sums qty times packQuantity over inventoryProducts rows of one product. Each CASE returns
     * the value when it is above or below zero and 0 otherwise, so a NULL qty or pack size counts
     * as 0 instead of making the product NULL.
     */
    @Override
    public Double getOpeningDebit(String idVal) {
        Double _result;
        // Example: rows (qty 2, pack 5), (qty -1, pack 3) and (qty NULL, pack 4) give 10 + (-3) +
        // 0 = 7. With no rows for the product, SUM is NULL and the method returns null.
        String _sql = " select sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) *(case when inventory.packQuantity > 0  then inventory.packQuantity  when inventory.packQuantity < 0 then inventory. packQuantity else 0 END))  from inventoryProducts inventory  where inventory.productId =? ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (idVal == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, idVal);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            if (!_cursor.moveToFirst()) {
                _result = null;
            } else {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = Double.valueOf(_cursor.getDouble(0));
                }
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets transactionDate on inventoryProducts rows whose transactionListId is in idList. The
     * date takes parameter 1 and the ids follow from 2: for idList {5, 9}, the SQL ends "IN (?,?)
     * " with 5 at 2 and 9 at 3.
     */
    @Override
    public void importTransactionDates(String dateValue, int[] idList) throws Exception {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("update inventoryProducts set transactionDate  =? ");
        _stringBuilder.append(" where transactionListId IN (");
        // A null idList still gets one placeholder, bound to NULL below; IN (NULL) matches no row,
        // so nothing is updated. An empty array yields IN (), which SQLite treats as false.
        int _inputSize = idList == null ? 1 : idList.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        SupportSQLiteStatement _stmt = this.database.compileStatement(_stringBuilder.toString());
        if (dateValue == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, dateValue);
        }
        // Ids start at position 2 because position 1 already holds the date.
        int _argIndex = 2;
        if (idList == null) {
            _stmt.bindNull(2);
        } else {
            for (int idVal : idList) {
                _stmt.bindLong(_argIndex, idVal);
                _argIndex++;
            }
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * tableName is bound as a value in the shared statement's SQL; a bound parameter can only
     * supply a value, never the name of the table the statement touches.
     */
    @Override
    public void clearTable(String tableName) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.tableClearer.acquire();
        _stmt.bindString(1, tableName);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.tableClearer.release(_stmt);
        }
    }

    /**
     * Counts document rows whose uploadStatus is anything but 1; rows with a NULL uploadStatus are
     * left out, because NULL NOT IN (1) is not true.
     */
    @Override
    public int getPrintTemplateCount() {
        String _sql = "select count(documentId) objectName from document where uploadStatus not in(1) ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            if (_cursor.moveToFirst()) {
                result = _cursor.getInt(0);
            }
            return result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same IN-list update as importTransactionDates, applied to ledgerAccounts: the date at
     * parameter 1, ids from 2, and a null idList updating nothing.
     */
    @Override
    public void importTransactionLists(String dateValue, int[] idList) throws Exception {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("update ledgerAccounts set transactionDate  =? ");
        _stringBuilder.append(" where transactionListId IN (");
        int _inputSize = idList == null ? 1 : idList.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        SupportSQLiteStatement _stmt = this.database.compileStatement(_stringBuilder.toString());
        if (dateValue == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, dateValue);
        }
        int _argIndex = 2;
        if (idList == null) {
            _stmt.bindNull(2);
        } else {
            for (int idVal : idList) {
                _stmt.bindLong(_argIndex, idVal);
                _argIndex++;
            }
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs transactionSectionClearer's statement; clearTransactionTypeSections uses a different
     * statement.
     */
    @Override
    public void clearTransactionSections() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionSectionClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionSectionClearer.release(_stmt);
        }
    }

    /**
     * Returns the highest logId, not a row count, or 0 when logs is empty. Example: logIds 3, 7
     * and 12 give 12 even though there are three rows.
     */
    @Override
    public int getListItemCount() {
        String _sql = "select logId from logs order by logId desc limit 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        int itemCount = 0;
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            if (_cursor.moveToFirst()) {
                itemCount = _cursor.getInt(0);
            }
            return itemCount;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds first at parameter 1 and second at 2 of logPairUpdater; each null binds NULL, and
     * swapping the arguments swaps where the values land.
     */
    @Override
    public void insertOpeningBusiness(String first, String second) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.logPairUpdater.acquire();
        if (first == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, first);
        }
        if (second == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, second);
        }
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.logPairUpdater.release(_stmt);
        }
    }

    /**
     * Empties productBatches.
     */
    @Override
    public void clearRelations() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.relationClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.relationClearer.release(_stmt);
        }
    }

    /**
     * Returns every log with updateBusinessStatus 1, in storage order, using the same LogEntry
     * mapping as getOpeningBalanceNames.
     */
    @Override
    public ArrayList<LogEntry> getBusinessUpdateLogs() {
        String _sql = "select * from logs where updateBusinessStatus=1 ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfLogId = CursorUtil.getColumnIndex(_cursor, "logId");
            int _cursorIndexOfBackupLogId = CursorUtil.getColumnIndex(_cursor, "backupLogId");
            int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(_cursor, "objectId");
            int _cursorIndexOfMethodName = CursorUtil.getColumnIndex(_cursor, "methodName");
            int _cursorIndexOfCallBackId = CursorUtil.getColumnIndex(_cursor, "callBackId");
            int _cursorIndexOfObjectName = CursorUtil.getColumnIndex(_cursor, "objectName");
            int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
            int _cursorIndexOfFilterObject = CursorUtil.getColumnIndex(_cursor, "filterObject");
            int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndex(_cursor, "uploadStatus");
            int _cursorIndexOfUpdateBusinessStatus = CursorUtil.getColumnIndex(_cursor, "updateBusinessStatus");
            int _cursorIndexOfChunkType = CursorUtil.getColumnIndex(_cursor, "chunkType");
            ArrayList<LogEntry> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String str = null;
                LogEntry _item = new LogEntry();
                _item.setLogId(_cursor.getInt(_cursorIndexOfLogId));
                _item.setBackupLogId(_cursor.isNull(_cursorIndexOfBackupLogId) ? null : _cursor.getString(_cursorIndexOfBackupLogId));
                _item.setObjectId(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId));
                _item.setMethodName(_cursor.isNull(_cursorIndexOfMethodName) ? null : _cursor.getString(_cursorIndexOfMethodName));
                _item.setCallBackId(_cursor.isNull(_cursorIndexOfCallBackId) ? null : _cursor.getString(_cursorIndexOfCallBackId));
                _item.setObjectName(_cursor.isNull(_cursorIndexOfObjectName) ? null : _cursor.getString(_cursorIndexOfObjectName));
                _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                if (!_cursor.isNull(_cursorIndexOfFilterObject)) {
                    str = _cursor.getString(_cursorIndexOfFilterObject);
                }
                _item.setFilterObject(str);
                _item.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
                _item.setUpdateBusinessStatus(_cursor.getInt(_cursorIndexOfUpdateBusinessStatus));
                _item.setChunkType(_cursor.getInt(_cursorIndexOfChunkType));
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same IN-list update as importTransactionDates, applied to the transactions table itself.
     */
    @Override
    public void importTransactionProducts(String dateValue, int[] idList) throws Exception {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("update transactions set transactionDate  =? ");
        _stringBuilder.append(" where transactionListId IN (");
        int _inputSize = idList == null ? 1 : idList.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        SupportSQLiteStatement _stmt = this.database.compileStatement(_stringBuilder.toString());
        if (dateValue == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, dateValue);
        }
        int _argIndex = 2;
        if (idList == null) {
            _stmt.bindNull(2);
        } else {
            for (int idVal : idList) {
                _stmt.bindLong(_argIndex, idVal);
                _argIndex++;
            }
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binds the fixed id 40001 before running openingItemClearer's statement, the same id
     * clearExpenseCategories keeps in transactions.
     */
    @Override
    public void clearOpeningItems() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.openingItemClearer.acquire();
        _stmt.bindLong(1, 40001);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.openingItemClearer.release(_stmt);
        }
    }

    /**
     * Returns each log with uploadStatus 0 as a SyncItem of logId and objectName, with no limit,
     * unlike getTransactionTypeList.
     */
    @Override
    public ArrayList<SyncItem> getOpeningCategoryList() {
        String _sql = "select logId as itemNumber , objectName from logs where uploadStatus=0 ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            ArrayList<SyncItem> list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SyncItem _item = new SyncItem();
                // Read by position: 0 is logId aliased as itemNumber and 1 is objectName, so the
                // select list order must not change.
                _item.setItemNumber(_cursor.getInt(0));
                String str = null;
                if (!_cursor.isNull(1)) {
                    str = _cursor.getString(1);
                }
                _item.setObjectName(str);
                list.add(_item);
            }
            return list;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds the fixed string "001" at parameter 1 and NULL at parameter 2 before running the
     * shared statement.
     */
    @Override
    public void clearTransactionSeries() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionSeriesClearer.acquire();
        _stmt.bindString(1, "001");
        _stmt.bindNull(2);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionSeriesClearer.release(_stmt);
        }
    }

    /**
     * Runs relatedEntityClearer's statement with no arguments.
     */
    @Override
    public void clearRelatedEntities() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.relatedEntityClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.relatedEntityClearer.release(_stmt);
        }
    }

    /**
     * Runs getStoredCount inside a transaction; getStoredCount still makes its own
     * suspending-transaction assertion.
     */
    @Override
    public int getRecordCount() {
        this.database.beginTransaction();
        try {
            int storedCount = getStoredCount();
            this.database.setTransactionSuccessful();
            return storedCount;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binds id at parameter 1 and date at 2 of logStatusUpdater; a null date binds NULL.
     */
    @Override
    public void setOpeningBalance(int id, String date) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.logStatusUpdater.acquire();
        _stmt.bindLong(1, id);
        if (date == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, date);
        }
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.logStatusUpdater.release(_stmt);
        }
    }

    /**
     * Binds 40003, the same literal clearAccountGroups binds, to defaultRelationClearer's
     * statement.
     */
    @Override
    public void clearDefaultRelations() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.defaultRelationClearer.acquire();
        _stmt.bindLong(1, 40003);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.defaultRelationClearer.release(_stmt);
        }
    }

    /**
     * Counts document rows with uploadStatus 0; getRecordCount returns the same number from inside
     * a transaction.
     */
    @Override
    public int getStoredCount() {
        String _sql = "select count(documentId) objectName from document where uploadStatus=0 ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes non-system taxCategory rows.
     */
    @Override
    public void clearUserEntities() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.userEntityClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.userEntityClearer.release(_stmt);
        }
    }

    /**
     * Runs getStoredTotal inside a transaction and returns its count unchanged.
     */
    @Override
    public int getTotalCount() {
        this.database.beginTransaction();
        try {
            int storedTotal = getStoredTotal();
            this.database.setTransactionSuccessful();
            return storedTotal;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes non-system transactionsTypePrints rows.
     */
    @Override
    public void clearTransactionTypePrints() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.transactionTypePrintClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.transactionTypePrintClearer.release(_stmt);
        }
    }

    /**
     * Counts logs with uploadStatus 0, the same rows that getOpeningCategoryList lists, without
     * the 100-row cap of getTransactionTypeList.
     */
    @Override
    public int getStoredTotal() {
        String _sql = "select count(logId) from logs where uploadStatus=0 ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes non-system products; productVariants are cleared separately by
     * clearPrintTemplateFields.
     */
    @Override
    public void clearProducts() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.productClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.productClearer.release(_stmt);
        }
    }

    /**
     * Returns every productId in productBalance inside a read transaction, in the same way as
     * getOpeningListNames.
     */
    @Override
    public ArrayList<String> getOpeningNames() {
        String _sql = "select productId from productBalance";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.database, _statement, false);
            try {
                ArrayList<String> list = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    String _item = null;
                    if (!_cursor.isNull(0)) {
                        _item = _cursor.getString(0);
                    }
                    list.add(_item);
                }
                this.database.setTransactionSuccessful();
                return list;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes logs whose objectName is in statuses, one placeholder per element: ["A", "B"] gives
     * "in(?,?)". An empty list yields in(), which matches nothing, and a null list throws at
     * size().
     */
    @Override
    public void insertDefaultNames(ArrayList<String> statuses) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("delete from logs where objectName in(");
        int _inputSize = statuses.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        SupportSQLiteStatement _stmt = this.database.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        // A null element binds NULL, which matches no row, but the other names in the list are
        // still deleted.
        for (String status : statuses) {
            if (status == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, status);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns lastPurchaseRate of the first productBalance row for the product, or null when there
     * is no row or the rate is NULL.
     */
    @Override
    public Double getOpeningCredit(String idVal) {
        Double _result;
        String _sql = "select lastPurchaseRate from productBalance where productBalance.productId =? ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (idVal == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, idVal);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            if (!_cursor.moveToFirst()) {
                _result = null;
            } else {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = Double.valueOf(_cursor.getDouble(0));
                }
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Calls this class's importMaster, not super, so the inherited import runs two transactions
     * deep; both levels must end successfully for anything to commit.
     */
    @Override
    public void importAllMaster() {
        this.database.beginTransaction();
        try {
            importMaster();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Reads webVersion for a BusinessID and returns 0 when no row matches; a stored 0 and a
     * missing business therefore look the same to callers.
     */
    @Override
    public int getIdByName(String dateValue) {
        String _sql = "select webVersion from userBusinessInfo where BusinessID =? ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (dateValue == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, dateValue);
        }
        this.database.assertNotSuspendingTransaction();
        int _result = 0;
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs numberSeriesClearer's statement with no arguments.
     */
    @Override
    public void clearNumberSeries() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.numberSeriesClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.numberSeriesClearer.release(_stmt);
        }
    }

    /**
     * Maps the first migrationInfo row with this migrationId, or returns null. The three number
     * columns stay null when NULL instead of becoming 0.
     */
    @Override
    public RecordItem getMigrationInfo(String migrationId) {
        RecordItem _result;
        String _sql = "select * from migrationInfo where migrationId =? ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (migrationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, migrationId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            int _cursorIndexOfMigrationId = CursorUtil.getColumnIndex(_cursor, "migrationId");
            int _cursorIndexOfMigrationNumber = CursorUtil.getColumnIndex(_cursor, "migrationNumber");
            int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndex(_cursor, "groupNumber");
            int _cursorIndexOfTotalGroupNumber = CursorUtil.getColumnIndex(_cursor, "totalGroupNumber");
            if (_cursor.moveToFirst()) {
                RecordItem _result2 = new RecordItem();
                _result2.setMigrationId(_cursor.isNull(_cursorIndexOfMigrationId) ? null : _cursor.getString(_cursorIndexOfMigrationId));
                _result2.setMigrationNumber(_cursor.isNull(_cursorIndexOfMigrationNumber) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMigrationNumber)));
                _result2.setGroupNumber(_cursor.isNull(_cursorIndexOfGroupNumber) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGroupNumber)));
                _result2.setTotalGroupNumber(_cursor.isNull(_cursorIndexOfTotalGroupNumber) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalGroupNumber)));
                _result = _result2;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs printTemplateClearer's statement with no arguments.
     */
    @Override
    public void clearPrintTemplates() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.printTemplateClearer.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.printTemplateClearer.release(_stmt);
        }
    }

    /**
     * Runs getIdByName inside a transaction and returns its webVersion value, 0 when the business
     * is absent.
     */
    @Override
    public int getVersion(String value) {
        this.database.beginTransaction();
        try {
            int idByName = getIdByName(value);
            this.database.setTransactionSuccessful();
            return idByName;
        } finally {
            this.database.endTransaction();
        }
    }
}
