/*
 * Turns chunks of parsed spreadsheet rows for ledger accounts and products into database rows plus
 * matching postData log entries, then reports each chunk's outcome to the web bridges. Product
 * items are first linked to company and brand list items, units, categories and tax categories,
 * which are reused if they exist or created if not. A product may also get an opening-stock
 * transaction, and only then is it serialized into its own log entry. Every new id comes from
 * generateUniqueId, which pops from one caller-owned pool, so all helpers in a chunk must share
 * that pool list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.bribebex.app.dbroom.itemmodels.TransactionItemModel;
import com.bribebex.app.dbroom.itemmodels.CurrentAssetItem;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import android.util.Log;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.ListInfoItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryInfoItemModel;
import com.bribebex.app.dbroom.itemmodels.StateItemModel;
import com.bribebex.app.dbroom.itemmodels.UnitInfoItemModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Holds only static helpers. The per-chunk state is the lists that callers pass in, which the
 * helpers both append to and search. The same set of lists must be used for a whole chunk, or
 * lookups will not find entries created earlier in it.
 */
public final class ImportExcelUtils {

    /**
     * Builds a list item named after the import item's list name, appends it to listInfoArrayList
     * so later lookups in the chunk find it, and queues a postData log entry that carries its
     * JSON. The accountId argument becomes the item's list id; the product import passes the brand
     * list id here. Two pooled ids are drawn: one for the item and a separate one passed to the
     * log entry, whose object id is set to the item's id. A null import item yields an item with
     * null name and dates.
     */
    public static ListItem createListItem(
            String accountId, String businessId, String databaseKey,
            ProductImportItem productImportItem,
            ArrayList<ListItem> listInfoArrayList,
            ArrayList<LogEntry> listOfLogEntry, ArrayList<String> allExistingDocumentId) throws Exception {
        ListItem listInfo = new ListItem();
        listInfo.setListId(accountId);
        listInfo.setListItemsId(generateUniqueId(businessId,databaseKey,allExistingDocumentId));
        listInfo.setName(productImportItem != null ? productImportItem.getListName() : null);
        // Group type and system flag are the same fixed values for every list item made here.
        listInfo.setGroupTypeId(801);
        listInfo.setIsSystem(0);
        // Dates are copied from the import item, so the new list item shares the created and
        // modified dates of the product that introduced it.
        listInfo.setCreatedDate(productImportItem != null ? productImportItem.getCreatedDate() : null);
        listInfo.setModifiedDate(productImportItem != null ? productImportItem.getModifiedDate() : null);
        listInfoArrayList.add(listInfo);

        // The JSON is taken after every field is set, so the log data holds the finished item;
        // changes made to listInfo after this point would not reach the log.
        LogEntry logEntryForListInfo = AppUtils.createLogEntry(
                "postData",
                generateUniqueId(businessId,databaseKey,allExistingDocumentId),
                "ListItem",
                new Gson().toJson(listInfo),
                null,
                businessId,databaseKey);
        // Chunk type 1 is used for master records here and in the other create helpers; the
        // opening transaction log in createTransactionProducts uses 2.
        logEntryForListInfo.setChunkType(1);
        logEntryForListInfo.setObjectId(listInfo.getListItemsId());
        listOfLogEntry.add(logEntryForListInfo);

        return listInfo;
    }

    /**
     * Same steps as createListItem, except the name comes from the alternate list name.
     * linkListItemFromAlternate calls it, and the product import passes the company list id as
     * accountId.
     */
    public static ListItem createListItemFromAlternate(
            String accountId, String businessId, String databaseKey,
            ProductImportItem productImportItem,
            ArrayList<ListItem> listInfoArrayList,
            ArrayList<LogEntry> listOfLogEntry, ArrayList<String> allExistingDocumentId) throws Exception {
        ListItem listInfo = new ListItem();
        listInfo.setListId(accountId);
        listInfo.setListItemsId(generateUniqueId(businessId,databaseKey,allExistingDocumentId));
        listInfo.setName(productImportItem != null ? productImportItem.getAlternateListName() : null);
        listInfo.setGroupTypeId(801);
        listInfo.setIsSystem(0);
        listInfo.setCreatedDate(productImportItem != null ? productImportItem.getCreatedDate() : null);
        listInfo.setModifiedDate(productImportItem != null ? productImportItem.getModifiedDate() : null);
        listInfoArrayList.add(listInfo);

        LogEntry logEntryForListInfo = AppUtils.createLogEntry(
                "postData",
                generateUniqueId(businessId,databaseKey,allExistingDocumentId),
                "ListItem",
                new Gson().toJson(listInfo),
                null,
                businessId,databaseKey);
        logEntryForListInfo.setChunkType(1);
        logEntryForListInfo.setObjectId(listInfo.getListItemsId());
        listOfLogEntry.add(logEntryForListInfo);

        return listInfo;
    }

    /**
     * Creates a category named after the item's category name, appends it to the chunk's category
     * list, and queues its postData log entry under the object name ProductCategory. As in the
     * list-item helper, two pooled ids are consumed: one for the category and one for the log
     * entry.
     */
    public static ProductCategoryModel createProductCategory(
            String businessId, String databaseKey,
            ProductImportItem productImportItem,
            ArrayList<ProductCategoryModel> productCategoryEntityArrayList,
            ArrayList<LogEntry> logEntryArrayList, ArrayList<String> allExistingDocumentId) throws Exception {
        ProductCategoryModel categoryItem = new ProductCategoryModel();
        categoryItem.productCategoryId = generateUniqueId(businessId,databaseKey,allExistingDocumentId);
        categoryItem.setCreatedDate(productImportItem != null ? productImportItem.getCreatedDate() : null);
        categoryItem.setModifiedDate(productImportItem != null ? productImportItem.getModifiedDate() : null);
        categoryItem.setIsSystem(0);
        categoryItem.name = productImportItem != null ? productImportItem.getCategoryName() : null;
        productCategoryEntityArrayList.add(categoryItem);

        LogEntry logEntry = AppUtils.createLogEntry(
                "postData",
                generateUniqueId(businessId,databaseKey,allExistingDocumentId),
                "ProductCategory",
                new Gson().toJson(categoryItem),
                null,
                businessId,databaseKey);
        logEntry.setChunkType(1);
        logEntry.setObjectId(categoryItem.productCategoryId);
        logEntryArrayList.add(logEntry);
        return categoryItem;
    }

    /**
     * Creates a unit named after the item's unit name, appends it to the chunk's unit list and
     * logs it under Units. As a side effect it writes the new unit id onto the import item and
     * onto every non-null variant, and renames each variant to the unit's name. Callers that
     * serialize the item or collect its variants afterwards therefore see these links.
     */
    public static UnitEntity createUnit(
            String businessId, String databaseKey,
            ProductImportItem productImportItem,
            ArrayList<UnitEntity> unitEntities,
            ArrayList<LogEntry> logEntries, ArrayList<String> allExistingDocumentId) throws Exception {
        UnitEntity unitItem = new UnitEntity();
        unitItem.unitId = generateUniqueId(businessId,databaseKey,allExistingDocumentId);
        unitItem.setCreatedDate(productImportItem != null ? productImportItem.getCreatedDate() : null);
        unitItem.setModifiedDate(productImportItem != null ? productImportItem.getModifiedDate() : null);
        // Both modified date and modified-on take the item's modified date.
        unitItem.setModifiedOn(productImportItem != null ? productImportItem.getModifiedDate() : null);
        // The unit is its own base unit, so its base id equals the id just drawn from the pool.
        unitItem.baseUnitId = unitItem.unitId;
        unitItem.setIsSystem(0);
        unitItem.name = productImportItem != null ? productImportItem.getUnitName() : null;
        // Quantity code and conversion type are the same fixed values for every imported unit.
        unitItem.setUnitQuantityCode(44);
        unitItem.conversionType = 101;
        unitEntities.add(unitItem);

        // The item's unit id is set here and again by linkUnit after this returns; both assign the
        // same id.
        if (productImportItem != null) {
            productImportItem.setUnitId(unitItem.unitId);
        }

        if (productImportItem != null) {
            List<ProductEntity> variantPacks = productImportItem.getVariants();
            if (variantPacks != null && !CollectionUtils.isEmpty(variantPacks)) {
                for (ProductEntity productVariantPack : variantPacks) {
                    if (productVariantPack != null) {
                        productVariantPack.setUnitId(unitItem.unitId);
                    }
                    if (productVariantPack != null) {
                        productVariantPack.setName(unitItem.name);
                    }
                }
            }
        }

        LogEntry logEntry = AppUtils.createLogEntry(
                "postData",
                generateUniqueId(businessId,databaseKey,allExistingDocumentId),
                "Units",
                new Gson().toJson(unitItem),
                null,
                businessId,databaseKey);
        logEntry.setChunkType(1);
        logEntry.setObjectId(unitItem.unitId);
        logEntries.add(logEntry);

        return unitItem;
    }

    /**
     * Returns one id from the caller's pool list and removes it so it is not handed out twice.
     * When the pool is empty, it is refilled with random UUIDs, the ids that the business
     * database's unique-id DAO returns from validateUniqueNames are removed, and the first
     * remaining id is returned. Later calls just pop the head with no database query until the
     * pool runs dry. For example, once all 550 ids of a batch have been drawn, the 551st call
     * refills it.
     */
    public static String generateUniqueId(String businessId, String databaseKey,ArrayList<String> list) throws Exception {
        String str;
        if (list.isEmpty()) {

            // Pre-generate a batch of ids and drop those already present in the database
            for(int x = 1; x < 551; x++) {
                String uuid = UUID.randomUUID().toString();
                list.add(uuid);
            }

            // The array holds the whole fresh batch, so one DAO call checks all of it.
            String[] uuidToArray = list.toArray(new String[0]);
            DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
            List<String> uniqueIdList = null;
            try {
                AppDatabase appDatabase;
                // A non-null databaseKey selects an already opened database from the manager's
                // map; otherwise the database is looked up by businessId. findDatabase and
                // findTaxCategory follow the same rule.
                if (databaseKey != null) {
                    appDatabase = databaseManager.getDatabaseFromMap(databaseKey);
                } else {
                    appDatabase = databaseManager.findAppDatabase(businessId);
                }
                if (appDatabase != null) {
                    uniqueIdList = appDatabase.getUniqueIdDao().validateUniqueNames(uuidToArray);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (!uniqueIdList.isEmpty()) {
                // removeAll drops every pooled copy of each id the database reports, so none of
                // them can be returned.
                list.removeAll(uniqueIdList);
            }
            // The head of the list is taken; remove(Object) deletes its first occurrence, which is
            // that same head.
            str = list.get(0);
            list.remove(str);
        }else {
            // A non-empty pool is used without another database check; its ids were checked when
            // the batch was loaded.
            str = list.get(0);
            list.remove(str);
        }
        return str;
    }

    /**
     * Resolves the item's list name to a parent id. The lookup order is: first the existing models
     * already in the database, then entries created earlier in this chunk, and only then a new
     * entry. Matching uses equals() on objects holding only the name, so it depends on how
     * ListItem and ListInfoItemModel define equality. With a null name or null accountId nothing
     * happens, and parentId is left unchanged.
     */
    public static void linkListItem(
            String accountId, String businessId, String databaseKey,
            ProductImportItem productImportItem,
            List<ListInfoItemModel> listInfoItemModels,
            ArrayList<ListItem> listInfoArrayList,
            ArrayList<LogEntry> logEntryArrayList, ArrayList<String> allExistingDocumentId) throws Exception {
        String brandName = productImportItem != null ? productImportItem.getListName() : null;
        if (brandName != null && accountId != null) {

            // This probe carries only the name and is used to search the list items created
            // earlier in this chunk, which are a different type from the existing models.
            ListItem brandListCheck = new ListItem();
            brandListCheck.setName(brandName);

            if (listInfoItemModels != null && !CollectionUtils.isEmpty(listInfoItemModels)) {
                ListInfoItemModel brandListCheckFromAlreadyExisting = new ListInfoItemModel();
                brandListCheckFromAlreadyExisting.setName(brandName);
                // contains and indexOf use the same equals, so get receives the index of the first
                // matching model.
                if (listInfoItemModels.contains(brandListCheckFromAlreadyExisting)) {
                    ListInfoItemModel listInfoItemModel =
                            listInfoItemModels.get(listInfoItemModels.indexOf(brandListCheckFromAlreadyExisting));
                    if (productImportItem != null) {
                        productImportItem.setBrandId(listInfoItemModel.getListItemsId());
                    }
                } else {
                    // When the chunk has created no list items yet, the search is skipped and a
                    // new item is created directly.
                    if (!CollectionUtils.isEmpty(listInfoArrayList)) {
                        if (listInfoArrayList.contains(brandListCheck)) {
                            ListItem alternateBrandListCheck = listInfoArrayList.get(listInfoArrayList.indexOf(brandListCheck));
                            if (productImportItem != null) {
                                productImportItem.setBrandId(alternateBrandListCheck.getListItemsId());
                            }
                        } else {
                            // No match anywhere, so createListItem both records the new item in
                            // listInfoArrayList and queues its log. The next product with this
                            // name will then find and reuse it.
                            ListItem listItemOfBrand =
                                    createListItem(accountId,businessId,databaseKey, productImportItem, listInfoArrayList,
                                            logEntryArrayList, allExistingDocumentId);
                            if (productImportItem != null) {
                                productImportItem.setBrandId(listItemOfBrand.getListItemsId());
                            }
                        }
                    } else {
                        ListItem listItemOfBrand =
                                createListItem(accountId,businessId,databaseKey, productImportItem, listInfoArrayList, logEntryArrayList, allExistingDocumentId);
                        if (productImportItem != null) {
                            productImportItem.setBrandId(listItemOfBrand.getListItemsId());
                        }
                    }
                }
            } else {
                // With no existing models loaded, only this chunk's new list items are searched
                // before creating one.
                if (!CollectionUtils.isEmpty(listInfoArrayList)) {
                    if (listInfoArrayList.contains(brandListCheck)) {
                        ListItem alternateBrandListCheck = listInfoArrayList.get(listInfoArrayList.indexOf(brandListCheck));
                        if (productImportItem != null) {
                            productImportItem.setBrandId(alternateBrandListCheck.getListItemsId());
                        }
                    } else {
                        ListItem listItemOfBrand =
                                createListItem(accountId,businessId,databaseKey, productImportItem, listInfoArrayList, logEntryArrayList, allExistingDocumentId);
                        if (productImportItem != null) {
                            productImportItem.setBrandId(listItemOfBrand.getListItemsId());
                        }
                    }
                } else {
                    ListItem listItemOfBrand =
                            createListItem(accountId,businessId,databaseKey, productImportItem, listInfoArrayList, logEntryArrayList, allExistingDocumentId);
                    if (productImportItem != null) {
                        productImportItem.setBrandId(listItemOfBrand.getListItemsId());
                    }
                }
            }
        }

    }

    /**
     * Mirrors linkListItem for the alternate list name. The lookup order is the same: existing
     * models, then this chunk's list items, then a new item from createListItemFromAlternate. Here
     * the found id is stored as the item's company id. Nothing happens when the alternate name or
     * accountId is null, and the company id is then left unchanged.
     */
    public static void linkListItemFromAlternate(
            String accountId, String businessId, String databaseKey,
            ProductImportItem productImportItem,
            List<ListInfoItemModel> listInfoItemModels,
            ArrayList<ListItem> listInfoArrayList,
            ArrayList<LogEntry> logEntryArrayList, ArrayList<String> allExistingDocumentId) throws Exception {
        String brandName = productImportItem != null ? productImportItem.getAlternateListName() : null;
        if (brandName != null && accountId != null) {

            ListItem brandListCheck = new ListItem();
            brandListCheck.setName(brandName);

            if (listInfoItemModels != null && !CollectionUtils.isEmpty(listInfoItemModels)) {
                ListInfoItemModel brandListCheckFromAlreadyExisting = new ListInfoItemModel();
                brandListCheckFromAlreadyExisting.setName(brandName);
                // An existing model's id wins over a chunk-created item with the same name,
                // because the existing models are searched first.
                if (listInfoItemModels.contains(brandListCheckFromAlreadyExisting)) {
                    ListInfoItemModel listInfoItemModel =
                            listInfoItemModels.get(listInfoItemModels.indexOf(brandListCheckFromAlreadyExisting));
                    if (productImportItem != null) {
                        productImportItem.setCompanyId(listInfoItemModel.getListItemsId());
                    }
                } else {
                    if (!CollectionUtils.isEmpty(listInfoArrayList)) {
                        if (listInfoArrayList.contains(brandListCheck)) {
                            ListItem alternateBrandListCheck = listInfoArrayList.get(listInfoArrayList.indexOf(brandListCheck));
                            if (productImportItem != null) {
                                productImportItem.setCompanyId(alternateBrandListCheck.getListItemsId());
                            }
                        } else {
                            ListItem listItemOfBrand =
                                    createListItemFromAlternate(accountId,businessId,databaseKey, productImportItem, listInfoArrayList,
                                            logEntryArrayList, allExistingDocumentId);
                            if (productImportItem != null) {
                                productImportItem.setCompanyId(listItemOfBrand.getListItemsId());
                            }
                        }
                    } else {
                        ListItem listItemOfBrand =
                                createListItemFromAlternate(accountId,businessId,databaseKey, productImportItem, listInfoArrayList, logEntryArrayList, allExistingDocumentId);
                        if (productImportItem != null) {
                            productImportItem.setCompanyId(listItemOfBrand.getListItemsId());
                        }
                    }
                }
            } else {
                if (!CollectionUtils.isEmpty(listInfoArrayList)) {
                    if (listInfoArrayList.contains(brandListCheck)) {
                        ListItem alternateBrandListCheck = listInfoArrayList.get(listInfoArrayList.indexOf(brandListCheck));
                        if (productImportItem != null) {
                            productImportItem.setCompanyId(alternateBrandListCheck.getListItemsId());
                        }
                    } else {
                        ListItem listItemOfBrand =
                                createListItemFromAlternate(accountId,businessId,databaseKey, productImportItem, listInfoArrayList, logEntryArrayList, allExistingDocumentId);
                        if (productImportItem != null) {
                            productImportItem.setCompanyId(listItemOfBrand.getListItemsId());
                        }
                    }
                } else {
                    ListItem listItemOfBrand =
                            createListItemFromAlternate(accountId,businessId,databaseKey, productImportItem, listInfoArrayList, logEntryArrayList, allExistingDocumentId);
                    if (productImportItem != null) {
                        productImportItem.setCompanyId(listItemOfBrand.getListItemsId());
                    }
                }
            }
        }

    }

    /**
     * Resolves the item's category name to a category id. It looks first in the existing category
     * models, then in categories created earlier in this chunk, and creates one through
     * createProductCategory when neither holds it. Matches use equals on probe objects that hold
     * only the name. Unlike the list-item linkers there is no list-id check; only a null category
     * name skips the method, leaving the category id unchanged.
     */
    public static void linkProductCategory(
            String businessId, String databaseKey,
            ProductImportItem productImportItem,
            List<ProductCategoryInfoItemModel> categoryInfoItemModels,
            ArrayList<ProductCategoryModel> productCategoryEntityArrayList,
            ArrayList<LogEntry> logEntryArrayList, ArrayList<String> allExistingDocumentId) throws Exception {

        String categoryNameCheck = productImportItem != null ? productImportItem.getCategoryName() : null;
        if (categoryNameCheck != null) {

            // Two probes are needed because the existing models and the chunk's new categories are
            // different types, and each list is searched with a probe of its own type.
            ProductCategoryModel categoryCheckAlternate = new ProductCategoryModel();
            categoryCheckAlternate.name = categoryNameCheck;
            if (categoryInfoItemModels != null && !CollectionUtils.isEmpty(categoryInfoItemModels)) {
                ProductCategoryInfoItemModel categoryCheck = new ProductCategoryInfoItemModel();
                categoryCheck.name = categoryNameCheck;

                if (categoryInfoItemModels.contains(categoryCheck)) {
                    ProductCategoryInfoItemModel categoryInfoItemModel =
                            categoryInfoItemModels.get(categoryInfoItemModels.indexOf(categoryCheck));
                    if (productImportItem != null) {
                        productImportItem.setCategoryId(categoryInfoItemModel.productCategoryId);
                    }

                } else {
                    if (!CollectionUtils.isEmpty(productCategoryEntityArrayList)) {
                        if (productCategoryEntityArrayList.contains(categoryCheckAlternate)) {
                            ProductCategoryModel alternateCategoryCheck =
                                    productCategoryEntityArrayList.get(productCategoryEntityArrayList.indexOf(categoryCheckAlternate));
                            if (productImportItem != null) {
                                productImportItem.setCategoryId(alternateCategoryCheck.productCategoryId);
                            }

                        } else {
                            // createProductCategory appends the new category to
                            // productCategoryEntityArrayList, so later items with the same name
                            // take the branch above.
                            ProductCategoryModel productCategoryEntity =
                                    createProductCategory(businessId,databaseKey,
                                            productImportItem,
                                            productCategoryEntityArrayList,
                                            logEntryArrayList,
                                            allExistingDocumentId);
                            if (productImportItem != null) {
                                productImportItem.setCategoryId(productCategoryEntity.productCategoryId);
                            }
                        }
                    } else {
                        ProductCategoryModel productCategoryEntity =
                                createProductCategory(businessId,databaseKey,
                                        productImportItem,
                                        productCategoryEntityArrayList,
                                        logEntryArrayList,
                                        allExistingDocumentId);
                        if (productImportItem != null) {
                            productImportItem.setCategoryId(productCategoryEntity.productCategoryId);
                        }
                    }

                }
            } else {
                if (!CollectionUtils.isEmpty(productCategoryEntityArrayList)) {
                    if (productCategoryEntityArrayList.contains(categoryCheckAlternate)) {
                        ProductCategoryModel alternateCategoryCheck =
                                productCategoryEntityArrayList.get(productCategoryEntityArrayList.indexOf(categoryCheckAlternate));
                        if (productImportItem != null) {
                            productImportItem.setCategoryId(alternateCategoryCheck.productCategoryId);
                        }

                    } else {
                        ProductCategoryModel productCategoryEntity =
                                createProductCategory(businessId,databaseKey, productImportItem, productCategoryEntityArrayList, logEntryArrayList, allExistingDocumentId);
                        if (productImportItem != null) {
                            productImportItem.setCategoryId(productCategoryEntity.productCategoryId);
                        }
                    }
                } else {
                    ProductCategoryModel productCategoryEntity =
                            createProductCategory(businessId,databaseKey, productImportItem, productCategoryEntityArrayList, logEntryArrayList, allExistingDocumentId);
                    if (productImportItem != null) {
                        productImportItem.setCategoryId(productCategoryEntity.productCategoryId);
                    }
                }
            }
        }



    }

    /**
     * Builds an opening transaction for the item when both rate and quantity are set. It holds one
     * transaction product and one current-asset entry, is appended to transactionList, and gets a
     * postData log entry of chunk type 2. The import item must be non-null, since its getters are
     * called directly. Five pooled ids are drawn per call: transaction, transaction product, its
     * ledger id, current-asset entry and log entry.
     */
    public static void createTransactionProducts(String businessId, String databaseKey,
                                                 ProductImportItem productImportItem,
                                                 ArrayList<TransactionModel> transactionList,
                                                 ArrayList<LogEntry> logEntryArrayList,
                                                 ArrayList<String> allExistingDocumentId) throws Exception {
        Double rate = productImportItem.getRate();
        Double quantity = productImportItem.getQuantity();

        if (rate != null && quantity != null) {
            // The transaction list id is the same fixed value for every opening transaction. It is
            // parsed to an int for both the transaction and its product line.
            String transactionListId = "40001";

                TransactionModel transactionModel = new TransactionModel();
                transactionModel.setTransactionId(generateUniqueId(businessId, databaseKey, allExistingDocumentId));
                transactionModel.setCreatedDate(productImportItem.getCreatedDate());
                transactionModel.setModifiedDate(productImportItem.getModifiedDate());
                transactionModel.setTransactionDate(productImportItem.getRefDate());
                transactionModel.setTransactionListId(Integer.parseInt(transactionListId));
                // markAsNew is called before any amounts are set, so the flag is in place when the
                // model is serialized below.
                transactionModel.markAsNew();

                // Amount is quantity times rate, rounded to two decimals with HALF_EVEN on the
                // exact binary value of the double. For example, quantity 1 and rate 0.125 give
                // 0.12, because 0.125 is exact in binary and the tie goes to the even digit.
                // Quantity 3 and rate 1.333 give 4.00. A quantity defaulted to 0 by the product
                // import gives 0.
                Double amount = quantity * rate;

                BigDecimal bd = new BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN);
                amount = bd.doubleValue();

                // The rounded total becomes both the rounded and the net amount of the
                // transaction, and later the product line's net and taxable values.
                transactionModel.setRoundedAmount(amount);
                transactionModel.setNetAmount(amount);
                transactionModel.setStatus(1);

                SimpleDateFormat UTC_DATE_TIME_FORMAT =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());

                SimpleDateFormat UTC_DATE_ONLY_FORMAT =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

                SimpleDateFormat LOCAL_DATE_ONLY_FORMAT =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                // The sort date is the device's current local date in yyyy-MM-dd form, not the
                // item's reference date, which is used as the transaction date instead.
                String sortDate;
                try {
                    sortDate = LOCAL_DATE_ONLY_FORMAT.format(new Date());
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // A formatting failure is rethrown, so it reaches the product import's outer
                    // catch and the chunk reports status 0.
                    throw exception;
                }

                transactionModel.setSortDate(sortDate);

                TransactionProduct transactionProduct = new TransactionProduct();
                transactionProduct.setTransactionProductId(generateUniqueId(businessId, databaseKey, allExistingDocumentId));
                transactionProduct.setTransactionId(transactionModel.getTransactionId());
                transactionProduct.setProductId(productImportItem.getProductId());

                // Each pass overwrites the same three fields, so the product line ends with the
                // last variant's variant and unit ids, or nulls if that variant is null. Those
                // unit ids were set by linkUnit or createUnit, which is why the product import
                // links units before calling this method.
                List<ProductEntity> variantPacks = productImportItem.getVariants();
                if (variantPacks != null) {
                    for (ProductEntity productVariantPack : variantPacks) {
                        transactionProduct.setProductVariantId(productVariantPack != null ? productVariantPack.getProductVariantId() : null);
                        transactionProduct.setUnitId(productVariantPack != null ? productVariantPack.getUnitId() : null);
                        transactionProduct.setPrimaryUnitId(productVariantPack != null ? productVariantPack.getUnitId() : null);
                    }
                }

                transactionProduct.setTransactionLedgerId(generateUniqueId(businessId, databaseKey, allExistingDocumentId));
                transactionProduct.setHsnCode(productImportItem.getProductCode());
                // Quantity and actual quantity are both the imported quantity, and pack quantity
                // is fixed at 1.
                transactionProduct.setQty(productImportItem.getQuantity());
                transactionProduct.setActualQty(productImportItem.getQuantity());
                transactionProduct.setRate(productImportItem.getRate());
                transactionProduct.setPackQuantity(1d);
                transactionProduct.setStatus(1);
                // Amount holds the unit rate, while net and taxable values hold the rounded total.
                // For quantity 4 and rate 2.5, the line has amount 2.5 and net amount 10.0.
                transactionProduct.setAmount(productImportItem.getRate());
                transactionProduct.setNetAmount(transactionModel.getNetAmount());
                transactionProduct.setTaxableValue(transactionModel.getNetAmount());
                transactionProduct.setTransactionListId(Integer.parseInt(transactionListId));


                ArrayList<TransactionProduct> transactionProducts = new ArrayList<>();
                transactionProducts.add(transactionProduct);

                // The product line and the current-asset list are attached before serialization,
                // so the log JSON contains them.
                transactionModel.transactionProducts = transactionProducts;

                CurrentAssetItem ledgerItem3 = new CurrentAssetItem();
                // The current-asset entry is created with only its id set.
                ledgerItem3.setCurrentAssetsTransactionId(generateUniqueId(businessId, databaseKey, allExistingDocumentId));

                ArrayList<CurrentAssetItem> ledgerItem3arrayList = new ArrayList<>();
                ledgerItem3arrayList.add(ledgerItem3);

                transactionModel.currentAssetsTransactions = ledgerItem3arrayList;


                transactionList.add(transactionModel);

                String json = new Gson().toJson(transactionModel);

                // The log entry serializes the transaction at this point, capturing the nested
                // product line and current-asset entry; its object id is the transaction id.
                LogEntry logEntryForTransactionItem = AppUtils.createLogEntry(
                        "postData",
                        generateUniqueId(businessId, databaseKey, allExistingDocumentId),
                        "TransactionProducts",
                        new Gson().toJson(transactionModel),
                        null,
                        businessId, databaseKey
                );
                logEntryForTransactionItem.setChunkType(2);
                logEntryForTransactionItem.setObjectId(transactionModel.getTransactionId());
                logEntryArrayList.add(logEntryForTransactionItem);
                String json1 = new Gson().toJson(transactionModel);
                String json2 = new Gson().toJson(logEntryForTransactionItem);
            }


    }

    /**
     * Resolves the item's tax percentage and tax rate to a tax category id. The chunk's own tax
     * categories are searched first, then the database through findTaxCategory. Only if both miss
     * is a new category built, added to brandRecordArrayList and logged under TaxCategory. Nothing
     * happens when both values are null after the zero-rate step.
     */
    public static void linkTaxCategory(
            String businessId, String databaseKey,
            ProductImportItem productImportItem,
            ArrayList<TaxCategoryModel> brandRecordArrayList,
            ArrayList<LogEntry> logEntryArrayList,
            ArrayList<String> allExistingDocumentId) throws Exception {

        // A tax rate of exactly zero is cleared with clearTaxRate before both values are read
        // below.
        if (productImportItem != null && productImportItem.getTaxRate() != null && productImportItem.getTaxRate().doubleValue() == 0d) {
            productImportItem.clearTaxRate();
        }

        Double taxPercentage = productImportItem != null ? productImportItem.getTaxPercentage() : null;
        Double taxRate = productImportItem != null ? productImportItem.getTaxRate() : null;
        if (taxPercentage != null || taxRate != null) {
            if (!CollectionUtils.isEmpty(brandRecordArrayList)) {
                // The probe holds the tax percentage as tax value and the tax rate as cess value,
                // the same mapping the new category uses. Equality on these fields therefore finds
                // categories created earlier in this chunk.
                TaxCategoryModel brandRecordCheck = new TaxCategoryModel();
                brandRecordCheck.setTaxValue(taxPercentage);
                brandRecordCheck.setCessValue(taxRate);

                if (brandRecordArrayList.contains(brandRecordCheck)) {
                    TaxCategoryModel brandRecord = brandRecordArrayList.get(brandRecordArrayList.indexOf(brandRecordCheck));
                    if (productImportItem != null) {
                        productImportItem.setTaxCategoryId(brandRecord.getTaxCategoryId());
                    }
                } else {
                    String existingTaxCategoryId = null;
                    // The item's tax percentage is passed as findTaxCategory's taxRate argument
                    // and its tax rate as cessRate.
                    TaxCategoryModel existingTaxCategory = findTaxCategory(taxPercentage, taxRate, businessId, databaseKey);
                    if (existingTaxCategory != null) {
                        existingTaxCategoryId = existingTaxCategory.getTaxCategoryId();
                    }

                    if (existingTaxCategoryId != null) {
                        if (productImportItem != null) {
                            productImportItem.setTaxCategoryId(existingTaxCategoryId);
                        }
                    } else {
                        TaxCategoryModel taxCategoryNew = new TaxCategoryModel();
                        taxCategoryNew.setTaxCategoryId(generateUniqueId(businessId, databaseKey, allExistingDocumentId));
                        taxCategoryNew.setName(productImportItem != null ? productImportItem.getTaxName() : null);
                        taxCategoryNew.setTaxValue(productImportItem != null ? productImportItem.getTaxPercentage() : null);
                        taxCategoryNew.setCessValue(productImportItem != null ? productImportItem.getTaxRate() : null);
                        taxCategoryNew.setCreatedDate(productImportItem != null ? productImportItem.getCreatedDate() : null);
                        taxCategoryNew.setModifiedDate(productImportItem != null ? productImportItem.getModifiedDate() : null);
                        taxCategoryNew.setIsSystem(0);
                        // Cess is marked applicable only when the cess value is present and
                        // non-zero; for example, a rate of 2.0 gives true and a null rate gives
                        // false.
                        taxCategoryNew.setCessApplicable(false);
                        if (taxCategoryNew.getCessValue() != null && taxCategoryNew.getCessValue() != 0d) {
                            taxCategoryNew.setCessApplicable(true);
                        }

                        LogEntry taxCategoryLogEntry = AppUtils.createLogEntry(
                                "postData",
                                generateUniqueId(businessId, databaseKey, allExistingDocumentId),
                                "TaxCategory",
                                new Gson().toJson(taxCategoryNew),
                                null,
                                businessId,databaseKey
                        );
                        taxCategoryLogEntry.setChunkType(1);
                        taxCategoryLogEntry.setObjectId(taxCategoryNew.getTaxCategoryId());

                        // Adding the new category to the chunk list lets later items with the same
                        // pair reuse it without another database lookup.
                        brandRecordArrayList.add(taxCategoryNew);
                        logEntryArrayList.add(taxCategoryLogEntry);

                        if (productImportItem != null) {
                            productImportItem.setTaxCategoryId(taxCategoryNew.getTaxCategoryId());
                        }
                    }
                }
            } else {
                // With no categories created yet in this chunk, the database lookup comes first,
                // and a new category is built exactly as in the branch above.
                String existingTaxCategoryId = null;
                TaxCategoryModel existingTaxCategory = findTaxCategory(taxPercentage, taxRate, businessId, databaseKey);
                if (existingTaxCategory != null) {
                    existingTaxCategoryId = existingTaxCategory.getTaxCategoryId();
                }

                if (existingTaxCategoryId != null) {
                    if (productImportItem != null) {
                        productImportItem.setTaxCategoryId(existingTaxCategoryId);
                    }
                } else {
                    TaxCategoryModel taxCategoryNew = new TaxCategoryModel();
                    taxCategoryNew.setTaxCategoryId(generateUniqueId(businessId, databaseKey, allExistingDocumentId));
                    taxCategoryNew.setName(productImportItem != null ? productImportItem.getTaxName() : null);
                    taxCategoryNew.setTaxValue(productImportItem != null ? productImportItem.getTaxPercentage() : null);
                    taxCategoryNew.setCessValue(productImportItem != null ? productImportItem.getTaxRate() : null);
                    taxCategoryNew.setCreatedDate(productImportItem != null ? productImportItem.getCreatedDate() : null);
                    taxCategoryNew.setModifiedDate(productImportItem != null ? productImportItem.getModifiedDate() : null);
                    taxCategoryNew.setIsSystem(0);
                    taxCategoryNew.setCessApplicable(false);
                    if (taxCategoryNew.getCessValue() != null && taxCategoryNew.getCessValue() != 0d) {
                        taxCategoryNew.setCessApplicable(true);
                    }

                    LogEntry taxCategoryLogEntry = AppUtils.createLogEntry(
                            "postData",
                            generateUniqueId(businessId, databaseKey, allExistingDocumentId),
                            "TaxCategory",
                            new Gson().toJson(taxCategoryNew),
                            null,
                            businessId,databaseKey
                    );
                    taxCategoryLogEntry.setChunkType(1);
                    taxCategoryLogEntry.setObjectId(taxCategoryNew.getTaxCategoryId());

                    brandRecordArrayList.add(taxCategoryNew);
                    logEntryArrayList.add(taxCategoryLogEntry);

                    if (productImportItem != null) {
                        productImportItem.setTaxCategoryId(taxCategoryNew.getTaxCategoryId());
                    }
                }
            }
        }


    }

    /**
     * Resolves the item's unit name to a unit id, but only when a name is present and no unit id
     * is set yet. The lookup order is existing unit models, then units created earlier in this
     * chunk, then a new unit through createUnit. When a unit is reused, every non-null variant
     * gets that unit id and is renamed to the item's product name. A new unit updates the variants
     * inside createUnit instead.
     */
    public static void linkUnit(
            String businessId, String databaseKey,
            ProductImportItem productImportItem,
            List<UnitInfoItemModel> unitInfoItemModels,
            ArrayList<UnitEntity> unitEntities,
            ArrayList<LogEntry> logEntryArrayList,
            ArrayList<String> allExistingDocumentId) throws Exception {
        String unitName = productImportItem != null ? productImportItem.getUnitName() : null;
        String unitId = productImportItem != null ? productImportItem.getUnitId() : null;

        if (unitName != null && unitId == null) {

            // Existing models and new chunk units are different types, so each is searched with
            // its own name-only probe.
            UnitEntity unitNameCheckAlternative = new UnitEntity();
            unitNameCheckAlternative.name = unitName;

            if (unitInfoItemModels != null && !CollectionUtils.isEmpty(unitInfoItemModels)) {
                UnitInfoItemModel unitNameCheck = new UnitInfoItemModel();
                unitNameCheck.name = unitName;

                if (unitInfoItemModels.contains(unitNameCheck)) {
                    UnitInfoItemModel unitInfoItemModel = unitInfoItemModels.get(unitInfoItemModels.indexOf(unitNameCheck));
                    if (productImportItem != null) {
                        productImportItem.setUnitId(unitInfoItemModel.unitId);
                    }

                    List<ProductEntity> variantPacks = productImportItem != null ? productImportItem.getVariants() : null;
                    if (variantPacks != null && !CollectionUtils.isEmpty(variantPacks)) {
                        for (ProductEntity productVariantPack : variantPacks) {
                            if (productVariantPack != null) {
                                // The id is read back from the item, so each variant receives the
                                // value set just above.
                                productVariantPack.setUnitId(productImportItem.getUnitId());
                            }
                            if (productVariantPack != null) {
                                productVariantPack.setName(productImportItem.getProductName());
                            }
                        }
                    }
                } else {
                    if (!CollectionUtils.isEmpty(unitEntities)) {
                        if (unitEntities.contains(unitNameCheckAlternative)) {
                            UnitEntity alternateUnitCheck = unitEntities.get(unitEntities.indexOf(unitNameCheckAlternative));
                            if (productImportItem != null) {
                                productImportItem.setUnitId(alternateUnitCheck.unitId);
                            }


                            List<ProductEntity> variantPacks = productImportItem != null ? productImportItem.getVariants() : null;
                            if (variantPacks != null && !CollectionUtils.isEmpty(variantPacks)) {
                                for (ProductEntity productVariantPack : variantPacks) {
                                    if (productVariantPack != null) {
                                        productVariantPack.setUnitId(productImportItem.getUnitId());
                                    }
                                    if (productVariantPack != null) {
                                        productVariantPack.setName(productImportItem.getProductName());
                                    }
                                }
                            }
                        } else {
                            // createUnit also updates the variants and the item's unit id, and it
                            // appends the unit to unitEntities for reuse by later items.
                            UnitEntity unitItem = createUnit(businessId, databaseKey, productImportItem, unitEntities, logEntryArrayList, allExistingDocumentId);
                            if (productImportItem != null) {
                                productImportItem.setUnitId(unitItem.unitId);
                            }
                        }
                    } else {
                        UnitEntity unitItem = createUnit(businessId, databaseKey, productImportItem, unitEntities, logEntryArrayList, allExistingDocumentId);
                        if (productImportItem != null) {
                            productImportItem.setUnitId(unitItem.unitId);
                        }
                    }

                }
            } else {
                if (!CollectionUtils.isEmpty(unitEntities)) {
                    if (unitEntities.contains(unitNameCheckAlternative)) {
                        UnitEntity alternateUnitCheck = unitEntities.get(unitEntities.indexOf(unitNameCheckAlternative));
                        if (productImportItem != null) {
                            productImportItem.setUnitId(alternateUnitCheck.unitId);
                        }


                        List<ProductEntity> variantPacks = productImportItem != null ? productImportItem.getVariants() : null;
                        if (variantPacks != null && !CollectionUtils.isEmpty(variantPacks)) {
                            for (ProductEntity productVariantPack : variantPacks) {
                                if (productVariantPack != null) {
                                    productVariantPack.setUnitId(productImportItem.getUnitId());
                                }
                                if (productVariantPack != null) {
                                    productVariantPack.setName(productImportItem.getProductName());
                                }
                            }
                        }
                    } else {
                        UnitEntity unitItem = createUnit(businessId, databaseKey, productImportItem, unitEntities, logEntryArrayList, allExistingDocumentId);
                        if (productImportItem != null) {
                            productImportItem.setUnitId(unitItem.unitId);
                        }
                    }
                } else {
                    UnitEntity unitItem = createUnit(businessId, databaseKey, productImportItem, unitEntities, logEntryArrayList, allExistingDocumentId);
                    if (productImportItem != null) {
                        productImportItem.setUnitId(unitItem.unitId);
                    }
                }
            }

        }


    }

    /** The business database: a non-null databaseKey picks it from the open map, else businessId. */
    public static AppDatabase findDatabase(String businessId, String databaseKey) {
        DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
        return databaseKey != null ? databaseManager.getDatabaseFromMap(databaseKey) : databaseManager.findAppDatabase(businessId);
    }

    /**
     * Looks up a stored tax category by its two values in the business database, chosen as in
     * findDatabase. It returns null when both values are null, when no database is found, when the
     * DAO finds nothing, or when the lookup throws, since exceptions are printed and swallowed.
     * When only one value is set, the other is passed to the DAO as null.
     */
    public static TaxCategoryModel findTaxCategory(Double taxRate, Double cessRate, String businessId, String databaseKey) {
        TaxCategoryModel taxCategory = null;
        if (taxRate != null || cessRate != null) {
            try {
                DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                try {
                    AppDatabase appDatabase;
                    if (databaseKey != null) {
                        appDatabase = databaseManager.getDatabaseFromMap(databaseKey);
                    } else {
                        appDatabase = databaseManager.findAppDatabase(businessId);
                    }
                    if (appDatabase != null) {
                        taxCategory = appDatabase.getCurrentAssetsTransactionDao().findByCoordinates(taxRate, cessRate);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return taxCategory;
    }

    /**
     * Imports one chunk of ledger accounts. It rejects the chunk if any listed account name
     * already exists, keeps the first item per name, and fills place of supply and address state
     * ids from the master state list. It builds a postData log entry for each account and each
     * opening transaction, then writes everything in one database transaction. Results go through
     * notifyImportStatus with action code 5. Any exception, including the RuntimeExceptions thrown
     * for missing ids, ends in the outer catch.
     */
    public static void importLedgerItemsFromJson(String chunkKey,String databaseKey, String businessId, LedgerImportItems accountRequest,
                                                 LogEntry logEntry,WebAppBridge2 webAppBridge2, WebAppBridge webAppBridge, Object logEvent) {

        // importErrorInfo is only set on the duplicate-name path, so the catch builds a generic
        // one when it is still null.
        ImportErrorInfo importErrorInfo=null;
        boolean isOverWritten = false;

        try {

            // newCount becomes rowCount and existingCount becomes totalItems, and each one resets
            // processedItems only when positive. For example, newCount 10 and existingCount 0 set
            // rowCount to 10 and processedItems to 0, and leave totalItems unchanged.
            if (webAppBridge2 != null) {
                Number newCount = accountRequest.getNewCount();
                if (newCount != null && newCount.intValue() > 0) {
                    webAppBridge2.rowCount = newCount.intValue();
                    webAppBridge2.processedItems = 0;
                }

                Number existingCount = accountRequest.getExistingCount();
                if (existingCount != null && existingCount.intValue() > 0) {
                    webAppBridge2.totalItems = existingCount.intValue();
                    webAppBridge2.processedItems = 0;
                }

            }

            if (webAppBridge != null) {
                Number newCount = accountRequest.getNewCount();
                if (newCount != null && newCount.intValue() > 0) {
                    webAppBridge.rowCount = newCount.intValue();
                    webAppBridge.processedItems = 0;
                }

                Number existingCount = accountRequest.getExistingCount();
                if (existingCount != null && existingCount.intValue() > 0) {
                    webAppBridge.totalItems = existingCount.intValue();
                    webAppBridge.processedItems = 0;
                }

            }

            // The overwrite flag only matters in notifyImportStatus, where a successful chunk
            // sends its completion metric only when the flag is true.
            if (accountRequest.isOverwrite() != null) {
                isOverWritten = accountRequest.isOverwrite();
            }



            // One id pool per chunk, shared by every generateUniqueId call below.
            ArrayList<String> allExistingDocumentId = new ArrayList<>();
            GsonBuilder gsonBuilder = new GsonBuilder();

            ArrayList<LogEntry> listOfLogGroup = new ArrayList<>();

            ArrayList<TransactionModel> listOfOpeningTx = new ArrayList<>();//openingList
            ArrayList<LogEntry> listOfLogOpeningTx = new ArrayList<>();

            ArrayList<Address> listOfAccountAddress = new ArrayList<>();

            String json = new Gson().toJson(accountRequest);
            AppUtils.log("ImportExcelUtils importLedgerItemByClientJson productImportItems: " + json);

            List<LedgerImportItemModel> listOfLedger = accountRequest.getItems();
            String[] accountNamesToCheck = accountRequest.getAccountNames();

            // A null item list makes the method return without any status report; an empty one
            // reports status 0.
            if (listOfLedger != null) {
                if (CollectionUtils.isEmpty(listOfLedger)) {
                    notifyImportStatus(chunkKey,"item?.product.list", "0", "accountName can't be null to validate data at runtime", webAppBridge2, webAppBridge, 5, isOverWritten);
                    return;
                }

                if (accountNamesToCheck == null || accountNamesToCheck.length == 0) {
                    notifyImportStatus(chunkKey,"item post has some error", "0", null, webAppBridge2, webAppBridge, 5, isOverWritten);
                    return;
                }

                // Duplicates are checked against the business database using the names listed in
                // the request, not names read from the items.
                List<?> listOfAccountInLocal = findDatabase(businessId, databaseKey).getAccountDao2().findImportItems(accountNamesToCheck);

                if (!CollectionUtils.isEmpty(listOfAccountInLocal)) {
                    String listOfAccountAlreadyExists = gsonBuilder.create().toJson(listOfAccountInLocal);

                    importErrorInfo = new ImportErrorInfo(listOfAccountAlreadyExists, "Account with same name already exists");
                    // The duplicate-name report is sent here once, and the chunk stops without
                    // reaching the outer catch.
                    notifyImportStatus(chunkKey,new Gson().toJson(importErrorInfo), "0", null, webAppBridge2, webAppBridge, 5, isOverWritten);
                    // Completion is recorded with businessId as the key and the chunk log entry's
                    // backup id as the value.
                    notifyImportComplete(businessId,logEntry.getBackupLogId(),webAppBridge,webAppBridge2);
                    return;
                }

                Iterable<LedgerImportItemModel> ledgers = listOfLedger;

                // Only the first item of each account name within the chunk is imported
                HashSet<String> firstAccountNameCheckForChunk = new HashSet<>();
                ArrayList<LedgerImportItemModel> ledgerImportItemModels = new ArrayList<>();

                // HashSet.add returns false for a name already seen, so later duplicates in the
                // chunk are dropped. A null item or null name counts as one name, so only the
                // first such item is kept. For names A, B, A, the chunk imports the first A and B.
                for (LedgerImportItemModel productImportItem : ledgers) {
                    if (firstAccountNameCheckForChunk.add(productImportItem != null ? productImportItem.getName() : null))
                        ledgerImportItemModels.add(productImportItem);
                }

                int listOfAccountsSize = ledgerImportItemModels.size();

                // processedItems grows by the kept count, not the raw item count; with names A, B,
                // A it grows by 2.
                if (webAppBridge2 != null) {
                    webAppBridge2.processedItems += ledgerImportItemModels.size();
                }

                if (webAppBridge != null) {
                    webAppBridge.processedItems += ledgerImportItemModels.size();
                }

                for (LedgerImportItemModel accountImportFormat : ledgerImportItemModels) {
                    LogEntry logEntryForAccount;
                    LogEntry logEntryForOpeningTx;

                    // Each account draws two pooled ids for its log entry, and two more when it
                    // has an opening transaction.
                    String callBackIdNew = generateUniqueId(businessId,databaseKey,allExistingDocumentId);
                    String backupLogIdNew = generateUniqueId(businessId,databaseKey,allExistingDocumentId);

                    // The master state list is fetched again for every account.
                    List<StateItemModel> listOfAccountStates = BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase()
                            .masterBusinessInfoDao().getAllGroups();
                    if (listOfAccountStates!=null && !CollectionUtils.isEmpty(listOfAccountStates)) {
                        if (accountImportFormat != null && accountImportFormat.getStateCode() != null) {
                            // Gson builds an empty StateItemModel from an empty JSON object to
                            // serve as the probe. Only its state code is set, so finding a match
                            // relies on how StateItemModel defines equals.
                            StateItemModel checkForState = new Gson().fromJson("{}", StateItemModel.class);
                            checkForState.setStateCode(accountImportFormat.getStateCode());
                            if (listOfAccountStates.contains(checkForState)) {
                                StateItemModel stateItemModel = listOfAccountStates.get(listOfAccountStates.indexOf(checkForState));
                                accountImportFormat.setPlaceOfSupply(stateItemModel.getName());
                                accountImportFormat.setPlaceOfSupplyId(stateItemModel.getStateId());
                            }
                        }
                    }

                    // The account is serialized after the place-of-supply fields are filled in, so
                    // the log data includes them.
                    String accountItemJson = gsonBuilder.create().toJson(accountImportFormat);
                    logEntryForAccount = new LogEntry();
                    logEntryForAccount.setMethodName("postData");
                    logEntryForAccount.setCallBackId(callBackIdNew);
                    logEntryForAccount.setObjectName("Ledger");
                    logEntryForAccount.setData(accountItemJson);
                    logEntryForAccount.setBackupLogId(backupLogIdNew);
                    logEntryForAccount.setChunkType(1);
                    logEntryForAccount.setObjectId(accountImportFormat != null ? accountImportFormat.getAccountId() : null);

                    // The log entry is kept only if both ids are non-empty and the account has a
                    // non-empty account id. Otherwise a RuntimeException carries the ids and
                    // account JSON to the outer catch, and nothing from the chunk is written,
                    // since all inserts happen after this loop.
                    if (callBackIdNew != null && callBackIdNew.length() != 0 && backupLogIdNew.length() != 0
                            && accountImportFormat != null && accountImportFormat.getAccountId() != null
                            && accountImportFormat.getAccountId().length() != 0) {
                        listOfLogGroup.add(logEntryForAccount);
                    } else {
                        throw new RuntimeException("callBackIdNew = " + callBackIdNew + " backupLogIdNew = " + backupLogIdNew +
                                "  item?.accountId = " + (accountImportFormat != null ? accountImportFormat.getAccountId() : null)+" accountData "+new Gson().toJson(accountImportFormat));
                    }

                    if (accountImportFormat != null) {
                        // The opening transaction comes ready-made on the import item. It is
                        // stored as is and gets its own postData log entry keyed by its
                        // transaction id.
                        TransactionModel listOfTx = accountImportFormat.getTransactionItem();
                        if (listOfTx != null) {
                            listOfOpeningTx.add(listOfTx);

                            String openingTxitemJson = gsonBuilder.create().toJson(listOfTx);

                            String callBackIdForTransaction = generateUniqueId(businessId,databaseKey,allExistingDocumentId);
                            String backupLogIdForTransaction = generateUniqueId(businessId,databaseKey,allExistingDocumentId);
                            logEntryForOpeningTx = new LogEntry();
                            logEntryForOpeningTx.setMethodName("postData");
                            logEntryForOpeningTx.setCallBackId(callBackIdForTransaction);
                            logEntryForOpeningTx.setObjectName("Transaction");
                            logEntryForOpeningTx.setData(openingTxitemJson);
                            logEntryForOpeningTx.setBackupLogId(backupLogIdForTransaction);
                            logEntryForOpeningTx.setChunkType(1);
                            logEntryForOpeningTx.setObjectId(listOfTx.getTransactionId());

                            // The same id check as for the account, applied to the transaction's
                            // own id.
                            if (!(callBackIdForTransaction != null && callBackIdForTransaction.length() != 0 &&
                                    backupLogIdForTransaction.length() != 0 &&
                                    listOfTx.getTransactionId().length() != 0)) {
                                throw new RuntimeException("callBackIdForTransaction = " + callBackIdForTransaction + " backupLogIdForTransaction = " + backupLogIdForTransaction +
                                        "  it.transactionId = " + listOfTx.getTransactionId());
                            }
                            listOfLogOpeningTx.add(logEntryForOpeningTx);




                        }
                    }



                    if (accountImportFormat != null) {
                        List<Address> listOfAddress = accountImportFormat.getAddresses();
                        if (listOfAddress != null) {
                            // Each address is tied to its account by account id. When its state
                            // name matches a master state, it gets that state's id and stored
                            // name.
                            for (Address addressOfAccount : listOfAddress) {
                                String accountId = accountImportFormat.getAccountId();

                                if (accountId == null) {
                                    throw new RuntimeException("AccountId can't be null");
                                }
                                addressOfAccount.setBaseAccountId(accountId);

                                if(listOfAccountStates!=null && !CollectionUtils.isEmpty(listOfAccountStates)){
                                    if (addressOfAccount.getState() != null) {
                                        StateItemModel checkForState = new Gson().fromJson("{}", StateItemModel.class);
                                        checkForState.setName(addressOfAccount.getState());
                                        if (listOfAccountStates.contains(checkForState)) {
                                            StateItemModel stateItemModel = listOfAccountStates.get(listOfAccountStates.indexOf(checkForState));
                                            addressOfAccount.setState(stateItemModel.getName());
                                            addressOfAccount.setStateId(stateItemModel.getStateId());
                                        }
                                    }
                                }
                            }
                            // All addresses of the chunk go into one list for the final insert.
                            listOfAccountAddress.addAll(listOfAddress);
                        }
                    }


                }

                // Each list is copied by serializing it and reading it back as the stored type, so
                // fields carry over only where JSON names match; this is how an import item
                // becomes an OrganizationProfile.
                String json1 = gsonBuilder.create().toJson(ledgerImportItemModels, new TypeToken<List<? extends LedgerImportItemModel>>() {}.getType());
                ArrayList<OrganizationProfile> accountItemList = gsonBuilder.create().fromJson(json1, new TypeToken<List<? extends OrganizationProfile>>() {}.getType());

                String json2 = gsonBuilder.create().toJson(listOfLogGroup, new TypeToken<List<? extends LogEntry>>() {
                }.getType());
                ArrayList<LogEntry> accountLogList = gsonBuilder.create().fromJson(json2, new TypeToken<List<LogEntry>>() {}.getType());

                String json4 = gsonBuilder.create().toJson(listOfLogOpeningTx, new TypeToken<List<? extends LogEntry>>() {
                }.getType());
                ArrayList<LogEntry> transactionOpeningLogList = gsonBuilder.create().fromJson(json4, new TypeToken<List<LogEntry>>() {}.getType());

                // Opening transactions and addresses are copied the same way into lists of their
                // stored types.
                String json3 = gsonBuilder.create().toJson(listOfOpeningTx, new TypeToken<List<? extends TransactionModel>>() {}.getType());
                ArrayList<TransactionModel> transactionOpeningList = gsonBuilder.create().fromJson(json3, new TypeToken<ArrayList<TransactionModel>>() {}.getType());

                String json5 = gsonBuilder.create().toJson(listOfAccountAddress, new TypeToken<List<? extends Address>>() {}.getType());
                ArrayList<Address> addressList = gsonBuilder.create().fromJson(json5, new TypeToken<ArrayList<Address>>() {}.getType());

                boolean isAddedDataToLocal;
                DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                try {
                    AppDatabase appDatabase = null;
                    if (databaseKey != null){
                        appDatabase = databaseManager.getDatabaseFromMap(databaseKey);
                    }else {
                        appDatabase =  databaseManager.findAppDatabase(businessId);
                    }
                    if (appDatabase != null) {
                        // Accounts, their logs, opening transactions, their logs and addresses are
                        // written as one unit.
                        AccountDao2 routeDao = appDatabase.getAccountDao2();
                        // If any insert throws, the exception passes out of runInTransaction to
                        // the catch below, and the chunk reports status 0.
                        appDatabase.runInTransaction(() -> {
                            routeDao.insertAccounts(accountItemList.toArray(new OrganizationProfile[0]));
                            routeDao.insertLogs(accountLogList.toArray(new LogEntry[0]));
                            routeDao.insertTransactions(transactionOpeningList.toArray(new TransactionModel[0]));
                            routeDao.insertLogs(transactionOpeningLogList.toArray(new LogEntry[0]));
                            routeDao.insertAddresses(addressList.toArray(new Address[0]));
                        });
                        isAddedDataToLocal = true;
                    } else {
                        // Finding no database counts as a failed write.
                        isAddedDataToLocal = false;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    isAddedDataToLocal = false;
                }

                if (isAddedDataToLocal) {
                    // Success reports status 1 with a fixed message; notifyImportComplete is not
                    // called on this path.
                    notifyImportStatus(chunkKey,"item posted", "1", null, webAppBridge2, webAppBridge, 5, isOverWritten);
                } else {
                    notifyImportStatus(chunkKey,"item post has some error", "0", null, webAppBridge2, webAppBridge, 5, isOverWritten);
                }

            }

        } catch (Exception exception) {
            // The catch sends a generic error info, holding an empty JSON object and the exception
            // message, with status 0, and records completion. If that reporting itself throws, the
            // original exception is logged through SqlBuilder instead.
            exception.printStackTrace();
            try {
                AppUtils.log("ImportExcelUtils importLedgerItemByClientJson error: " + Log.getStackTraceString(exception));
                if(importErrorInfo==null) {
                    importErrorInfo=new ImportErrorInfo("{}",exception.getMessage());
                }
                notifyImportStatus(chunkKey,new Gson().toJson(importErrorInfo), "0", exception.getMessage(), webAppBridge2, webAppBridge, 5,isOverWritten);
                notifyImportComplete(businessId,logEntry.getBackupLogId(),webAppBridge,webAppBridge2);
            } catch (Exception exception2) {
                exception.printStackTrace();
                SqlBuilder.logError("ImportExcelUtils importLedgerItemByClientJson error-2: ", Log.getStackTraceString(exception));
            }
        }
    }

    /**
     * Imports one chunk of products. It rejects the chunk if any listed product name already
     * exists and keeps the first item per name. It loads existing brands, companies, units and
     * categories by the names the request lists, then links each item to them, creating missing
     * ones. It adds an opening transaction when a rate is given, links a tax category and logs the
     * product. Everything is written in one transaction through postBulkData, and the result is
     * reported with action code 4.
     */
    public static void importProductItemsFromJson(String chunkKey,String databaseKey,String businessId, ProductImportItems productImportItems,
                                                  LogEntry logEntry,WebAppBridge2 webAppBridge2, WebAppBridge webAppBridge, Object logEvent) {
        ImportErrorInfo importErrorInfo=null;
        boolean isOverWritten = false;

        try {


            new Gson().toJson(productImportItems);
            String json = new Gson().toJson(productImportItems);
            AppUtils.log("ImportExcelUtils importProductItemByClientJson productImportItems: " + json);

            // invalidItems becomes rowCount and totalItems becomes totalItems, and each one resets
            // processedItems when positive.
            if (webAppBridge2 != null) {
                Number invalidItems = productImportItems.getInvalidItems();
                if (invalidItems != null && invalidItems.intValue() > 0) {
                    webAppBridge2.rowCount = invalidItems.intValue();
                    webAppBridge2.processedItems = 0;
                }

                Number totalItems = productImportItems.getTotalItems();
                if (totalItems != null && totalItems.intValue() > 0) {
                    webAppBridge2.totalItems = totalItems.intValue();
                    webAppBridge2.processedItems = 0;
                }

            }

            if (webAppBridge != null) {
                Number invalidItems = productImportItems.getInvalidItems();
                if (invalidItems != null && invalidItems.intValue() > 0) {
                    webAppBridge.rowCount = invalidItems.intValue();
                    webAppBridge.processedItems = 0;
                }

                Number totalItems = productImportItems.getTotalItems();
                if (totalItems != null && totalItems.intValue() > 0) {
                    webAppBridge.totalItems = totalItems.intValue();
                    webAppBridge.processedItems = 0;
                }

            }

            // isOverWritten is taken from the last-chunk flag, so the completion metric is sent
            // only for the last chunk of a successful import.
            if (productImportItems.getLastChunk() != null) {
                isOverWritten = productImportItems.getLastChunk();
            }

            // One id pool per chunk, shared by every helper call below.
            ArrayList<String> allExistingDocumentId = new ArrayList<>();
            GsonBuilder gsonBuilder = new GsonBuilder();

            // Each created-record list is paired with a log list. The link helpers append to both
            // and search the record list to reuse records made earlier in the chunk.
            ArrayList<ListItem> companyListInfoArrayList = new ArrayList<>(); // Company List
            ArrayList<LogEntry> companyListInfoLogList = new ArrayList<>();

            ArrayList<ListItem> brandListInfoArrayList = new ArrayList<>(); // Brand List
            ArrayList<LogEntry> brandListInfoLogList = new ArrayList<>();

            ArrayList<UnitEntity> unitEntityArrayList = new ArrayList<>(); // Unit List
            ArrayList<LogEntry> unitEntityLogList = new ArrayList<>();

            ArrayList<ProductCategoryModel> productCategoryEntityArrayListOfBrand = new ArrayList<>(); // Category List
            ArrayList<LogEntry> productCategoryEntityLogListOfCategory = new ArrayList<>();

            ArrayList<TaxCategoryModel> brandRecordArrayListOfTaxCategory = new ArrayList<>();//TaxCategory List
            ArrayList<LogEntry> brandRecordListOfTaxCategory = new ArrayList<>();

            ArrayList<TransactionModel> listOfOpeningProdTx = new ArrayList<>();//openingList
            ArrayList<LogEntry> listOfLogOpeningProdTx = new ArrayList<>();

            ArrayList<ProductEntity> productVariantPackArrayList = new ArrayList<>();//productVariant List

            ArrayList<LogEntry> productLogEntryArrayList = new ArrayList<>();

            AppUtils.log("ImportExcelUtils importProductItemByClientJson productImportItems: " + new Gson().toJson(productImportItems));

            List<ProductImportItem> listOfProduct = productImportItems.getImportItems();
            String[] productNameToCheck = productImportItems.getProductNames();
            String[] brandNameToCheck = productImportItems.getBrandNames();
            String[] categoryNameToCheck = productImportItems.getCategoryNames();
            String[] companyNameToCheck = productImportItems.getCompanyNames();
            String[] unitNameToCheck = productImportItems.getUnitNames();
            String brandListId = productImportItems.getBrandListId();
            String companyListId = productImportItems.getCompanyListId();

            if (listOfProduct != null) {

                // An empty item list or missing product names stop the chunk with status 0; a null
                // item list returns without a report.
                if (CollectionUtils.isEmpty(listOfProduct)) {
                    notifyImportStatus(chunkKey,"item?.product.list", "0", "Import item data can't be null", webAppBridge2, webAppBridge, 4, isOverWritten);
                    return;
                }

                if (productNameToCheck == null || productNameToCheck.length == 0) {
                    notifyImportStatus(chunkKey,"item?.product.list", "0", "productName can't be null to validate data at runtime", webAppBridge2, webAppBridge, 4, isOverWritten);
                    return;
                }

                // As in the ledger import, duplicates are checked using the names listed in the
                // request, and any hit rejects the whole chunk.
                List<?> listOfProductInLocal = findDatabase(businessId, databaseKey).getProductDao().getImportItemsByNames(productNameToCheck);

                if (!CollectionUtils.isEmpty(listOfProductInLocal)) {
                    String listOfProductAlreadyExists = gsonBuilder.create().toJson(listOfProductInLocal);

                    importErrorInfo = new ImportErrorInfo(listOfProductAlreadyExists, "Product with same name already exists");
                    notifyImportStatus(chunkKey,gsonBuilder.create().toJson(importErrorInfo), "0", null, webAppBridge2, webAppBridge, 4, isOverWritten);
                    notifyImportComplete(businessId,logEntry.getBackupLogId(),webAppBridge,webAppBridge2);
                    return;
                }

                List<ListInfoItemModel> brandListChunk = null;
                // Existing brands are loaded only when brand names and a brand list id are given.
                // Otherwise brandListChunk stays null, and linkListItem searches only this chunk's
                // new items. Companies, units and categories follow the same pattern.
                if (brandNameToCheck != null && brandNameToCheck.length != 0 && brandListId != null) {
                    brandListChunk = findDatabase(businessId, databaseKey).getListInfoDao().findInfoModels(brandListId, brandNameToCheck);
                }

                List<ListInfoItemModel> companyListChunk = null;
                if (companyNameToCheck != null && companyNameToCheck.length != 0 && companyListId != null) {
                    companyListChunk = findDatabase(businessId, databaseKey).getListInfoDao().findInfoModelsWithArgs(companyListId, companyNameToCheck);
                }

                List<UnitInfoItemModel> unitChunk = null;
                if (unitNameToCheck != null && unitNameToCheck.length != 0) {
                    unitChunk = findDatabase(businessId, databaseKey).getCustomerDao().getUnitInfoByNames(unitNameToCheck);
                }

                List<ProductCategoryInfoItemModel> categoryChunk = null;
                if (categoryNameToCheck != null && categoryNameToCheck.length != 0) {
                    categoryChunk = findDatabase(businessId, databaseKey).getProductCategoryDao().findInfoByNames(categoryNameToCheck);

                }

                Iterable<ProductImportItem> products = listOfProduct;

                // Only the first item of each product name within the chunk is imported
                HashSet<String> firstProductCheckForChunk = new HashSet<>();
                ArrayList<ProductImportItem> productImportItemArrayList = new ArrayList<>();

                for (ProductImportItem productImportItem : products) {
                    // Keeps the first item per product name; with names P, Q, P, P only P and Q
                    // are imported.
                    if (firstProductCheckForChunk.add(productImportItem != null ? productImportItem.getProductName() : null))
                        productImportItemArrayList.add(productImportItem);
                }

                // processedItems grows by the kept count, as in the ledger import.
                int listOfProductsSize = productImportItemArrayList.size();

                if (webAppBridge2 != null) {
                    webAppBridge2.processedItems += productImportItemArrayList.size();
                }

                if (webAppBridge != null) {
                    webAppBridge.processedItems += productImportItemArrayList.size();
                }


                for (ProductImportItem productImportItem : productImportItemArrayList) {
                    LogEntry logEntryForProduct;

                    // Draws one id and discards it; for the first product, this is the call that
                    // fills the pool and checks it against the database.
                    generateUniqueId(businessId,databaseKey,allExistingDocumentId);
                    // Company and brand are linked with their list ids as the accountId argument,
                    // so a null list id skips that link.
                    linkListItemFromAlternate(companyListId,businessId,databaseKey, productImportItem,
                            companyListChunk, companyListInfoArrayList, companyListInfoLogList, allExistingDocumentId);
                    linkListItem(brandListId,businessId,databaseKey, productImportItem,
                            brandListChunk, brandListInfoArrayList, brandListInfoLogList, allExistingDocumentId);


                    // Units are linked before the opening transaction because
                    // createTransactionProducts copies unit ids from the variants, which linkUnit
                    // or createUnit set.
                    linkUnit(businessId,databaseKey, productImportItem, unitChunk, unitEntityArrayList, unitEntityLogList, allExistingDocumentId);
                    linkProductCategory(businessId,databaseKey, productImportItem, categoryChunk, productCategoryEntityArrayListOfBrand, productCategoryEntityLogListOfCategory, allExistingDocumentId);

                    // An opening transaction is built only when a rate is present. A missing
                    // quantity is set to 0 first, so the transaction is still created, with amount
                    // 0.
                    if (productImportItem != null && productImportItem.getRate() != null) {
                        if (productImportItem.getQuantity() == null) {
                            productImportItem.setQuantity(0d);
                        }
                        createTransactionProducts(businessId,databaseKey, productImportItem,
                                listOfOpeningProdTx, listOfLogOpeningProdTx,
                                allExistingDocumentId);

                        String json1 = new Gson().toJson(listOfOpeningProdTx);
                        String json2 = new Gson().toJson(listOfLogOpeningProdTx);

                    }

                    // Tax is linked last before serialization. Every link above writes ids onto
                    // the item, so the product JSON below carries all of them.
                    linkTaxCategory(businessId, databaseKey, productImportItem, brandRecordArrayListOfTaxCategory, brandRecordListOfTaxCategory, allExistingDocumentId);


                    String productItemJson = gsonBuilder.create().toJson(productImportItem);
                    logEntryForProduct = new LogEntry();
                    String callBackId = generateUniqueId(businessId,databaseKey,allExistingDocumentId);
                    String backupLogId = generateUniqueId(businessId,databaseKey,allExistingDocumentId);
                    logEntryForProduct.setMethodName("postData");
                    logEntryForProduct.setCallBackId(callBackId);
                    logEntryForProduct.setObjectName("Product");
                    logEntryForProduct.setData(productItemJson);
                    logEntryForProduct.setBackupLogId(backupLogId);
                    logEntryForProduct.setChunkType(1);
                    logEntryForProduct.setObjectId(productImportItem != null ? productImportItem.getProductId() : null);
                    // Throws when the item is null, its product id is null or empty, or either
                    // generated id is empty. The exception ends the chunk in the outer catch
                    // before anything is written.
                    if (!((callBackId == null || callBackId.length() != 0) && backupLogId.length() != 0)
                            || productImportItem == null || productImportItem.getProductId() == null
                            || productImportItem.getProductId().length() == 0) {
                        throw new RuntimeException("callBackIdNew = " + callBackId + " backupLogIdNew = " + backupLogId + "  item?.productId = " + (productImportItem != null ? productImportItem.getProductId() : null));
                    }

                    productLogEntryArrayList.add(logEntryForProduct);

                    // Non-null variants of each kept product are gathered for the bulk write,
                    // carrying the unit ids and names set during linking.
                    if (productImportItem != null && !CollectionUtils.isEmpty(productImportItem.getVariants())) {

                        for (ProductEntity productVariantPack : productImportItem.getVariants()) {
                            if (productVariantPack != null) {
                                productVariantPackArrayList.add(productVariantPack);
                            }
                        }
                    }


                }

                // Product items become ProductModel rows, and every other list becomes a copy of
                // its own type, through a JSON round trip; only fields whose JSON names match
                // carry over.
                String json1 = gsonBuilder.create().toJson(productImportItemArrayList, new TypeToken<List<? extends ProductImportItem>>() {
                }.getType());
                ArrayList<ProductModel> productItemList = gsonBuilder.create().fromJson(json1, new TypeToken<List<? extends ProductModel>>() {
                }.getType());


                String json2 = gsonBuilder.create().toJson(productLogEntryArrayList, new TypeToken<List<? extends LogEntry>>() {
                }.getType());
                ArrayList<LogEntry> productLogList = gsonBuilder.create().fromJson(json2, new TypeToken<List<LogEntry>>() {
                }.getType());

                String json3 = gsonBuilder.create().toJson(brandListInfoArrayList, new TypeToken<List<? extends ListItem>>() {
                }.getType());
                ArrayList<ListItem> brandList = gsonBuilder.create().fromJson(json3, new TypeToken<ArrayList<ListItem>>() {
                }.getType());

                String json4 = gsonBuilder.create().toJson(brandListInfoLogList, new TypeToken<List<? extends LogEntry>>() {
                }.getType());
                ArrayList<LogEntry> brandLogList = gsonBuilder.create().fromJson(json4, new TypeToken<ArrayList<LogEntry>>() {
                }.getType());

                String json5 = gsonBuilder.create().toJson(companyListInfoArrayList, new TypeToken<List<? extends ListItem>>() {
                }.getType());
                ArrayList<ListItem> companyList = gsonBuilder.create().fromJson(json5, new TypeToken<ArrayList<ListItem>>() {
                }.getType());

                String json6 = gsonBuilder.create().toJson(companyListInfoLogList, new TypeToken<List<? extends LogEntry>>() {
                }.getType());
                ArrayList<LogEntry> companyLogList = gsonBuilder.create().fromJson(json6, new TypeToken<ArrayList<LogEntry>>() {
                }.getType());

                String json7 = gsonBuilder.create().toJson(unitEntityArrayList, new TypeToken<List<? extends UnitEntity>>() {
                }.getType());
                ArrayList<UnitEntity> unitList = gsonBuilder.create().fromJson(json7, new TypeToken<ArrayList<UnitEntity>>() {
                }.getType());

                String json8 = gsonBuilder.create().toJson(unitEntityLogList, new TypeToken<List<? extends LogEntry>>() {
                }.getType());
                ArrayList<LogEntry> unitLogList = gsonBuilder.create().fromJson(json8, new TypeToken<ArrayList<LogEntry>>() {
                }.getType());

                String json9 = gsonBuilder.create().toJson(productCategoryEntityArrayListOfBrand, new TypeToken<List<? extends ProductCategoryModel>>() {
                }.getType());
                ArrayList<ProductCategoryModel> productCategoryList = gsonBuilder.create().fromJson(json9, new TypeToken<ArrayList<ProductCategoryModel>>() {
                }.getType());

                String json10 = gsonBuilder.create().toJson(productCategoryEntityLogListOfCategory, new TypeToken<List<? extends LogEntry>>() {
                }.getType());
                ArrayList<LogEntry> productCategoryLogList = gsonBuilder.create().fromJson(json10, new TypeToken<ArrayList<LogEntry>>() {
                }.getType());

                String json13 = gsonBuilder.create().toJson(brandRecordArrayListOfTaxCategory, new TypeToken<List<? extends TaxCategoryModel>>() {
                }.getType());
                ArrayList<TaxCategoryModel> taxCategoryList = gsonBuilder.create().fromJson(json13, new TypeToken<ArrayList<TaxCategoryModel>>() {
                }.getType());

                String json14 = gsonBuilder.create().toJson(brandRecordListOfTaxCategory, new TypeToken<List<? extends LogEntry>>() {
                }.getType());
                ArrayList<LogEntry> taxCategoryLogList = gsonBuilder.create().fromJson(json14, new TypeToken<ArrayList<LogEntry>>() {
                }.getType());

                String json15 = gsonBuilder.create().toJson(productVariantPackArrayList, new TypeToken<List<? extends ProductEntity>>() {
                }.getType());
                ArrayList<ProductEntity> productVariantList = gsonBuilder.create().fromJson(json15, new TypeToken<ArrayList<ProductEntity>>() {
                }.getType());

                String json19 = gsonBuilder.create().toJson(listOfOpeningProdTx, new TypeToken<List<? extends TransactionModel>>() {
                }.getType());
                ArrayList<TransactionModel> productOpeningList = gsonBuilder.create().fromJson(json19, new TypeToken<ArrayList<TransactionModel>>() {
                }.getType());

                String json20 = gsonBuilder.create().toJson(listOfLogOpeningProdTx, new TypeToken<List<? extends LogEntry>>() {
                }.getType());
                ArrayList<LogEntry> productOpeningLogList = gsonBuilder.create().fromJson(json20, new TypeToken<ArrayList<LogEntry>>() {}.getType());

                // The argument order must match BulkPostData's constructor: variants, products,
                // then each record list followed by its log list.
                BulkPostData bulkPostData = new BulkPostData(
                        productVariantList,
                        productItemList,
                        productLogList,
                        brandList,
                        brandLogList,
                        companyList,
                        companyLogList,
                        unitList,
                        unitLogList,
                        productCategoryList,
                        productCategoryLogList,
                        taxCategoryList,
                        taxCategoryLogList,
                        productOpeningList,
                        productOpeningLogList);
                boolean isAddedDataToLocal;
                try {
                    AppDatabase appDatabase = findDatabase(businessId, databaseKey);
                    // The lambda throws when postBulkData returns false, so the catch below sets
                    // the result to false. A null database also counts as failure.
                    isAddedDataToLocal = appDatabase != null && appDatabase.runInTransaction(() -> {
                        if (!appDatabase.getTransactionStockManager().postBulkData(bulkPostData)) {
                            throw new IllegalStateException("bulk product write failed");
                        }
                        return true;
                    });
                } catch (Exception exception) {
                    exception.printStackTrace();
                    isAddedDataToLocal = false;
                }

                if (isAddedDataToLocal) {
                    // As in the ledger import, success does not call notifyImportComplete.
                    notifyImportStatus(chunkKey,"item posted", "1", null, webAppBridge2, webAppBridge, 4, isOverWritten);
                } else {
                    notifyImportStatus(chunkKey,"item posted has some error", "0", null, webAppBridge2, webAppBridge, 4, isOverWritten);
                }
            }

        } catch (Exception exception) {
            // Unlike the ledger import, the generic error info here uses the exception message for
            // both of its fields.
            exception.printStackTrace();
            try {
                AppUtils.log("ImportExcelUtils importProductItemByClientJson error: " + Log.getStackTraceString(exception));
                if(importErrorInfo==null) {
                    importErrorInfo=new ImportErrorInfo(exception.getMessage(),exception.getMessage());
                }
                notifyImportStatus(chunkKey,new Gson().toJson(importErrorInfo), "0", exception.getMessage(), webAppBridge2, webAppBridge, 4,isOverWritten);
                notifyImportComplete(businessId,logEntry.getBackupLogId(),webAppBridge,webAppBridge2);
            } catch (Exception exception2) {
                exception.printStackTrace();
                SqlBuilder.logError("ImportExcelUtils importProductItemByClientJson error-2: ", Log.getStackTraceString(exception));
            }

        }

    }

    /**
     * Sends a chunk's result to whichever bridges are present, plus a usage metric for failures
     * and final successes. webAppBridge2 gets the result through sendResponseData. webAppBridge
     * stores it in its results map under the chunk id and is told the status for the UI. Any
     * exception is printed and swallowed, so callers never see a reporting failure.
     */
    public static void notifyImportStatus(String chunkId,String result, String status, String errormessage, WebAppBridge2 webAppBridge2, WebAppBridge webAppBridge, int featureIdAndAction, boolean isOverWritten) {
        try {
            Objects.toString(webAppBridge2);
            Objects.toString(webAppBridge);

            if (webAppBridge2 != null) {
                webAppBridge2.sendResponseData(chunkId,result, status,errormessage);
            }

            if (webAppBridge != null) {
                HashMap<String, String> results = webAppBridge.results;
                if (results != null) {
                    results.put(chunkId,result);
                }
            }

            if (webAppBridge != null) {
                webAppBridge.respondOnUi(chunkId,status);
            }

            // Counts come from webAppBridge2 but are replaced by webAppBridge's when that bridge
            // is present; for example, with total items of 20 and 30 respectively, the metric
            // reports 30.
            int totalItem = webAppBridge2 != null ? webAppBridge2.totalItems : 0;
            int completedItems = webAppBridge2 != null ? webAppBridge2.processedItems : 0;
            int rowCount = webAppBridge2 != null ? webAppBridge2.rowCount : 0;
            totalItem = webAppBridge != null ? webAppBridge.totalItems : totalItem;
            completedItems = webAppBridge != null ? webAppBridge.processedItems : completedItems;
            rowCount = webAppBridge != null ? webAppBridge.rowCount : rowCount;

            // Status is compared ignoring case. A status of "0" always sends a Failed metric, "1"
            // sends Completed only when isOverWritten, and any other status sends none.
            if (kotlin.text.StringsKt.equals(status, "0", true)) {
                UserActionMetric importMetric = new UserActionMetric(0);

                // The action type is the caller's feature code: 5 for ledger imports and 4 for
                // product imports.
                importMetric.setActionType(featureIdAndAction);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("TotalItems", totalItem);
                jsonObject.put("TotalInvalidItems", rowCount);
                jsonObject.put("CompletedItems", completedItems);
                jsonObject.put("Status", "Failed");

                jsonObject.toString();

                importMetric.setData(jsonObject.toString());

                MainAppUtils.INSTANCE.sendUserActionMetric(null, importMetric);

            } else if (kotlin.text.StringsKt.equals(status, "1", true)) {
                if (isOverWritten) {
                    UserActionMetric importMetric = new UserActionMetric(0);

                    importMetric.setActionType(featureIdAndAction);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("TotalItems", totalItem);
                    jsonObject.put("CompletedItems", completedItems);
                    jsonObject.put("TotalInvalidItems", rowCount);
                    jsonObject.put("Status", "Completed");

                    jsonObject.toString();

                    importMetric.setData(jsonObject.toString());

                    MainAppUtils.INSTANCE.sendUserActionMetric(null, importMetric);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Records the backup id under the given key through the static storeValue of each bridge class
     * whose instance is non-null; with both bridges present, it is stored once per class. Failures
     * are printed and swallowed.
     */
    public static void notifyImportComplete(String chunkKey,String backupId,WebAppBridge webAppBridge,WebAppBridge2 webAppBridge2){
        try {
            if (webAppBridge2 != null) {
                WebAppBridge2.storeValue(chunkKey,backupId);
            }

            if (webAppBridge != null) {
                WebAppBridge.storeValue(chunkKey,backupId);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
