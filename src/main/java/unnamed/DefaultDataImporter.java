/*
 * Loads default and migrated business data into local storage and resets that storage, keeping the
 * sequencing here while a subclass supplies every table-level clear, insert and lookup. Import
 * entry points take a parsed DefaultDataJson, an opening-business model or a plain list. They turn
 * each collection into an array, pass it to the matching insert hook, then notify the caller
 * through AppUtils.notifyCallback with the given LogEntry. Reset entry points run long, fixed
 * sequences of clear hooks, each ending with clearTable on a "Master" or "Transaction" tag.
 * Opening balances are rebuilt from lookup hooks right after they are cleared. importAllData,
 * importDataIfPresent, importOpeningBusiness and importTransactionTypes print and rethrow
 * failures, while failures from the completion notification are printed and swallowed.
 */
package unnamed;

import com.google.gson.GsonBuilder;

import com.bribebex.app.dbroom.itemmodels.SyncItem;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateSectionItem;
import com.bribebex.app.dbroom.itemmodels.ItemsModel;
import com.bribebex.app.dbroom.itemmodels.FieldItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyModel;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;

import com.bribebex.app.dbroom.itemmodels.DefaultDataJson;
import com.bribebex.app.dbroom.itemmodels.DefaultRelationListItem;
import com.bribebex.app.dbroom.itemmodels.OpeningBusinessModel;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete storage layers extend this class and implement every abstract hook; the public methods
 * here only decide which hooks run, in what order and with which input.
 */
public abstract class DefaultDataImporter {

    /**
     * importCoreData clears the core tables first, then clearOpeningBalances runs strictly before
     * importOpeningBalances, so the rebuild reads its lookups only after the old opening rows have
     * been cleared.
     */
    public void setUpDefaults() {
        importCoreData();
        clearOpeningBalances();
        importOpeningBalances();
    }

    /**
     * Forwards straight to the subclass's beginImport with the same log entry; no state is set in
     * this class.
     */
    public void startImport(LogEntry innerData1) {
        beginImport(innerData1);
    }

    /**
     * Full import: every collection except transactionTypePrints is converted with toArray without
     * a null check, so one missing list throws NullPointerException and stops all later inserts.
     * The outer catch prints and rethrows it. Empty lists still reach their insert hooks, as
     * zero-length arrays.
     */
    public void importAllData(DefaultDataJson defaultDataJson, LogEntry innerData1) throws Exception {
        try {
            ArrayList<AccountGroup> accountGroups = defaultDataJson.getAccountGroups();
            ArrayList<AddOnsEntity> addOnsEntities = defaultDataJson.getAddOns();
            ArrayList<FieldItem> fieldEntities = defaultDataJson.getFields();
            ArrayList<OrganizationProfile> ledgersEntities = defaultDataJson.getLedgers();
            ArrayList<ListSummary> listsEntities = defaultDataJson.getLists();
            ArrayList<NumberSeries> numberSeries = defaultDataJson.getNumberSeries();
            ArrayList<NumberSeriesData> numberSeriesData = defaultDataJson.getTransactionNumbers();
            // Holds the tax-category list from getTaxCategory; it is later passed to
            // insertUserEntities.
            ArrayList<TaxCategoryModel> brandentity = defaultDataJson.getTaxCategory();
            ArrayList<TransactionTypeRequest> transactionTypeEntity = defaultDataJson.getTransactionsType();
            ArrayList<ItemsModel> transactionTypeFieldEntity = defaultDataJson.getTransactionTypeField();
            ArrayList<TransactionTypeSectionItemModel> transactionTypeSections = defaultDataJson.getTransactionTypeSections();
            ArrayList<TransactionAddOn> transactionTypeAddOns = defaultDataJson.getTransactionTypeAddOns();
            ArrayList<TransactionTypePartyModel> transactionTypeParties = defaultDataJson.getTransactionTypeParty();
            ArrayList<UnitEntity> unitEntities = defaultDataJson.getUnits();
            ArrayList<UniqueIdModel> uniqueIdEntities = defaultDataJson.getUniqueIds();
            // The transaction-settings list is typed as BusinessSettingsModel and is written
            // through insertAccountSettings below.
            ArrayList<BusinessSettingsModel> businessSettingsEntities = defaultDataJson.getTransactionSettings();
            ArrayList<PrintTemplateEntity> printTemplateEntities = defaultDataJson.getPrintTemplates();
            List<TransactionTypePrint> transactionTypePrintEntities = defaultDataJson.getTransactionTypePrints();
            ArrayList<PrintTemplateSectionItem> printSections = defaultDataJson.getPrintTemplateSections();
            ArrayList<PrintFieldEntity> printFields = defaultDataJson.getPrintTemplateFields();
            ArrayList<ExpenseCategoryRequest> expenseCategoryEntities = defaultDataJson.getExpenseCategories();
            ArrayList<RecordItem> migrationInfoEntities = defaultDataJson.getMigrationInfoItems();
            ArrayList<PrintFieldVisibilityItem> printFieldVisibilityEntities = defaultDataJson.getPrintFieldVisibilities();

            // Inserts run in this fixed sequence, starting with account groups, add-ons, fields,
            // ledgers and lists; if one hook throws, every insert after it is skipped and the rows
            // already written are left in place here.
            insertAccountGroups(accountGroups.toArray(new AccountGroup[0]));
            insertAddOns(addOnsEntities.toArray(new AddOnsEntity[0]));
            insertFields(fieldEntities.toArray(new FieldItem[0]));
            insertLedgers(ledgersEntities.toArray(new OrganizationProfile[0]));
            insertLists(listsEntities.toArray(new ListSummary[0]));
            insertNumberSeries(numberSeries.toArray(new NumberSeries[0]));
            insertUserEntities(brandentity.toArray(new TaxCategoryModel[0]));
            insertTransactionTypes(transactionTypeEntity.toArray(new TransactionTypeRequest[0]));
            insertTransactionTypeFields(transactionTypeFieldEntity.toArray(new ItemsModel[0]));
            insertTransactionTypeSections(transactionTypeSections.toArray(new TransactionTypeSectionItemModel[0]));
            insertAccountSettings(businessSettingsEntities.toArray(new BusinessSettingsModel[0]));
            insertPrintTemplates(printTemplateEntities.toArray(new PrintTemplateEntity[0]));
            insertTransactionTypeAddOns(transactionTypeAddOns.toArray(new TransactionAddOn[0]));
            insertTransactionTypeParties(transactionTypeParties.toArray(new TransactionTypePartyModel[0]));
            insertPrintTemplateSections(printSections.toArray(new PrintTemplateSectionItem[0]));
            insertPrintTemplateFields(printFields.toArray(new PrintFieldEntity[0]));
            insertTransactionNumbers(numberSeriesData.toArray(new NumberSeriesData[0]));
            insertExpenseCategories(expenseCategoryEntities.toArray(new ExpenseCategoryRequest[0]));
            insertMigrationInfo(migrationInfoEntities.toArray(new RecordItem[0]));
            insertPrintFieldVisibilities(printFieldVisibilityEntities.toArray(new PrintFieldVisibilityItem[0]));
            // Only this collection is guarded, so a null or empty transaction-type print list is
            // skipped instead of failing the whole import.
            if (transactionTypePrintEntities != null && !CollectionUtils.isEmpty(transactionTypePrintEntities)) {
                insertTransactionTypePrints(transactionTypePrintEntities.toArray(new TransactionTypePrint[0]));
            }
            insertUnits(unitEntities.toArray(new UnitEntity[0]));
            insertUniqueIds(uniqueIdEntities.toArray(new UniqueIdModel[0]));
            // serializeNulls changes only how Gson writes JSON; the Gson built here is used solely
            // to read the embedded relation list below.
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.serializeNulls();
            // Default master/child table relations
            List<DefaultRelationModel> defaultRelations = jsonBuilder.create()
                    .fromJson("{\"defaultRelations\":[{\"masterTable\":\"products\",\"childTable\":\"inventoryProducts\",\"childColumn\":\"productId\"},{\"masterTable\":\"products\",\"childTable\":\"transactionProducts\",\"childColumn\":\"productId\"},{\"masterTable\":\"products\",\"childTable\":\"productBalance\",\"childColumn\":\"productId\"},{\"masterTable\":\"accountGroup\",\"childTable\":\"accounts\",\"childColumn\":\"accountGroupId\"},{\"masterTable\":\"accountGroup\",\"childTable\":\"fields\",\"childColumn\":\"accountGroupId\"},{\"masterTable\":\"accountGroup\",\"childTable\":\"transactionTypeParty\",\"childColumn\":\"accountGroupId\"},{\"masterTable\":\"accounts\",\"childTable\":\"addOns\",\"childColumn\":\"saleAccountItemId\"},{\"masterTable\":\"accounts\",\"childTable\":\"expenseCategory\",\"childColumn\":\"accountLedgerId\"},{\"masterTable\":\"accounts\",\"childTable\":\"addOns\",\"childColumn\":\"purchaseAccountItemId\"},{\"masterTable\":\"accounts\",\"childTable\":\"ledgerAccounts\",\"childColumn\":\"accountId\"},{\"masterTable\":\"accounts\",\"childTable\":\"transactionAdditionalDetails\",\"childColumn\":\"accountId\"},{\"masterTable\":\"accounts\",\"childTable\":\"transactionFields\",\"childColumn\":\"accountLedgerId\"},{\"masterTable\":\"accounts\",\"childTable\":\"transactionLedgers\",\"childColumn\":\"accountLedgerId\"},{\"masterTable\":\"accounts\",\"childTable\":\"transactions\",\"childColumn\":\"partyId\"},{\"masterTable\":\"accounts\",\"childTable\":\"transactionsType\",\"childColumn\":\"localTransactionAccountId\"},{\"masterTable\":\"accounts\",\"childTable\":\"transactionsType\",\"childColumn\":\"centralTransactionAccountId\"},{\"masterTable\":\"accounts\",\"childTable\":\"transactionsType\",\"childColumn\":\"importExportTransactionAccountId\"},{\"masterTable\":\"accounts\",\"childTable\":\"transactionTds\",\"childColumn\":\"tdsAccountId\"},{\"masterTable\":\"accounts\",\"childTable\":\"transactionTypeField\",\"childColumn\":\"accountLedgerId\"},{\"masterTable\":\"fields\",\"childTable\":\"transactionFields\",\"childColumn\":\"fieldId\"},{\"masterTable\":\"fields\",\"childTable\":\"transactionTypeField\",\"childColumn\":\"fieldId\"},{\"masterTable\":\"addOns\",\"childTable\":\"transactionAddOns\",\"childColumn\":\"addOnsId\"},{\"masterTable\":\"addOns\",\"childTable\":\"transactionProductsAddOns\",\"childColumn\":\"addOnsId\"},{\"masterTable\":\"addOns\",\"childTable\":\"transactionTypeAddOns\",\"childColumn\":\"addOnsId\"},{\"masterTable\":\"lists\",\"childTable\":\"fields\",\"childColumn\":\"listId\"},{\"masterTable\":\"lists\",\"childTable\":\"listItems\",\"childColumn\":\"listId\"},{\"masterTable\":\"listItems\",\"childTable\":\"transactionFields\",\"childColumn\":\"listItemId\"},{\"masterTable\":\"listItems\",\"childTable\":\"transactionTypeField\",\"childColumn\":\"listItemId\"},{\"masterTable\":\"listItems\",\"childTable\":\"products\",\"childColumn\":\"companyId\"},{\"masterTable\":\"listItems\",\"childTable\":\"products\",\"childColumn\":\"brandId\"},{\"masterTable\":\"listItems\",\"childTable\":\"accounts\",\"childColumn\":\"routeId\"},{\"masterTable\":\"productCategories\",\"childTable\":\"products\",\"childColumn\":\"productCategoryId\"},{\"masterTable\":\"taxCategory\",\"childTable\":\"transactionProducts\",\"childColumn\":\"taxCategoryId\"},{\"masterTable\":\"units\",\"childTable\":\"inventoryProducts\",\"childColumn\":\"unitId\"},{\"masterTable\":\"units\",\"childTable\":\"productVariants\",\"childColumn\":\"unitId\"},{\"masterTable\":\"units\",\"childTable\":\"productVariants\",\"childColumn\":\"variantBaseUnitId\"},{\"masterTable\":\"units\",\"childTable\":\"transactionProducts\",\"childColumn\":\"unitId\"},{\"masterTable\":\"units\",\"childTable\":\"transactionProducts\",\"childColumn\":\"primaryUnitId\"},{\"masterTable\":\"expenseCategory\",\"childTable\":\"transactions\",\"childColumn\":\"expenseCategoryId\"}]}", DefaultRelationListItem.class

                    ).getDefaultRelations();
            // The relation rows go in after all data tables. Each row names a master table, a
            // child table and the child column that refers to the master, e.g. accounts to
            // transactions via partyId. One master and child pair can appear more than once, such
            // as accounts to addOns through both saleAccountItemId and purchaseAccountItemId.
            insertDefaultRelations(defaultRelations.toArray(new DefaultRelationModel[0]));
            // The notification is optional here; when it throws, the error is only printed, so the
            // caller still sees the import as completed.
            if (innerData1 != null) {
                try {
                    AppUtils.notifyCallback(innerData1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Every failure, including a null collection, is printed and then rethrown unchanged,
            // so the caller receives the original exception type.
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Partial import: each collection is inserted only when it is non-null and non-empty. A
     * payload carrying only units and products therefore reaches just insertUnits and
     * insertProducts. Unlike importAllData, it also handles products, product categories and list
     * items, and it inserts no default relations.
     */
    public void importDataIfPresent(DefaultDataJson defaultDataJson, LogEntry innerData1) throws Exception {
        try {
            ArrayList<AccountGroup> accountGroups = defaultDataJson.getAccountGroups();
            ArrayList<AddOnsEntity> addOnsEntities = defaultDataJson.getAddOns();
            ArrayList<FieldItem> fieldEntities = defaultDataJson.getFields();
            ArrayList<OrganizationProfile> ledgersEntities = defaultDataJson.getLedgers();
            ArrayList<ListSummary> listsEntities = defaultDataJson.getLists();
            ArrayList<NumberSeries> numberSeries = defaultDataJson.getNumberSeries();
            ArrayList<NumberSeriesData> numberSeriesData = defaultDataJson.getTransactionNumbers();
            ArrayList<TaxCategoryModel> brandentity = defaultDataJson.getTaxCategory();
            ArrayList<TransactionTypeRequest> transactionTypeEntity = defaultDataJson.getTransactionsType();
            ArrayList<ItemsModel> transactionTypeFieldEntity = defaultDataJson.getTransactionTypeField();
            ArrayList<TransactionTypeSectionItemModel> transactionTypeSections = defaultDataJson.getTransactionTypeSections();
            ArrayList<TransactionAddOn> transactionTypeAddOns = defaultDataJson.getTransactionTypeAddOns();
            ArrayList<TransactionTypePartyModel> transactionTypeParties = defaultDataJson.getTransactionTypeParty();
            ArrayList<UnitEntity> unitEntities = defaultDataJson.getUnits();
            ArrayList<UniqueIdModel> uniqueIdEntities = defaultDataJson.getUniqueIds();
            ArrayList<BusinessSettingsModel> businessSettingsEntities = defaultDataJson.getTransactionSettings();
            ArrayList<PrintTemplateEntity> printTemplateEntities = defaultDataJson.getPrintTemplates();
            List<TransactionTypePrint> transactionTypePrintEntities = defaultDataJson.getTransactionTypePrints();
            ArrayList<PrintTemplateSectionItem> printSections = defaultDataJson.getPrintTemplateSections();
            ArrayList<PrintFieldEntity> printFields = defaultDataJson.getPrintTemplateFields();
            List<ProductModel> products = defaultDataJson.getProducts();
            ArrayList<ExpenseCategoryRequest> expenseCategoryEntities = defaultDataJson.getExpenseCategories();
            ArrayList<PrintFieldVisibilityItem> printFieldVisibilityEntities = defaultDataJson.getPrintFieldVisibilities();
            ArrayList<RecordItem> migrationInfoEntities = defaultDataJson.getMigrationInfoItems();
            List<ProductCategoryModel> categories = defaultDataJson.getCategories();
            List<ListItem> listItems = defaultDataJson.getListItems();

            // The order matches importAllData up to the print template fields. After that come
            // transaction numbers, transaction-type prints, units and unique ids, then products,
            // expense categories, migration info, categories and list items, with print field
            // visibilities last.
            if (accountGroups != null && !CollectionUtils.isEmpty(accountGroups)) {
                insertAccountGroups(accountGroups.toArray(new AccountGroup[0]));
            }
            if (addOnsEntities != null && !CollectionUtils.isEmpty(addOnsEntities)) {
                insertAddOns(addOnsEntities.toArray(new AddOnsEntity[0]));
            }
            if (fieldEntities != null && !CollectionUtils.isEmpty(fieldEntities)) {
                insertFields(fieldEntities.toArray(new FieldItem[0]));
            }
            if (ledgersEntities != null && !CollectionUtils.isEmpty(ledgersEntities)) {
                insertLedgers(ledgersEntities.toArray(new OrganizationProfile[0]));
            }
            if (listsEntities != null && !CollectionUtils.isEmpty(listsEntities)) {
                insertLists(listsEntities.toArray(new ListSummary[0]));
            }
            if (numberSeries != null && !CollectionUtils.isEmpty(numberSeries)) {
                insertNumberSeries(numberSeries.toArray(new NumberSeries[0]));
            }
            if (brandentity != null && !CollectionUtils.isEmpty(brandentity)) {
                insertUserEntities(brandentity.toArray(new TaxCategoryModel[0]));
            }
            if (transactionTypeEntity != null && !CollectionUtils.isEmpty(transactionTypeEntity)) {
                insertTransactionTypes(transactionTypeEntity.toArray(new TransactionTypeRequest[0]));
            }
            if (transactionTypeFieldEntity != null && !CollectionUtils.isEmpty(transactionTypeFieldEntity)) {
                insertTransactionTypeFields(transactionTypeFieldEntity.toArray(new ItemsModel[0]));
            }
            if (transactionTypeSections != null && !CollectionUtils.isEmpty(transactionTypeSections)) {
                insertTransactionTypeSections(transactionTypeSections.toArray(new TransactionTypeSectionItemModel[0]));
            }
            if (businessSettingsEntities != null && !CollectionUtils.isEmpty(businessSettingsEntities)) {
                insertAccountSettings(businessSettingsEntities.toArray(new BusinessSettingsModel[0]));
            }
            if (printTemplateEntities != null && !CollectionUtils.isEmpty(printTemplateEntities)) {
                insertPrintTemplates(printTemplateEntities.toArray(new PrintTemplateEntity[0]));
            }
            if (transactionTypeAddOns != null && !CollectionUtils.isEmpty(transactionTypeAddOns)) {
                insertTransactionTypeAddOns(transactionTypeAddOns.toArray(new TransactionAddOn[0]));
            }
            if (transactionTypeParties != null && !CollectionUtils.isEmpty(transactionTypeParties)) {
                insertTransactionTypeParties(transactionTypeParties.toArray(new TransactionTypePartyModel[0]));
            }
            if (printSections != null && !CollectionUtils.isEmpty(printSections)) {
                insertPrintTemplateSections(printSections.toArray(new PrintTemplateSectionItem[0]));
            }
            if (printFields != null && !CollectionUtils.isEmpty(printFields)) {
                insertPrintTemplateFields(printFields.toArray(new PrintFieldEntity[0]));
            }
            if (numberSeriesData != null && !CollectionUtils.isEmpty(numberSeriesData)) {
                insertTransactionNumbers(numberSeriesData.toArray(new NumberSeriesData[0]));
            }
            if (transactionTypePrintEntities != null && !CollectionUtils.isEmpty(transactionTypePrintEntities)) {
                insertTransactionTypePrints(transactionTypePrintEntities.toArray(new TransactionTypePrint[0]));
            }
            if (unitEntities != null && !CollectionUtils.isEmpty(unitEntities)) {
                insertUnits(unitEntities.toArray(new UnitEntity[0]));
            }
            if (uniqueIdEntities != null && !CollectionUtils.isEmpty(uniqueIdEntities)) {
                insertUniqueIds(uniqueIdEntities.toArray(new UniqueIdModel[0]));
            }
            // Products, categories and list items are read only in this partial path;
            // importAllData never inserts them.
            if (products != null && !CollectionUtils.isEmpty(products)) {
                insertProducts(products.toArray(new ProductModel[0]));
            }
            if (expenseCategoryEntities != null && !CollectionUtils.isEmpty(expenseCategoryEntities)) {
                insertExpenseCategories(expenseCategoryEntities.toArray(new ExpenseCategoryRequest[0]));
            }
            if (migrationInfoEntities != null && !CollectionUtils.isEmpty(migrationInfoEntities)) {
                insertMigrationInfo(migrationInfoEntities.toArray(new RecordItem[0]));
            }
            if (categories != null && !CollectionUtils.isEmpty(categories)) {
                insertCategories(categories.toArray(new ProductCategoryModel[0]));
            }
            if (listItems != null && !CollectionUtils.isEmpty(listItems)) {
                insertListItems(listItems.toArray(new ListItem[0]));
            }
            if (printFieldVisibilityEntities != null && !CollectionUtils.isEmpty(printFieldVisibilityEntities)) {
                insertPrintFieldVisibilities(printFieldVisibilityEntities.toArray(new PrintFieldVisibilityItem[0]));
            }
            // Called without the null check on innerData1 that the other entry points use;
            // whatever this call throws is printed and swallowed, so the import itself is not
            // reported as failed.
            try {
                AppUtils.notifyCallback(innerData1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Records the opening business and optionally pulls in its transactions. When getBusinessID
     * returns null, nothing is written and no notification is sent.
     */
    public void importOpeningBusiness(OpeningBusinessModel openingBusinessModel, LogEntry innerData1) throws Exception {
        try {
            if (openingBusinessModel.getBusinessID() != null) {
                String openingDate = openingBusinessModel.getOpeningDate();
                String businessId = openingBusinessModel.getBusinessID();
                // The opening date goes in as the first argument and the business id as the
                // second.
                insertOpeningBusiness(openingDate, businessId);
                if (openingBusinessModel.getTransactionDate() != null) {
                    // The transaction imports need both a transaction date and a non-empty id
                    // array; with a null or empty array they are skipped, but the business row has
                    // already been written above.
                    if (openingBusinessModel.getTransactionListId() != null && openingBusinessModel.getTransactionListId().length > 0) {
                        // Products, lists and dates are imported in that order, each with the same
                        // date and id array; if one throws, the later ones do not run and the
                        // outer catch rethrows the exception.
                        importTransactionProducts(openingBusinessModel.getTransactionDate(), openingBusinessModel.getTransactionListId());
                        importTransactionLists(openingBusinessModel.getTransactionDate(), openingBusinessModel.getTransactionListId());
                        importTransactionDates(openingBusinessModel.getTransactionDate(), openingBusinessModel.getTransactionListId());
                    }
                }
                if (innerData1 != null) {
                    try {
                        AppUtils.notifyCallback(innerData1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Inserts only transaction types. An empty list skips the insert but still sends the
     * notification, and a failure from insertTransactionTypes, which is declared to throw, is
     * printed and rethrown.
     */
    public void importTransactionTypes(ArrayList<TransactionTypeRequest> transactionTypeEntity, LogEntry innerData1) throws Exception {
        try {
            if (!CollectionUtils.isEmpty(transactionTypeEntity)) {
                insertTransactionTypes(transactionTypeEntity.toArray(new TransactionTypeRequest[0]));
            }
            if (innerData1 != null) {
                try {
                    AppUtils.notifyCallback(innerData1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Stores the opening-balance id together with the last migration resume id through
     * setOpeningBalance. Unlike the import methods this never throws: any failure is printed and
     * dropped, so callers cannot tell whether the value was saved.
     */
    public void updateVersion(int openingBalanceId, LogEntry innerData1, String lastMigrationResumeId) {
        try {
            setOpeningBalance(openingBalanceId, lastMigrationResumeId);
            if (innerData1 != null) {
                try {
                    AppUtils.notifyCallback(innerData1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Full reset: transaction-side tables are cleared first, then master tables, then print
     * template fields. Opening balances are then cleared and rebuilt, default relations are
     * cleared, and the default names are recorded last.
     */
    public void importMasterAndTransactions() {
        importTransactionData();
        importAllMaster();
        clearPrintTemplateFields();
        clearOpeningBalances();
        importOpeningBalances();
        clearDefaultRelations();
        // The eight names are gathered into one list so insertDefaultNames receives them in a
        // single call, in the order added.
        ArrayList<String> defaultNames = new ArrayList<>();
        defaultNames.add("Lists");
        defaultNames.add("ListItem");
        defaultNames.add("Units");
        defaultNames.add("TaxCategory");
        defaultNames.add("postVariant");
        defaultNames.add("ProductCategory");
        defaultNames.add("Product");
        defaultNames.add("Ledger");
        insertDefaultNames(defaultNames);
    }

    /**
     * Rebuilds opening balances from the subclass lookups; being final, it cannot be overridden,
     * so setUpDefaults and importMasterAndTransactions always run exactly this logic.
     */
    public final void importOpeningBalances() {
        try {
            // List names are fetched before product names, but product balances are written first.
            List<String> listNames = getOpeningListNames();
            List<String> productNames = getOpeningNames();
            if (productNames != null && !CollectionUtils.isEmpty(productNames)) {
                for (String productName : productNames) {
                    // For each product name the debit lookup becomes the balance and the credit
                    // lookup is stored through setLastPurchaseRate, one ProductBalance2 per name.
                    Double drAmount = getOpeningDebit(productName);
                    Double crAmount = getOpeningCredit(productName);
                    ProductBalance2 productBalance = new ProductBalance2();
                    productBalance.setProductId(productName);
                    productBalance.setBalance(drAmount);
                    productBalance.setLastPurchaseRate(crAmount);
                    addOpeningBalance(productBalance);
                }
            }
            if (listNames != null && !CollectionUtils.isEmpty(listNames)) {
                for (String listName : listNames) {
                    // Null list names are skipped; product names get no such check.
                    if (listName != null) {
                        AccountItemModel accountBalance = new AccountItemModel();
                        accountBalance.setAccountId(listName);
                        // The balance comes from getOpeningAmount for that same list name, one
                        // lookup per name.
                        accountBalance.setBalance(getOpeningAmount(listName));
                        addOpeningListItem(accountBalance);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure ends both loops and is only printed; balances already passed to
            // addOpeningBalance or addOpeningListItem are not undone here, and callers are not
            // told.
            e.printStackTrace();
        }
    }

    /**
     * Inserts nothing; it runs a fixed sequence of clear hooks on the master-side tables and ends
     * with clearTable("Master").
     */
    public void importMaster() {
        clearOpeningItems();
        clearPrintFieldVisibilities();
        clearRelations();
        clearOpeningCategories();
        clearTransactionSections();
        clearFieldValues();
        clearPrintTemplateSections();
        clearPrintSettings();
        clearRelatedEntities();
        clearMigrationItems();
        clearNumberSeries();
        clearTransactionSeries();
        clearOpeningLists();
        clearTransactionFields();
        clearTransactionLedgers();
        clearListItems();
        clearTransactionProducts();
        clearTransactionTypes();
        clearTable("Master");
    }

    /**
     * Inserts nothing; it clears transaction-side and configuration tables and ends with
     * clearTable("Transaction"). Unlike importCoreData, it also clears products, tax categories,
     * default relations, migration settings and transaction numbers, and it keeps no transaction
     * ids because deleteTransactionsNotIn is not called.
     */
    public void importTransactionData() {
        clearTransactionDates();
        clearMigrationSettings();
        clearTransactionFieldsAll();
        clearTransactionAddOns();
        clearLists();
        clearUnits();
        clearProducts();
        clearTaxCategories();
        // The cleared transactions' ledger lines (ledgerAccounts, transactionLedgers), the opening
        // list 40003 kept.
        clearDefaultRelations();
        clearAccountGroups();
        clearLedgers();
        clearTransactionSettings();
        clearExpenseCategories();
        clearMigrationItems();
        clearNumberSeries();
        clearTransactionSeries();
        clearUserEntities();
        clearTransactionTypeFields();
        clearTransactionTypeAddOns();
        clearTransactionTypeParties();
        clearTransactionTypePrints();
        clearTransactionNumbers();
        clearTransactionTypeSections();
        clearMigrationInfo();
        clearTable("Transaction");
    }

    /**
     * Clears the core tables for setUpDefaults and ends with clearTable("Transaction"). It also
     * clears unique ids, print templates and settings, which importTransactionData leaves alone,
     * but it does not touch products, tax categories, default relations or transaction numbers.
     */
    public void importCoreData() {
        clearTransactionDates();
        clearUniqueIds();
        clearPrintTemplates();
        clearSettings();
        clearAccountGroups();
        // The list holds 40001 and 40003 and goes to deleteTransactionsNotIn; the delete runs
        // after account groups are cleared and before add-ons and lists.
        ArrayList<Integer> transactionIds = new ArrayList<>();
        transactionIds.add(40001);
        transactionIds.add(40003);
        deleteTransactionsNotIn(transactionIds);
        clearTransactionAddOns();
        clearLists();
        clearUnits();
        clearLedgers();
        clearTransactionSettings();
        clearExpenseCategories();
        clearMigrationItems();
        clearNumberSeries();
        clearTransactionSeries();
        clearUserEntities();
        clearTransactionTypeFields();
        clearTransactionTypeAddOns();
        clearTransactionTypeParties();
        clearTransactionTypePrints();
        clearTransactionTypeSections();
        clearMigrationInfo();

        clearTable("Transaction");
    }
    /**
     * Delegates directly to getStoredCount; nothing is cached here.
     */
    public int getRecordCount() {
        return getStoredCount();
    }

    /**
     * Delegates directly to getStoredTotal; nothing is cached here.
     */
    public int getTotalCount() {
        return getStoredTotal();
    }

    /**
     * Delegates to importMaster, so it clears master tables and inserts nothing.
     */
    public void importAllMaster() {
        importMaster();
    }

    /**
     * Returns whatever getIdByName gives for the name; no default or fallback is applied here.
     */
    public int getVersion(String name) {
        return getIdByName(name);
    }


    /**
     * Called by importMaster; importTransactionData uses the separate clearTransactionFieldsAll
     * hook instead.
     */
    public abstract void clearTransactionFields();

    /**
     * Receives account groups as the first insert in both importAllData and importDataIfPresent.
     */
    public abstract void insertAccountGroups(AccountGroup... entity);

    public abstract void clearTransactionLedgers();

    /**
     * Receives the ledger list, typed as OrganizationProfile, from getLedgers.
     */
    public abstract void insertLedgers(OrganizationProfile... organizationProfiles);

    public abstract void clearTransactionProducts();

    public abstract void insertAddOns(AddOnsEntity... addOnsEntities);

    public abstract void clearTransactionTypes();

    /**
     * Reached only through startImport in this class.
     */
    public abstract void beginImport(LogEntry innerData1);

    public abstract void clearListItems();

    public abstract void insertExpenseCategories(ExpenseCategoryRequest... expenseCategoryEntities);

    public abstract void clearFieldValues();

    public abstract void insertFields(FieldItem... fieldEntities);

    public abstract void clearTransactionAddOns();

    public abstract void insertLists(ListSummary... listsEntities);

    public abstract void clearLists();

    /**
     * Only importDataIfPresent calls this, with the list items from getListItems.
     */
    public abstract void insertListItems(ListItem... entity);

    public abstract void insertUnits(UnitEntity... unitEntities);

    public abstract void clearUnits();

    public abstract void insertNumberSeries(NumberSeries... entity);

    public abstract void clearProducts();

    public abstract void insertPrintFieldVisibilities(PrintFieldVisibilityItem... entity);

    public abstract void clearAccountGroups();

    public abstract void insertPrintTemplateFields(PrintFieldEntity... printFields);

    public abstract void clearNumberSeries();

    public abstract void insertPrintTemplateSections(PrintTemplateSectionItem... printSections);

    public abstract void clearLedgers();

    public abstract void insertPrintTemplates(PrintTemplateEntity... printTemplateEntity);

    public abstract void clearTaxCategories();

    public abstract void insertCategories(ProductCategoryModel... entity);

    public abstract void clearPrintTemplates();

    /**
     * Only importDataIfPresent calls this; importAllData reads no products.
     */
    public abstract void insertProducts(ProductModel... entity);

    public abstract void clearExpenseCategories();

    /**
     * Fed the relation list parsed from the embedded JSON in importAllData; the array can hold
     * several rows with the same master and child table that differ only in child column.
     */
    public abstract void insertDefaultRelations(DefaultRelationModel... defaultRelations);

    public abstract void clearUserEntities();

    /**
     * Both import paths pass the tax-category list here.
     */
    public abstract void insertUserEntities(TaxCategoryModel... entity);

    public abstract void clearTransactionSettings();

    public abstract void insertTransactionNumbers(NumberSeriesData... entity);

    public abstract void clearTransactionTypeFields();

    /**
     * Both import paths pass the transaction-settings list here.
     */
    public abstract void insertAccountSettings(BusinessSettingsModel... entity);

    public abstract void clearTransactionTypeAddOns();

    public abstract void insertTransactionTypeAddOns(TransactionAddOn... entity);

    public abstract void clearTransactionTypeParties();

    public abstract void insertTransactionTypeFields(ItemsModel... entity);

    public abstract void clearTransactionTypePrints();

    public abstract void insertTransactionTypeParties(TransactionTypePartyModel... entity);

    public abstract void clearTransactionNumbers();

    public abstract void insertTransactionTypePrints(TransactionTypePrint... entity);

    /**
     * importCoreData passes the two ids 40001 and 40003 here.
     */
    public abstract void deleteTransactionsNotIn(ArrayList<Integer> transIds);

    public abstract void insertTransactionTypeSections(TransactionTypeSectionItemModel... entity);

    public abstract void clearTransactionTypeSections();

    /**
     * The only insert hook declared to throw a checked exception; importTransactionTypes and both
     * bulk imports print and rethrow what it throws.
     */
    public abstract void insertTransactionTypes(TransactionTypeRequest... transactionTypeEntity) throws Exception;

    /**
     * Called once per non-null list name by importOpeningBalances, with the account id and balance
     * already set.
     */
    public abstract void addOpeningListItem(AccountItemModel openingBalance);

    public abstract void clearMigrationInfo();

    public abstract void insertUniqueIds(UniqueIdModel... entity);

    /**
     * Called once per opening product name, with the product id set, the balance from the debit
     * lookup and the last purchase rate from the credit lookup.
     */
    public abstract void addOpeningBalance(ProductBalance2 openingBalance);

    public abstract void clearPrintTemplateSections();

    public abstract void insertMigrationInfo(RecordItem... entity);

    /** Writes the user's saved report settings (table reportPreference). */
    public abstract void insertReportPreferences(ReportPreference... preferences);

    public abstract void clearPrintTemplateFields();

    /**
     * Read by importOpeningBalances; a null or empty result means no list balances are written.
     */
    public abstract ArrayList<String> getOpeningListNames();

    /**
     * Runs right before importOpeningBalances in both setUpDefaults and
     * importMasterAndTransactions.
     */
    public abstract void clearOpeningBalances();

    public abstract ArrayList<LogEntry> getOpeningBalanceNames();

    public abstract ArrayList<String> getRelationNames();

    public abstract void clearRelations();

    public abstract void clearOpeningItems();

    public abstract String getOpeningItemName(String openingNameId);

    public abstract void clearPrintFieldVisibilities();

    public abstract LogEntry getCallbackFor(String method);

    public abstract void clearOpeningCategories();

    public abstract LogEntry getMigrationCallback(String method);

    public abstract ArrayList<LogEntry> getTransactionTypeList();

    public abstract int getTransactionCount();

    public abstract void setDefaultName(String accountGroupId);

    public abstract int getUniqueIdCount();

    public abstract void resetImportState();

    /**
     * Gives the balance for one opening list name; it is passed on as is, without a null check.
     */
    public abstract Double getOpeningAmount(String listName);

    public abstract void updateImportStatus(int listId);

    public abstract void clearTransactionDates();

    /**
     * Gives the value stored as a product's opening balance.
     */
    public abstract Double getOpeningDebit(String productName);

    /**
     * The third of the transaction imports in importOpeningBusiness, after products and lists, all
     * with the same date and id array.
     */
    public abstract void importTransactionDates(String transId, int[] transIds) throws Exception;

    /**
     * Receives "Master" from importMaster and "Transaction" from importTransactionData and
     * importCoreData, each as the last step of its run.
     */
    public abstract void clearTable(String permanent);

    public abstract int getPrintTemplateCount();

    /**
     * The second of the transaction imports in importOpeningBusiness; a throw here skips
     * importTransactionDates.
     */
    public abstract void importTransactionLists(String transactionId, int[] transIds) throws Exception;

    public abstract void clearTransactionSections();

    public abstract int getListItemCount();

    /**
     * importOpeningBusiness passes the opening date as the first argument and the business id as
     * the second, whatever the parameter names say.
     */
    public abstract void insertOpeningBusiness(String name, String accountGroupId);

    public abstract void clearMigrationSettings();

    public abstract ArrayList<LogEntry> getBusinessUpdateLogs();

    /**
     * The first of the transaction imports in importOpeningBusiness; the first argument is the
     * transaction date and the second the id array.
     */
    public abstract void importTransactionProducts(String apkName, int[] openingGroups) throws Exception;

    public abstract void clearUniqueIds();

    public abstract ArrayList<SyncItem> getOpeningCategoryList();

    public abstract void clearTransactionSeries();

    public abstract void clearTransactionFieldsAll();

    /**
     * updateVersion passes the opening-balance id first and the last migration resume id second.
     */
    public abstract void setOpeningBalance(int productId, String apkName);

    public abstract void clearSettings();

    /**
     * Backs getRecordCount.
     */
    public abstract int getStoredCount();

    public abstract void clearPrintSettings();

    /**
     * Backs getTotalCount.
     */
    public abstract int getStoredTotal();

    public abstract void clearRelatedEntities();

    /**
     * Runs twice during importMasterAndTransactions: once inside importTransactionData and again
     * after the opening balances are rebuilt.
     */
    public abstract void clearDefaultRelations();

    /**
     * Read by importOpeningBalances; a null or empty result means no product balances are written.
     */
    public abstract ArrayList<String> getOpeningNames();

    /**
     * Receives the eight names built in importMasterAndTransactions as one list.
     */
    public abstract void insertDefaultNames(ArrayList<String> methodNames);

    /**
     * Gives the value stored through setLastPurchaseRate for an opening product.
     */
    public abstract Double getOpeningCredit(String productName);

    /**
     * Backs getVersion.
     */
    public abstract int getIdByName(String idSelector);

    /**
     * Called by importMaster, importTransactionData and importCoreData alike, so
     * importMasterAndTransactions reaches it twice.
     */
    public abstract void clearMigrationItems();

    public abstract RecordItem getMigrationInfo(String name);

    public abstract void clearOpeningLists();

    /** Writes one sync log row (logs). */
    public abstract void insertLog(LogEntry log);
}
