/*
 * Holds the transaction and stock rules over a storage layer: subclasses implement the abstract
 * queries and saves, and the concrete methods here combine them. postTransaction replaces a
 * transaction's stored rows, checks sale lines for negative stock, writes batches and balances,
 * updates the number series, then stores ledger and group rows; postBulkData runs master data and
 * opening transactions through the same path. The query builders assemble filtered SQL and, as a
 * side effect, leave a companion count or total query in countQuery or summaryQuery. The paging
 * and summary methods read that field right after the build. Each build also resets queryArgs and
 * filterCheck, so two builds on one instance overwrite each other's state.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.bribebex.app.dbroom.itemmodels.CurrentAssetItem;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.OpeningStockSummary;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import com.bribebex.app.dbroom.itemmodels.ProductSummeryItems;
import com.bribebex.app.dbroom.itemmodels.SaleOutStockItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductBatchItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductStockItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductsGroupModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductsStockItems;
import com.bribebex.app.dbroom.itemmodels.TransactionWithProductsList;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Abstract: every abstract method is a storage operation a subclass supplies, and the concrete
 * methods call only those operations plus the type tokens, SqlBuilder and the log repository.
 */
public abstract class TransactionStockManager{
    public final String className;
    /**
     * Filter ids collected by the latest query build, in the same order as their IN placeholders;
     * each build replaces it with a new empty list before adding ids.
     */
    public ArrayList queryArgs;

    /**
     * Count query built next to the item query by buildTransactionProductsQuery; it describes only
     * the most recent build, which is why getTransactionProductsStockPage runs it immediately
     * after building.
     */
    public SupportSQLiteQuery countQuery;
    /**
     * Total-amount query built next to the unit summary query by buildUnitSummaryQuery and read by
     * getOpeningStockSummary after that build.
     */
    public SupportSQLiteQuery summaryQuery;


    /**
     * True once the current build has appended a filter clause after "where ", so each later
     * clause and the list-id condition need a leading " and ".
     */
    public boolean filterCheck = false;

    /**
     * Rounds to at most two decimals with '.' as the separator whatever the device locale, so the
     * formatted text parses back with Double.valueOf; e.g. 12.3456 formats as "12.35".
     */
    public final DecimalFormat decimalFormat;

    /**
     * Base of the per-unit quantity summary; it ends in "where " so the builder appends the
     * filter, name and list conditions directly, and the GROUP BY comes last. A null qty adds 0 to
     * the sum.
     */
    public final String unitSummarySql = "select transPro.unitId, sum( ( case when transPro.qty is not null then transPro.qty else 0 end ) ) as qty , untPr.name as unitName  from transactionProducts transPro  left join units unt on transPro.unitId = unt.unitId  left join units untPr on transPro.primaryUnitId = untPr.unitId  left join transactions trans on transPro.transactionId = trans.transactionId  left join transactionsType type on trans.transactionTypeFormId = type.transactionTypeFormId  left join products on transPro.productId = products.productId  left join listItems brand on products.brandId = brand.listItemsId  left join listItems company on products.companyId = company.listItemsId  left join productCategories category on products.productCategoryId = category.productCategoryId  where ";
    /**
     * Base of the total-amount query; it refers to the table by its full name transactionProducts
     * rather than the alias transPro, so every condition appended to it must use that name.
     */
    public final String totalAmountSql = "select sum( transactionProducts.amount ) as totalAmount  from transactionProducts left join  products on products.productId = transactionProducts.productId  left join transactions trans on transactionProducts.transactionId = trans.transactionId  left join transactionsType type on trans.transactionTypeFormId = type.transactionTypeFormId  left join listItems brand on products.brandId = brand.listItemsId  left join listItems company on products.companyId = company.listItemsId  left join productCategories category on products.productCategoryId = category.productCategoryId  where ";
    /**
     * Base of the paged item listing; its column aliases (unitName, packQuantity, productName)
     * shape each returned row. Variants and units are joined only here, for those columns; the
     * filters use brand, company, category and type.
     */
    public final String itemsSql = "select transPro.transactionProductId,transPro.transactionId, transPro.productId,transPro.productVariantId,  transPro.mrp,transPro.primaryUnitId,transPro.rate,transPro.additionalData,transPro.unitId, transPro.groupId ,transPro.qty ,transPro.amount,transPro.transactionProductMode, transPro.transactionListId,transPro.refTpId,transPro.refTId, unt.name as unitName,variant.packQuantity as packQuantity,products.name as productName, trans.modifiedDate  from transactionProducts transPro  left join products on transPro.productId = products.productId  left join listItems brand on products.brandId = brand.listItemsId  left join listItems company on products.companyId = company.listItemsId  left join productCategories category on products.productCategoryId = category.productCategoryId  left join transactions  trans on transPro.transactionId = trans.transactionId  left join transactionsType type on trans.transactionTypeFormId = type.transactionTypeFormId  left join productVariants  variant on transPro.productVariantId = variant.productVariantId  left join units unt on transPro.unitId = unt.unitId  where ";
    /**
     * Base for counting the rows itemsSql lists; it has every join the appended conditions refer
     * to but leaves out the variant and unit joins, which only add columns.
     */
    public final String countSql = "select count(transPro.transactionProductId) as totalCount  from transactionProducts transPro  left join products on transPro.productId = products.productId  left join transactions trans on transPro.transactionId = trans.transactionId  left join transactionsType type on trans.transactionTypeFormId = type.transactionTypeFormId  left join listItems brand on products.brandId = brand.listItemsId  left join listItems company on products.companyId = company.listItemsId  left join productCategories category on products.productCategoryId = category.productCategoryId  where ";

    /**
     * className is the runtime subclass's simple name and prefixes the bulk-post log line;
     * decimalFormat is built once here and reused by every average-rate calculation.
     */
    public TransactionStockManager(){
        className = getClass().getSimpleName();
        decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

    }

    public abstract void saveCurrentStocks(ProductBalance2... stocks);

    public abstract void saveProductVariants(ProductCategoryModel... variants);

    public abstract void saveBrands(TaxCategoryModel... brandRecords);

    public abstract void saveListItems(UnitEntity... listItems);

    public abstract void saveUnits(ProductEntity... units);

    /**
     * getProductSummaryList calls size() on this result directly, so it must not be null.
     */
    public abstract ArrayList getProductSummaries(String searchText);

    /**
     * getTransactionWithProducts casts the elements to TransactionProductBatchItem; a null or
     * empty result leaves the batch group list unset.
     */
    public abstract ArrayList getTransactionProductBatches(String transactionId, String transactionListId);

    public abstract TransactionWithProductsList getTransactionWithProductList(String transactionId, String transactionListId);

    public abstract TransactionProduct getTransactionProductByNumber(String transactionNumber, String transactionListId);

    /**
     * getTransactionWithProducts passes a product id here; findTransactionWithProducts passes the
     * transaction number it was given.
     */
    public abstract ArrayList getVariantsByProduct(String productId);

    /**
     * getGroupWithAverageRate passes its transactionProductId argument here and then overwrites
     * every returned item's rate.
     */
    public abstract ArrayList getProductStockItems(String productId);

    /**
     * getGroupWithAverageRate reads getQty and getValue on the result without a null check; a null
     * result is caught there and leaves the group without a product list.
     */
    public abstract ProductAverageRate getProductAverageRate(String productId, Date currentTransactionInstant);

    public abstract ArrayList getTransactionProductItems(String transactionId);

    /**
     * Runs the item query from buildTransactionProductsQuery; its rows become the page items.
     */
    public abstract ArrayList queryStockItems(SupportSQLiteQuery stockItemsQuery);

    /**
     * Called with the countQuery field, which holds the count for the same conditions without
     * LIMIT and OFFSET.
     */
    public abstract int countQueryResults(SupportSQLiteQuery countQuery);

    /**
     * getOpeningStockSummary replaces its summary object with this result and then attaches the
     * unit rows to it, so a null result makes that method return null.
     */
    public abstract OpeningStockSummary queryOpeningStockSummary(SupportSQLiteQuery totalAmountQuery);

    public abstract ArrayList getUnitItems(SupportSQLiteQuery unitSummaryQuery);

    public abstract TransactionModel getTransactionById(String transactionId);

    public abstract TransactionProduct getTransactionProduct(String transactionProductId);

    /**
     * deleteTransaction passes the transaction's list id and deletes the transaction group only
     * when the total count is exactly 1.
     */
    public abstract TransactionProductsStockItems getTransactionProductCount(int transactionListId);

    /**
     * The elements are cast to TransactionProductStockItem, and the first element's productId
     * decides which variants are loaded.
     */
    public abstract ArrayList getTransactionProductStockItemsByTransaction(String transactionId, String transactionListId);

    public abstract ArrayList getUnitSummaries(String searchText);

    public abstract ArrayList getTransactionProductsList(String transactionId);

    /**
     * Used for products that are no longer on a transaction; the value passed in is that product's
     * batch quantity from getBatchActualQty.
     */
    public abstract void saveProductBalance(Double valueOf, String productId);

    /**
     * postTransaction reads this right after saveBatchItem and stores the result as the product's
     * balance.
     */
    public abstract Double getBatchActualQty(String productId);

    public abstract void saveSequence(NumberSeriesData numberSequence);

    public abstract NumberSeriesData getNumberSequence(String transactionNumberId);

    /**
     * postTransaction reads this before deleting the transaction's rows and then removes entries
     * from the returned list, so the list must be mutable.
     */
    public abstract ArrayList getProductIdsByTransaction(String transactionId);

    public abstract void saveBatchItem(InventoryProduct inventoryProduct);

    public abstract void saveCurrentStock(ProductBalance2 productBalance);

    /**
     * postTransaction passes the product id of the balance it is rebuilding.
     */
    public abstract Double getLastPurchaseRate(String transactionProductId);

    public abstract void saveTransaction(TransactionModel transaction);

    public abstract void saveTransactionProduct(TransactionProduct transactionProduct);

    public abstract void saveTransactionGroup(TransactionProduct transactionGroup);

    public abstract void saveProducts(ListItem... products);

    public abstract void saveLedgerItem(CurrentAssetItem ledgerItem);

    public abstract void revertTransactionProduct(TransactionProduct transactionProduct);

    public abstract void deleteVariants(String transactionId);

    public abstract void deleteTransactionProducts(String transactionId);

    public abstract void deleteTransactionGroup(String transactionId);

    public abstract void deleteGroups(String transactionId);

    public abstract void deleteBatches(String transactionId);

    public abstract void updateBatch(InventoryProduct inventoryProduct);

    public abstract void deleteTransactionItems(String transactionId);

    public abstract void deleteLedgerItems(String transactionProductId);

    /**
     * Called from the number-series step of postTransaction when the transaction number is ahead
     * of the stored next number, or when no next number is stored.
     */
    public abstract void setOpeningStock(Integer transactionNumber, String transactionNumberId);

    public abstract void saveOpeningStockItems(LogEntry... logItems);

    /**
     * A null or empty result means the product has no opening entry in that list; postTransaction
     * also accepts a result equal to the transaction being posted.
     */
    public abstract String getTransactionIdByProduct(Integer transactionListId, String productId);

    /**
     * postTransaction parses a non-null result with Integer.parseInt, so any text that is not a
     * decimal integer aborts the whole post.
     */
    public abstract String getNextTransactionNumber(String transactionNumberId);

    /**
     * updateTransactionNumber parses this as an integer, both to fill a missing stored number and
     * to create a new sequence from it.
     */
    public abstract String getLastTransactionNumber(String transactionNumberId);

    public abstract void saveTransactionItem(PurchaseBatchItem batchItem);

    /**
     * In postTransaction, a positive count here or from countTransactionNumbers triggers
     * updateTransactionNumber.
     */
    public abstract int countNumberSeries(String transactionNumberId, String prefix, String suffix);

    public abstract int countTransactionNumbers(String transactionNumberId, String prefix);

    /**
     * createSaleOutStockItem compares a line's Double qty against this int for new transactions,
     * using the transaction date.
     */
    public abstract int getStockQtyBeforeDate(String productId, String validate);

    /**
     * createSaleOutStockItem uses this instead of getStockQtyBeforeDate when the transaction is
     * not new, and passes that transaction's id.
     */
    public abstract int getStockQtyExcludingTransaction(String productId, String validate, String transactionId);

    public abstract int getStockQtyByMrp(Double mrp, String productId, String validate, String transactionId);

    public abstract int getStockQtyByMrpBeforeDate(String productId, String validate, Double mrp);

    /**
     * getTransactionWithProducts sets this total, looked up per batch id, as each batch item's
     * current stock.
     */
    public abstract double getTotalStockQty(String batchId);

    public abstract void saveProductBatches(ProductModel... productModels);

    public abstract ArrayList getProductStockUnits(String transactionId);


    /**
     * Reached through isTransactionNumberExists; any count above zero makes postTransaction throw
     * before anything is written.
     */
    public abstract int countTransactionNumber(String transNumber, String serieId, String fyId);



    /**
     * postBulkData treats a null result as "no stored balance" and creates a new ProductBalance2
     * for the product.
     */
    public abstract ProductBalance2 getCurrentStock(String productId);

    /**
     * Falls back to the unit summaries when the product summaries are empty, so an empty list
     * comes back only when both are empty; the getUnitSummaries result is returned as it is.
     */
    public List<ProductSummeryItems> getProductSummaryList(String searchText){
        List summaryItems = getProductSummaries(searchText);
        if (summaryItems.size() == 0) {
            return getUnitSummaries(searchText);
        } else {
            return summaryItems;
        }

    }


    public TransactionWithProductsList getTransactionWithProducts(String transactionId, String transactionListId) {
        // Stays null when the transaction lookup finds nothing or any step throws; callers then
        // receive null.
        TransactionWithProductsList transactionWithProductsList = null;
        ArrayList products;
        // Replaced only when the first stock item has a product id, so the list set on the result
        // is never null.
        ArrayList variants = new ArrayList();

        try {
            products = getTransactionProductStockItemsByTransaction(transactionId, transactionListId);
            if (products != null && products.size() > 0) {
                // Only the first item's product is used to load variants; the products of the
                // other items are not consulted.
                String productId = ((TransactionProductStockItem) products.get(0)).getProductId();
                if (!Objects.isNull(productId)) {
                    variants = getVariantsByProduct(productId);
                }
            }
            transactionWithProductsList = getTransactionWithProductList(transactionId, transactionListId);
            if (transactionWithProductsList != null) {
                transactionWithProductsList.setTransactionProductGroupList(products);
                transactionWithProductsList.setVariants(variants);
            }

            ArrayList batches = getTransactionProductBatches(transactionId, transactionListId);
            if (batches != null && !CollectionUtils.isEmpty(batches)) {
                for (TransactionProductBatchItem transactionProductBatchItem : ((List<TransactionProductBatchItem>) batches)) {
                    // Each batch's current stock is the total stored quantity for its batch id at
                    // read time, not the quantity on this transaction.
                    transactionProductBatchItem.setCurrentStock(getTotalStockQty(transactionProductBatchItem.getBatchId()));
                }
                // If batches exist but the transaction was not found, this throws
                // NullPointerException; the catch below swallows it and the method returns null.
                Objects.requireNonNull(transactionWithProductsList);

                transactionWithProductsList.setTransactionProductBatchGroupList(batches);

            }
        } catch (Exception exr) {
            // Any failure is printed and swallowed, and the method returns whatever it has built
            // so far, which may be null.
            exr.printStackTrace();
        }
        return transactionWithProductsList;
    }

    /**
     * Resolves a transaction number to a transaction product, loads that product's transaction
     * through getTransactionWithProducts, then replaces the variants with
     * getVariantsByProduct(variantTransactionNumber). A null number, an unknown number, a product
     * without a transaction id or an exception all give null.
     */
    public TransactionWithProductsList findTransactionWithProducts(String variantTransactionNumber, String transactionListId) {
        TransactionWithProductsList transactionWithProductsList = null;
        ArrayList variants = new ArrayList();

        try {
            if (variantTransactionNumber != null) {
                TransactionProduct transactionProduct = getTransactionProductByNumber(variantTransactionNumber, transactionListId);
                if (transactionProduct != null) {
                    String transactionId = transactionProduct.getTransactionId();
                    if (transactionId != null) {
                        transactionWithProductsList = getTransactionWithProducts(transactionId, transactionListId);
                    }
                    if (transactionWithProductsList != null) {
                        TransactionWithProductsList transactionWithProductsList2 = transactionWithProductsList;
                        // Overwrites the variants that getTransactionWithProducts loaded from the
                        // first product's id.
                        transactionWithProductsList2.setVariants(getVariantsByProduct(variantTransactionNumber));
                    }
                }
            }
        } catch (Exception exr) {
            exr.printStackTrace();
        }
        return transactionWithProductsList;
    }


    /**
     * Always returns a page object. If the query throws, the exception is printed and the page
     * comes back without the items and count this call would have set.
     */
    public TransactionProductsStockItems getTransactionProductsStockPage(AccountFilter filter, String transactionListId, String limitCount, String offsetCount, String searchText){
        TransactionProductsStockItems productsStockItems = null;
        List items;
        String paddedSearchText;
        productsStockItems = new TransactionProductsStockItems();
        items = new ArrayList<TransactionProductStockItem>();
        // searchText must not be null. Empty or "%%" becomes "%%", which LIKE matches against any
        // non-null name; anything else is wrapped for a substring match, e.g. "rice" becomes
        // "%rice%".
        if (searchText.isEmpty() || searchText.equalsIgnoreCase("%%")) {
            paddedSearchText = "%%";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("%");
            sb.append(searchText);
            sb.append("%");
            paddedSearchText = sb.toString();
        }
        try {
            // Both branches run the same steps, because buildTransactionProductsQuery handles a
            // null filter itself.
            if (filter != null) {
                SupportSQLiteQuery stockItemQuery = buildTransactionProductsQuery(filter, transactionListId, limitCount, offsetCount, paddedSearchText);
                if (stockItemQuery != null) {
                    items= queryStockItems(stockItemQuery);
                    productsStockItems.setItems(items);
                    // countQuery is the field the build call just above set, so the total counts
                    // all rows matching this page's conditions, not only those inside LIMIT and
                    // OFFSET.
                    productsStockItems.setTotalCount(countQueryResults(countQuery));
                } else {
                    productsStockItems.setItems(items);
                    productsStockItems.setTotalCount(0);
                }
            } else {
                SupportSQLiteQuery stockItemQuery = buildTransactionProductsQuery(filter, transactionListId, limitCount, offsetCount, paddedSearchText);
                if (stockItemQuery != null) {
                    items= queryStockItems(stockItemQuery);
                    productsStockItems.setItems(items);
                    productsStockItems.setTotalCount(countQueryResults(countQuery));
                } else {
                    productsStockItems.setItems(items);
                    productsStockItems.setTotalCount(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return productsStockItems;
    }

    /**
     * Returns a group whose items all carry one rate: the absolute value-per-quantity average from
     * getProductAverageRate, rounded to two decimals. A null transactionProductId, or a null list
     * from getProductStockItems, gives a group with no product list.
     */
    public TransactionProductsGroupModel getGroupWithAverageRate(String transactionProductId, Date currentTransactionInstant) {
        TransactionProductsGroupModel transactionProductsGroupModel = null;
        Double rate =0.0D;
        List<TransactionProductStockItem> transactionProductList = new ArrayList<>();
        transactionProductsGroupModel = new TransactionProductsGroupModel();

        try {
            if (transactionProductId != null) {
                transactionProductList = getProductStockItems(transactionProductId);

                if (transactionProductList != null) {
                    ProductAverageRate productAverageRate = getProductAverageRate(transactionProductId, currentTransactionInstant);
                    if (productAverageRate.getQty() != null && productAverageRate.getValue() != null) {
                        // A zero value or a zero quantity gives 0.0 without dividing; dividing by
                        // a zero quantity would give an infinite or NaN average.
                        if (productAverageRate.getValue() == 0.0 || productAverageRate.getQty()==0.0) {
                            rate = 0.0d;
                        } else {
                            Double averageRate = productAverageRate.getValue() / productAverageRate.getQty();
                            // Rounded through the shared formatter and parsed back: value 250.0
                            // over qty -3.0 gives -83.333..., which formats as "-83.33" and parses
                            // to -83.33.
                            rate = averageRate != null ? Double.valueOf(this.decimalFormat.format(averageRate)).doubleValue() : 0.0d;
                            // The sign is dropped, so the example above ends as 83.33, and a
                            // negative value or quantity still yields a positive rate.
                            rate = Double.valueOf(Math.abs(rate.doubleValue()));
                        }
                    }
                    // Every item gets the same rate, including 0.0 when the average's qty or value
                    // is null or zero.
                    for (TransactionProductStockItem i : transactionProductList) {
                        i.setRate(rate);
                    }
                    transactionProductsGroupModel.setTransactionProductList(transactionProductList);
                }
            }

        } catch (Exception exr) {
            // On failure the model is still returned; if getProductAverageRate returned null, no
            // product list was set on it.
            exr.printStackTrace();

        }
        return transactionProductsGroupModel;
    }



    /**
     * Always returns a model; its product list is set only when transactionId is non-null and the
     * query returns a non-null list.
     */
    public TransactionProductsGroupModel getTransactionProductGroup(String transactionId) {

        TransactionProductsGroupModel transactionProductsGroupModel = null;
        ArrayList transactionProductList = new ArrayList<>();
        transactionProductsGroupModel = new TransactionProductsGroupModel();

        try {
            if (transactionId != null) {

                transactionProductList = getTransactionProductItems(transactionId);

                if (transactionProductList != null) {
                    transactionProductsGroupModel.setTransactionProductList(transactionProductList);
                }
            }

        } catch (Exception exr) {
            exr.printStackTrace();
        }
        return transactionProductsGroupModel;
    }

    /**
     * Returns a SaleOutStockItemModel naming the product, MRP and group when the line's qty
     * exceeds the available stock, or null when the stock covers it. A null product id or qty also
     * yields a filled model, so postTransaction counts such lines as short. Example: qty 5.0
     * against stock 3 gives a model; qty 3.0 against stock 3 gives null.
     */
    public final SaleOutStockItemModel createSaleOutStockItem(TransactionProduct transactionProductItem, String currentTransactionInstant, boolean isNewTransaction, String transactionId) {
        SaleOutStockItemModel outStockStockItemModel = null;
        int stock = 0;

        new Gson().toJson(transactionProductItem);

        String productId = transactionProductItem.getProductId();
        Double qty =  transactionProductItem.getQty();
        Double mrp = transactionProductItem.getMrp();
        boolean isNew = isNewTransaction;
        outStockStockItemModel = new SaleOutStockItemModel();

        if (productId != null && qty != null) {
            if (isNew) {
                stock = getStockQtyBeforeDate(productId, currentTransactionInstant);

                // The Double qty is compared with the int stock, so a fractional qty just above
                // the stock, e.g. 3.5 against 3, counts as short.
                if (qty > stock) {
                    outStockStockItemModel.setProductId(productId);
                    outStockStockItemModel.setMrp(mrp);
                    outStockStockItemModel.setGroupId(transactionProductItem.getGroupId());
                    return outStockStockItemModel;
                } else {
                    return null;
                }
            }
            else stock = getStockQtyExcludingTransaction(productId, currentTransactionInstant, transactionId);
                // The else before this covers only the stock assignment; this check is reached
                // only for edited transactions, because the new-transaction branch always returns.
                if (qty > stock) {
                    outStockStockItemModel.setProductId(productId);
                    outStockStockItemModel.setMrp(mrp);
                    outStockStockItemModel.setGroupId(transactionProductItem.getGroupId());
                    return outStockStockItemModel;

                }else {
                    return null;

            }

        }
        // Reached only when the product id or qty is null.
        outStockStockItemModel.setProductId(productId);
        outStockStockItemModel.setMrp(mrp);
        outStockStockItemModel.setGroupId(transactionProductItem.getGroupId());
        return outStockStockItemModel;
    }

    /**
     * Same check as createSaleOutStockItem, except that stock is counted for the product at this
     * MRP. A null MRP, as well as a null product id or qty, returns a filled model and marks the
     * line short.
     */
    public final SaleOutStockItemModel createSaleOutStockItemByMrp( TransactionProduct transactionProductItem, String currentTransactionInstant, boolean isTransNew, String transactionId) {
        SaleOutStockItemModel outStockStockItemModel = null;
        int stock = 0;

        new Gson().toJson(transactionProductItem);

        String productId = transactionProductItem.getProductId();
        Double qty =  transactionProductItem.getQty();
        Double mrp = transactionProductItem.getMrp();

        outStockStockItemModel = new SaleOutStockItemModel();
        if ((productId == null || qty == null) || mrp == null) {
            outStockStockItemModel.setProductId(productId);
            outStockStockItemModel.setMrp(mrp);
            outStockStockItemModel.setGroupId(transactionProductItem.getGroupId());
            return outStockStockItemModel;
        } else {
            if (isTransNew) {
                // The two MRP stock calls take their arguments in different orders; each call
                // matches its own abstract declaration.
                stock = getStockQtyByMrpBeforeDate(productId, currentTransactionInstant, mrp);

                if (qty > stock) {
                    outStockStockItemModel.setProductId(productId);
                    outStockStockItemModel.setMrp(mrp);
                    outStockStockItemModel.setGroupId(transactionProductItem.getGroupId());
                    return outStockStockItemModel;
                } else {
                    return null;
                }
            }

            else stock = getStockQtyByMrp(mrp, productId, currentTransactionInstant, transactionId);

                if (qty > stock) {
                    outStockStockItemModel.setProductId(productId);
                    outStockStockItemModel.setMrp(mrp);
                    outStockStockItemModel.setGroupId(transactionProductItem.getGroupId());
                    return outStockStockItemModel;
                }else {
                    return null;
                }

        }
    }


    /**
     * Stores a transaction and everything attached to it, replacing what was stored under the same
     * id. The number and opening checks throw before any write. Then come the deletes, the
     * transaction save and the sale negative-stock check. After that, per line, the product and
     * batch are saved and the balance refreshed. Then come the number-series update, balances for
     * departed products, the log, ledger items, master batches and group records. Short lines are
     * reported in the result and saved with a null id, not rejected. Exceptions are printed and
     * rethrown.
     */
    public NegativeProductList postTransaction(List<TransactionProduct> transactionProducts, TransactionModel transaction, List<CurrentAssetItem> ledgerItems, List<TransactionProduct> itemRecords, LogEntry saveLogs) throws Exception {
        NegativeProductList negativeProductListModel = new NegativeProductList();
        try {
            // Ids of transaction products saved as batches in this post; the group records are
            // later marked as stock inventory when their id is in here.
            HashMap<String, Boolean> existingTransactionProductItems = new HashMap<>();
            ArrayList<SaleOutStockItemModel> negativeStockItems = new ArrayList<>();
            String transactionId = transaction.getTransactionId();
            String transactionDate = transaction.getTransactionDate();
            String createdDate = transaction.getCreatedDate();
            Double roundedAmount = transaction.getRoundedAmount();
            int transactionListId = transaction.getTransactionListId();
            String transactionNumberSeriesId = transaction.getNumberSeriesId();
            String transactionNumberId = transaction.getTransactionNumberId();

            // The number's prefix and suffix decide which count (series with both, or prefix only)
            // controls the sequence update below.
            String openingStockStartValue = transaction.getPrefix();
            String openingStockEndValue = transaction.getSuffix();
            Integer transactionNumber = transaction.getTransactionNumber();



            // serializeNulls writes null fields out explicitly, so a field that is null on the
            // line is also null on the InventoryProduct copy instead of keeping any constructor
            // default.
            GsonBuilder gsonWrapper = new GsonBuilder();
            gsonWrapper.serializeNulls();
            // Date-typed fields are written and read back with this millisecond pattern, which has
            // no time zone.
            gsonWrapper.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            // Serializing with the TransactionProduct list type and parsing with the
            // InventoryProduct list type copies each line's same-named fields into a batch object,
            // in the same order as the lines.
            Type transactionProductType = new TransactionProductListType().getType();
            Type transactionProductBatchListType = new TransactionProductBatchListType().getType();
            List<TransactionProduct> revertedTransactionProduct = new ArrayList<>();
            List<InventoryProduct> revertedTransactionProductBatch = new ArrayList<>();
            List<SaleOutStockItemModel> outStockStockItemModels = new ArrayList<>();

            // The transaction id is passed as the series argument, so a null transaction id makes
            // the check report "exists" and the post aborts here.
            boolean numberExists = isTransactionNumberExists(transaction.getMergeTransactionNumber(), transactionId, transaction.getFiscalYear());
            if (numberExists) {
                // The message is set on the result, but the throw that follows means callers see
                // only the exception, which the outer catch rethrows.
                negativeProductListModel.setNumberExistsError("Transaction number already exists");
                throw new RuntimeException("Transaction number already exists");
            }

            // An empty string marks the number check as passed.
            negativeProductListModel.setNumberExistsError("");
            // 40001: opening stock list
            if (transactionListId == 40001) {
                if ((transactionProducts != null && !CollectionUtils.isEmpty(transactionProducts))) {
                    for (TransactionProduct transactionProductItem : transactionProducts) {
                        String pendingProductId = transactionProductItem.getProductId();
                        try {
                            // A product blocks the post only when its opening entry belongs to a
                            // different transaction, so posting the same opening transaction again
                            // passes.
                            String isExistOpeningNumber = getTransactionIdByProduct(transactionListId, pendingProductId);
                            if (isExistOpeningNumber == null || isExistOpeningNumber.isEmpty()) {
                                continue;
                            }
                            if (isExistOpeningNumber.equals(transactionId)) {
                                continue;
                            }
                        } catch (Exception exr) {
                            exr.printStackTrace();
                            continue;
                        }
                        negativeProductListModel.setOpeningLedgerExistsError("Stock opening already exists");
                        throw new RuntimeException("Opening stock already exists");

                    }
                }
            }

            // Read before the deletes below, so the list holds the products this transaction had
            // before this post.
            List<String> pendingProductIds = getProductIdsByTransaction(transactionId);
            // The old batches, products, groups and variants are deleted before the transaction is
            // saved, so the lines saved below replace the previous ones instead of adding to them.
            deleteBatches(transactionId);
            deleteTransactionProducts(transactionId);
            deleteGroups(transactionId);
            deleteVariants(transactionId);
            saveTransaction(transaction);
            int requiredStockCount = 0;

            boolean checkAsPerMrp;
            boolean checkNegative;
            // 40002: sale list checked for negative stock
            if (transactionListId == 40002) {
                // The check runs only when the transaction asks for it and has a date; the per-MRP
                // flag decides which stock figure the line is compared with.
                checkNegative = transaction.isCheckNegative();
                checkAsPerMrp = transaction.isCheckNegativeAsPerMrp();
                boolean isNewTransaction = transaction.isNew();

                for (int i = 0; i < transactionProducts.size(); i++) {
                    TransactionProduct transactionProductItem = transactionProducts.get(i);
                    // Only mode 0 lines are checked, and a null mode would throw when unboxed.
                    if (transactionProductItem.getTransactionProductMode().intValue() == 0) {
                        if (checkNegative && transactionDate != null && !checkAsPerMrp) {
                            SaleOutStockItemModel outStockStockItemModel = createSaleOutStockItem(transactionProductItem, transactionDate, isNewTransaction, transactionId);
                            if (outStockStockItemModel != null) {
                                negativeStockItems.add(outStockStockItemModel);
                                // Cleared before the JSON copy below, so the batch copy of a short
                                // line also carries a null transactionProductId.
                                transactionProducts.get(i).setTransactionProductId(null);
                            }
                        } else if (checkNegative && transactionDate != null && checkAsPerMrp) {
                            SaleOutStockItemModel outStockStockItemModel = createSaleOutStockItemByMrp(transactionProductItem, transactionDate, isNewTransaction, transactionId);
                            if (outStockStockItemModel != null) {
                                negativeStockItems.add(outStockStockItemModel);
                                transactionProducts.get(i).setTransactionProductId(null);
                            }
                        }
                    }

                }
            }
            // The list is attached even when it is empty; callers find shortages by its contents.
            negativeProductListModel.setNegativeProducts(negativeStockItems);

            if (transactionProducts != null) {

                // The copy is taken after the negative-stock pass, so cleared ids carry over; the
                // i-th batch copy belongs to the i-th line.
                String itemList = gsonWrapper.create().toJson(transactionProducts, transactionProductType);
                List revertedTransactionProductList2 = (List) gsonWrapper.create().fromJson(itemList, transactionProductBatchListType);
                for (int i = 0; i < transactionProducts.size(); i++) {
                    TransactionProduct transactionProductItem = transactionProducts.get(i);
                    // The list id and date are set on the line after the copy was made, so the
                    // batch copy receives its own list id and date just below.
                    transactionProducts.get(i).setTransactionListId(transactionListId);
                    transactionProducts.get(i).setTransactionDate(transactionDate);
                    saveTransactionProduct(transactionProductItem);
                    InventoryProduct inventoryProduct = (InventoryProduct) revertedTransactionProductList2.get(i);

                    inventoryProduct.setTransactionListId(transactionListId);
                    if (transactionListId == 40001 && transaction.getTransactionDate() != null)
                        inventoryProduct.setTransactionDate(String.valueOf(transactionDate));
                    else
                        inventoryProduct.setTransactionDate(transaction.getTransactionDate());

                    // The batch takes the line's actual quantity rather than its entered qty.
                    inventoryProduct.setQty(transactionProductItem.getActualQty());
                    saveBatchItem(inventoryProduct);

                    // Keyed by the batch copy's id, which came from the line through the JSON
                    // round trip.
                    existingTransactionProductItems.put(inventoryProduct.getTransactionProductId(), true);
                    ProductBalance2 stock = new ProductBalance2();
                    stock.setProductId(inventoryProduct.getProductId());
                    // The balance is recomputed from the stored batches after this line's batch is
                    // saved; a product that appears on several lines is rewritten once per line,
                    // and the last write wins.
                    stock.setBalance(getBatchActualQty(stock.getProductId()));
                    // 20003: list whose entries do not update the last purchase rate
                    if (transactionListId != 20003) {
                        // For list 20003 the new balance object is saved without a last purchase
                        // rate being set here.
                        stock.setLastPurchaseRate(getLastPurchaseRate(stock.getProductId()));
                    }

                    saveCurrentStock(stock);
                    // The membership test searches the lowercased text of the whole list for the
                    // id, so it matches substrings and only ids already in lowercase; remove then
                    // deletes the exact id if present.
                    if (pendingProductIds != null && !CollectionUtils.isEmpty(pendingProductIds) && pendingProductIds.toString().toLowerCase().contains(stock.getProductId())) {

                        // A product saved in this transaction is not pending; its balance was
                        // already stored above.
                        pendingProductIds.remove(stock.getProductId());
                    }
                }
                // break numberUpdate leaves this labelled block, skipping the rest of the number
                // update, but the method continues.
                numberUpdate:
                if (transactionNumberSeriesId != null && transactionNumber != null && transactionNumberId != null) {
                    // Parsed as an integer below; text that is not numeric throws
                    // NumberFormatException and aborts the post.
                    String prevOpeningNumbers = getNextTransactionNumber(transactionNumberId);
                    // Prefix and suffix give the series count, a prefix alone gives the prefix
                    // count, and no prefix leaves the count at 0 so the sequence is not updated.
                    if (openingStockStartValue != null && openingStockEndValue != null) {
                        requiredStockCount = countNumberSeries(transactionNumberId, openingStockStartValue, openingStockEndValue);
                    }
                    if (openingStockStartValue != null && openingStockEndValue == null) {
                        requiredStockCount = countTransactionNumbers(transactionNumberId, openingStockStartValue);
                    }
                    if (prevOpeningNumbers != null) {
                        int intTransactionNumbers = transactionNumber;
                        int intPrevOpeningNumbers = Integer.parseInt(prevOpeningNumbers);
                        // Example: number 15 against a stored next of 12 moves the opening marker
                        // to 15 and goes on to the sequence update; 10 against 12 stops here; 12
                        // against 12 skips setOpeningStock but still reaches the update.
                        if (intTransactionNumbers != intPrevOpeningNumbers) {
                            if (intTransactionNumbers > intPrevOpeningNumbers) {
                                setOpeningStock(intTransactionNumbers, transactionNumberId);
                            } else {

                                break numberUpdate;
                            }
                        }
                    } else if (prevOpeningNumbers == null) {
                        // With no stored next number, the transaction number is recorded as it is.
                        setOpeningStock(transactionNumber, transactionNumberId);
                    } else {
                        break numberUpdate;
                    }

                    // updateTransactionNumber stores transactionNumber + 1 as the sequence's last
                    // number.
                    if (requiredStockCount > 0) {
                        updateTransactionNumber(transactionNumberId, transactionNumber, transactionNumberSeriesId);
                    }
                }
                if (pendingProductIds != null && !CollectionUtils.isEmpty(pendingProductIds)) {
                    for (String pendingProductId : pendingProductIds) {
                        // Products that left the transaction get their balance set to their stock.
                        saveProductBalance(getBatchActualQty(pendingProductId), pendingProductId);
                    }
                }
                // The log is saved only inside the non-null products branch; a log failure is
                // printed and does not abort the post.
                if (saveLogs != null) {
                    try {
                        BusinessRepository.getInstance().saveLog(saveLogs);
                    } catch (Exception exr) {
                        exr.printStackTrace();
                    }
                }
            }

            // Each ledger item is tied to this transaction and given its created date, list id and
            // the whole rounded amount, replacing whatever value it held.
            if (ledgerItems != null) {
                for (CurrentAssetItem ledgerItem : ledgerItems) {
                    ledgerItem.setTransactionId(transactionId);
                    ledgerItem.setDate(createdDate);
                    ledgerItem.setValue(roundedAmount);
                    ledgerItem.setTransactionListId(transactionListId);
                    saveLedgerItem(ledgerItem);
                }
            }

            // The master batches are saved as they are, with no transaction id or date copied onto
            // them.
            List<PurchaseBatchItem> masterProductBatches = transaction.masterProductBatches;
            if (masterProductBatches != null && !CollectionUtils.isEmpty(masterProductBatches)) {
                for (PurchaseBatchItem masterProductBatch : masterProductBatches) {
                    saveTransactionItem(masterProductBatch);
                }
            }
            // A group record is marked as stock inventory when a batch with the same transaction
            // product id was saved in this post.
            if (itemRecords != null && !CollectionUtils.isEmpty(itemRecords)) {
                for (TransactionProduct itemRecord : itemRecords) {
                    itemRecord.setTransactionId(transactionId);
                    itemRecord.setTransactionListId(transactionListId);
                    itemRecord.setTransactionDate(transactionDate);
                    itemRecord.setStockInventory(existingTransactionProductItems.containsKey(itemRecord.getTransactionProductId()));
                    saveTransactionGroup(itemRecord);
                }
            }
        } catch (Exception exrr) {
            exrr.printStackTrace();
            // Rethrown after printing, so callers such as postBulkData see the failure.
            throw exrr;
        }

        return negativeProductListModel;
    }


    /**
     * A null serieId returns true without querying; otherwise the result is true only when
     * countTransactionNumber finds at least one match.
     */
    public boolean isTransactionNumberExists(String transactionNumber, String serieId, String fyId) {
        boolean exists = false;
        if (serieId != null) {
            if (countTransactionNumber(transactionNumber, serieId, fyId) > 0) {
                exists = true;
            }
            return exists;
        }
        // A null series id counts as "exists", which makes postTransaction throw.
        return true;
    }

    /**
     * Saves the bulk payload in a fixed order, each list followed by its change logs: items via
     * saveProducts, then categories, tax categories, units, product entities, product balances and
     * batches. It then posts the opening transactions and stores the product logs. Null or empty
     * lists are skipped. Any exception stops the remaining steps, is printed and gives false;
     * steps already saved stay saved.
     */
    public boolean postBulkData(BulkPostData bulkPostModel) {
        boolean returner = false;

        try {
            ArrayList<ListItem> companyItems = bulkPostModel.companyItems;
            if (!CollectionUtils.isEmpty(companyItems)) {
                ListItem[] companyItems2 = new ListItem[companyItems.size()];

                companyItems2 = companyItems.toArray(companyItems2);
                saveProducts(companyItems2);
            }

            // This log list and every other *Logs list go to saveOpeningStockItems, whatever
            // entity they describe.
            ArrayList<LogEntry> logItems = bulkPostModel.companyItemLogs;
            if (!CollectionUtils.isEmpty(logItems)) {
                LogEntry[] logItems2 = new LogEntry[logItems.size()];
                logItems2 = logItems.toArray(logItems2);
                saveOpeningStockItems(logItems2);
            }
            ArrayList<ListItem> brandItems = bulkPostModel.brandItems;
            if (!CollectionUtils.isEmpty(brandItems)) {
                ListItem[] brandItems2 = new ListItem[brandItems.size()];
                brandItems2 = brandItems.toArray(brandItems2);
                saveProducts(brandItems2);
            }

            ArrayList<LogEntry> brandItemLogs = bulkPostModel.brandItemLogs;
            if (!CollectionUtils.isEmpty(brandItemLogs)) {
                LogEntry[] brandLogItems2 = new LogEntry[brandItemLogs.size()];
                brandLogItems2 = brandItemLogs.toArray(brandLogItems2);
                saveOpeningStockItems(brandLogItems2);
            }

            ArrayList<ProductCategoryModel> productCategoryItems = bulkPostModel.productCategoryItems;
            if (!CollectionUtils.isEmpty(productCategoryItems)) {
                ProductCategoryModel[] productCategoryItems2 = new ProductCategoryModel[productCategoryItems.size()];
                productCategoryItems2 = productCategoryItems.toArray(productCategoryItems2);
                saveProductVariants(productCategoryItems2);
            }

            ArrayList<LogEntry> productCategoryItemLogs = bulkPostModel.productCategoryItemLogs;
            if (!CollectionUtils.isEmpty(productCategoryItemLogs)) {
                LogEntry[] productCategoryItemLogs2 = new LogEntry[productCategoryItemLogs.size()];
                productCategoryItemLogs2 = productCategoryItemLogs.toArray(productCategoryItemLogs2);
                saveOpeningStockItems(productCategoryItemLogs2);
            }


            ArrayList<TaxCategoryModel> taxCategoryItems = bulkPostModel.taxCategoryItems;
            if (!CollectionUtils.isEmpty(taxCategoryItems)) {
                TaxCategoryModel[] taxCategoryItems2 = new TaxCategoryModel[taxCategoryItems.size()];
                taxCategoryItems2 = taxCategoryItems.toArray(taxCategoryItems2);
                saveBrands(taxCategoryItems2);
            }
            ArrayList<LogEntry> taxCategoryItemLogs = bulkPostModel.taxCategoryItemLogs;
            if (!CollectionUtils.isEmpty(taxCategoryItemLogs)) {
                LogEntry[] taxCategoryItemLogs2 = new LogEntry[taxCategoryItemLogs.size()];
                taxCategoryItemLogs2 = taxCategoryItemLogs.toArray(taxCategoryItemLogs2);
                saveOpeningStockItems(taxCategoryItemLogs2);
            }

            ArrayList<UnitEntity> unitItems = bulkPostModel.unitItems;
            if (!CollectionUtils.isEmpty(unitItems)) {
                UnitEntity[] unitItems2 = new UnitEntity[unitItems.size()];
                unitItems2 = unitItems.toArray(unitItems2);
                saveListItems(unitItems2);
            }

            ArrayList<LogEntry> unitItemLogs = bulkPostModel.unitItemLogs;
            if (!CollectionUtils.isEmpty(unitItemLogs)) {
                LogEntry[] unitItemLogs2 = new LogEntry[unitItemLogs.size()];
                unitItemLogs2 = unitItemLogs.toArray(unitItemLogs2);
                saveOpeningStockItems(unitItemLogs2);
            }


            ArrayList<ProductEntity> productVariants = bulkPostModel.productVariants;
            if (!CollectionUtils.isEmpty(productVariants)) {
                ProductEntity[] productVariants2 = new ProductEntity[productVariants.size()];
                productVariants2 = productVariants.toArray(productVariants2);
                saveUnits(productVariants2);
            }

            // Each product gets a balance row carrying its purchase rate as the last purchase
            // rate; a row found by getCurrentStock is updated, otherwise a new row with only the
            // product id and rate is created.
            ArrayList<ProductModel> productsDataModel = bulkPostModel.productsDataModel;
            ArrayList<ProductBalance2> balanceModel = new ArrayList<>();
            if (!CollectionUtils.isEmpty(productsDataModel)) {
                for (ProductModel productsDataModel2 : productsDataModel) {
                    ProductBalance2 stock = getCurrentStock(productsDataModel2.getProductId());
                    if (stock != null) {
                        stock.setLastPurchaseRate(productsDataModel2.getPurchaseRate());
                    } else {
                        stock = new ProductBalance2();
                        stock.setProductId(productsDataModel2.getProductId());
                        stock.setLastPurchaseRate(productsDataModel2.getPurchaseRate());
                    }
                    balanceModel.add(stock);
                }
                if (!CollectionUtils.isEmpty(balanceModel)) {
                    // Balances are saved before the product batches.
                    saveCurrentStocks(balanceModel.toArray(new ProductBalance2[0]));
                }
                saveProductBatches(productsDataModel.toArray(new ProductModel[0]));
            }

            ArrayList<TransactionModel> productsOpeningModels = bulkPostModel.productsOpeningModels;
            ArrayList<LogEntry> productsOpeningLogs = bulkPostModel.productsOpeningLogs;

            // Opening transactions are posted only when both the models and the logs are present;
            // every model then needs a log matching its transaction id, or the whole bulk post
            // fails.
            if (!CollectionUtils.isEmpty(productsOpeningModels) && !CollectionUtils.isEmpty(productsOpeningLogs)) {
                for (TransactionModel transactionModel : productsOpeningModels) {
                    List<TransactionProduct> productList = transactionModel.transactionProducts;
                    List<CurrentAssetItem> ledgerItems = transactionModel.currentAssetsTransactions;
                    // A probe entry with only objectId set; contains and indexOf find the real log
                    // only through LogEntry.equals, so its definition decides what counts as a
                    // match.
                    LogEntry itemLog = new LogEntry();
                    itemLog.setObjectId(transactionModel.getTransactionId());
                    if (productsOpeningLogs.contains(itemLog)) {
                        int itemIndex = productsOpeningLogs.indexOf(itemLog);
                        LogEntry saveLog = productsOpeningLogs.get(itemIndex);
                        if (productList != null && saveLog != null && !CollectionUtils.isEmpty(productList)) {
                            // The model's transactionProductBatches become the group records; a
                            // failure in postTransaction escapes the loop and makes the bulk post
                            // return false.
                            postTransaction(productList, transactionModel, ledgerItems, transactionModel.transactionProductBatches, saveLog);
                        } else {
                            // A model without products aborts the whole bulk post, which returns
                            // false.
                            throw new RuntimeException("opening item not found");
                        }
                    } else {
                        throw new RuntimeException("Log item for opening item not found");

                    }
                }
            }
            ArrayList<LogEntry> productsDataModelLogs = bulkPostModel.productsDataModelLogs;
            if (!CollectionUtils.isEmpty(productsDataModelLogs)) {
                LogEntry[] productsDataModelLogs2 = new LogEntry[productsDataModelLogs.size()];
                productsDataModelLogs2 = productsDataModelLogs.toArray(productsDataModelLogs2);
                saveOpeningStockItems(productsDataModelLogs2);
            }
            // Logged only after every step succeeded; the whole payload is serialized into the
            // message.
            AppUtils.log(className + " postProductItemList  bulkDataPosted productsDataModels: " + new Gson().toJson(bulkPostModel));
            returner = true;
        } catch (Exception exrr) {
            exrr.printStackTrace();
        }
        return returner;

    }


    /**
     * With a stored sequence, fills a missing last number from getLastTransactionNumber, checks
     * that it parses, and then stores transactionNumber + 1; e.g. 17 gives "18". If the number is
     * still null or is not numeric, the parse throws and nothing is saved. All failures are
     * printed, not thrown.
     */
    public void updateTransactionNumber(String transactionNumberId, Integer transactionNumber, String transactionNumberSeriesId) {
        try {
            NumberSeriesData transactionNumbers = getNumberSequence(transactionNumberId);
            if (transactionNumbers != null) {
                if (transactionNumbers.lastTransactionNumber == null) {
                    String lastTransactionNumber = getLastTransactionNumber(transactionNumberId);
                    if (lastTransactionNumber != null) {
                        transactionNumbers.lastTransactionNumber = lastTransactionNumber;
                    }
                }
                // throws for a missing or non-numeric stored number
                Integer.parseInt(transactionNumbers.lastTransactionNumber);

                // transactionNumber is unboxed here; a null number throws NullPointerException,
                // which the catch below swallows.
                transactionNumbers.lastTransactionNumber = String.valueOf(transactionNumber + 1);
                transactionNumbers.numberSeriesId = transactionNumberSeriesId;
                saveSequence(transactionNumbers);
            } else {
                // With no stored sequence, a new one is created from the last stored number plus
                // one, e.g. "41" gives "42". It is stored under transactionNumberId, and
                // transactionNumber is not used.
                String lastTransactionNumber = getLastTransactionNumber(transactionNumberId);
                if (lastTransactionNumber != null) {

                    int newNumber = Integer.parseInt(lastTransactionNumber) + 1;

                    NumberSeriesData numberSeriesData = new NumberSeriesData();
                    numberSeriesData.transactionNumberId = transactionNumberId;
                    numberSeriesData.numberSeriesId = transactionNumberSeriesId;

                    numberSeriesData.lastTransactionNumber = String.valueOf(newNumber);
                    saveSequence(numberSeriesData);
                }
            }
        } catch (Exception exr) {
            exr.printStackTrace();
        }
    }

    // Filter arguments come first, followed by the given values in placeholder order.
    private static Object[] bindArgs(List filterArgs, Object... values) {
        // A null filterArgs adds nothing; e.g. filter args [b1, c1] with values (listId, text)
        // give [b1, c1, listId, text].
        ArrayList<Object> args = new ArrayList<>();
        if (filterArgs != null) {
            args.addAll(filterArgs);
        }
        for (Object value : values) {
            args.add(value);
        }
        return args.toArray();
    }

    /**
     * Builds the paged item query and, as a side effect, sets countQuery to the same conditions
     * without ORDER, LIMIT or OFFSET. The filter clauses are ANDed in a fixed order: brand,
     * company, category, transaction type. Each id is queued in queryArgs in that same order, so
     * the arguments line up with their IN lists. Then come the list id, name pattern and nonzero
     * qty conditions, the ordering, LIMIT and OFFSET. Example: brands [b1, b2] bind b1, b2,
     * listId, pattern, limit, offset.
     */
    public final SupportSQLiteQuery buildTransactionProductsQuery(AccountFilter filter, String transactionListId, String limitCount, String offsetCount, String paddedSearchText) {
        // The shared fields are reset first, so nothing from a previous build leaks into this one;
        // queryArgs always ends up a new non-null list.
        queryArgs = null;
        filterCheck = false;
        countQuery = null;
        queryArgs = new ArrayList();
        filterCheck = false;
        SupportSQLiteQuery stockItemQuery = null;

        String stockItemSql = itemsSql;
        String countItemSql = countSql;

        if (filter != null) {
            if (filter.getBrandIds() != null && filter.getBrandIds().length > 0) {

                if (filterCheck) {
                    stockItemSql = stockItemSql + " and ";
                    stockItemSql = stockItemSql + " brand.listItemsId IN(";
                    stockItemSql = SqlBuilder.appendRepeated(filter.getBrandIds().length, "?", ",", new StringBuilder(stockItemSql), ")");
                    countItemSql += " and ";
                    countItemSql += " brand.listItemsId IN(";
                    countItemSql = SqlBuilder.appendRepeated(filter.getBrandIds().length, "?", ",", new StringBuilder(countItemSql), ")");
                } else {
                    stockItemSql += " brand.listItemsId IN(";
                    stockItemSql = SqlBuilder.appendRepeated(filter.getBrandIds().length, "?", ",", new StringBuilder(stockItemSql), ")");
                    countItemSql += " brand.listItemsId IN(";
                    countItemSql = SqlBuilder.appendRepeated(filter.getBrandIds().length, "?", ",", new StringBuilder(countItemSql), ")");
                    filterCheck = true;
                }
                for (String brandId : filter.getBrandIds()) {
                    queryArgs.add(brandId);
                }
            }
            if (filter.getCompanyIds() != null && filter.getCompanyIds().length > 0) {
                if (filterCheck) {
                    stockItemSql = stockItemSql + " and ";
                    stockItemSql = stockItemSql + " company.listItemsId IN(";
                    stockItemSql = SqlBuilder.appendRepeated(filter.getCompanyIds().length, "?", ",", new StringBuilder(stockItemSql), ")");
                    countItemSql += " and ";
                    countItemSql += " company.listItemsId IN(";
                    countItemSql = SqlBuilder.appendRepeated(filter.getCompanyIds().length, "?", ",", new StringBuilder(countItemSql), ")");
                } else {
                    stockItemSql += " company.listItemsId IN(";
                    stockItemSql = SqlBuilder.appendRepeated(filter.getCompanyIds().length, "?", ",", new StringBuilder(stockItemSql), ")");
                    countItemSql += " company.listItemsId IN(";
                    countItemSql = SqlBuilder.appendRepeated(filter.getCompanyIds().length, "?", ",", new StringBuilder(countItemSql), ")");
                    filterCheck = true;
                }
                for (String companyId : filter.getCompanyIds()) {
                    queryArgs.add(companyId);
                }
            }
            if (filter.getCategoryIds() != null && filter.getCategoryIds().length > 0) {
                if (filterCheck) {
                    stockItemSql += " and ";
                    stockItemSql += " category.productCategoryId IN(";
                    stockItemSql = SqlBuilder.appendRepeated(filter.getCategoryIds().length, "?", ",", new StringBuilder(stockItemSql), ")");
                    countItemSql += " and ";
                    countItemSql += " category.productCategoryId IN(";
                    countItemSql = SqlBuilder.appendRepeated(filter.getCategoryIds().length, "?", ",", new StringBuilder(countItemSql), ")");
                } else {
                    stockItemSql += " category.productCategoryId IN(";
                    stockItemSql = SqlBuilder.appendRepeated(filter.getCategoryIds().length, "?", ",", new StringBuilder(stockItemSql), ")");
                    filterCheck = true;
                    countItemSql += " category.productCategoryId IN(";
                    countItemSql = SqlBuilder.appendRepeated(filter.getCategoryIds().length, "?", ",", new StringBuilder(countItemSql), ")");
                }
                for (String categoryId : filter.getCategoryIds()) {
                    queryArgs.add(categoryId);
                }
            }
            if (filter.getTransactionTypeIds() != null && filter.getTransactionTypeIds().length > 0) {
                if (filterCheck) {
                    stockItemSql += " and ";
                    stockItemSql += " type.transactionTypeFormId IN(";
                    stockItemSql = SqlBuilder.appendRepeated(filter.getTransactionTypeIds().length, "?", ",", new StringBuilder(stockItemSql), ")");
                    countItemSql += " and ";
                    countItemSql += " type.transactionTypeFormId IN(";
                    countItemSql = SqlBuilder.appendRepeated(filter.getTransactionTypeIds().length, "?", ",", new StringBuilder(countItemSql), ")");
                } else {
                    stockItemSql += " type.transactionTypeFormId IN(";
                    stockItemSql = SqlBuilder.appendRepeated(filter.getTransactionTypeIds().length, "?", ",", new StringBuilder(stockItemSql), ")");
                    filterCheck = true;
                    countItemSql += " type.transactionTypeFormId IN(";
                    countItemSql = SqlBuilder.appendRepeated(filter.getTransactionTypeIds().length, "?", ",", new StringBuilder(countItemSql), ")");
                }
                for (String transactionTypeFormId : filter.getTransactionTypeIds()) {
                    queryArgs.add(transactionTypeFormId);
                }
            }
        }

        // At least one filter clause was appended, so the list-id condition joins it with " and ".
        if (filterCheck && queryArgs != null) {


            StringBuilder sb = new StringBuilder();
            sb.append(stockItemSql);
            sb.append(" and trans.transactionListId = ?");
            // The parenthesis opened here closes after the qty tests, grouping the name test with
            // them before ORDER BY.
            sb.append(" and (products.name like ?");
            sb.append(" and transPro.qty != 0 and transPro.qty is not null )" +
                    " " +
                    " order by trans.modifiedDate desc, trans.transactionNumber desc " +
                    " Limit ?");
            sb.append(" OFFSET ? ");
            stockItemSql = sb.toString();


            StringBuilder sb2 = new StringBuilder();
            sb2.append(countItemSql);
            sb2.append(" and trans.transactionListId = ?");
            sb2.append(" and products.name like ?");
            sb2.append(" and transPro.qty != 0 and transPro.qty is not null ");
            countItemSql = sb2.toString();
            stockItemQuery = new SimpleSQLiteQuery(stockItemSql, bindArgs(queryArgs, transactionListId, paddedSearchText, limitCount, offsetCount));
            // The count binds the same arguments without limit and offset, matching its two
            // trailing placeholders.
            countQuery = new SimpleSQLiteQuery(countItemSql, bindArgs(queryArgs, transactionListId, paddedSearchText));
        } else if (!filterCheck && queryArgs != null) {
            // No filter clause was added, so the list-id condition follows "where " directly,
            // without a leading "and".
            StringBuilder sb3 = new StringBuilder();
            sb3.append(stockItemSql);
            sb3.append(" trans.transactionListId = ?");
            sb3.append(" and (products.name like ?");
            sb3.append(" and transPro.qty != 0 and transPro.qty is not null )" +
                    " " +
                    " order by trans.modifiedDate desc, trans.transactionNumber desc " +
                    " Limit ?");
            sb3.append(" OFFSET ? ");
            stockItemSql = sb3.toString();

            StringBuilder sb4 = new StringBuilder();
            sb4.append(countItemSql);
            sb4.append(" trans.transactionListId = ?");
            sb4.append(" and products.name like ?");
            sb4.append(" and transPro.qty != 0 and transPro.qty is not null ");
            countItemSql = sb4.toString();
            stockItemQuery = new SimpleSQLiteQuery(stockItemSql, bindArgs(queryArgs, transactionListId, paddedSearchText, limitCount, offsetCount));
            countQuery = new SimpleSQLiteQuery(countItemSql, bindArgs(queryArgs, transactionListId, paddedSearchText));
        } else if (!filterCheck && queryArgs == null) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append(stockItemSql);
            sb5.append(" trans.transactionListId = ?");
            sb5.append(" and (products.name like ?");
            sb5.append(" and transPro.qty != 0 and transPro.qty is not null )" +
                    " " +
                    " order by trans.modifiedDate desc, trans.transactionNumber desc " +
                    " Limit ?");
            sb5.append(" OFFSET ? ");
            stockItemSql = sb5.toString();
            StringBuilder sb6 = new StringBuilder();
            sb6.append(countItemSql);
            sb6.append(" and trans.transactionListId = ?");
            sb6.append(" and products.name like ?");
            sb6.append(" and transPro.qty != 0 and transPro.qty is not null ");
            countItemSql = sb6.toString();

            stockItemQuery = new SimpleSQLiteQuery(stockItemSql, bindArgs(null, transactionListId, paddedSearchText, limitCount, offsetCount));
            countQuery = new SimpleSQLiteQuery(countItemSql, bindArgs(null, transactionListId, paddedSearchText));
        }


        return stockItemQuery;

    }

    /**
     * Same filter assembly as buildTransactionProductsQuery, applied to the unit summary and
     * total-amount bases. The returned query sums quantities per primary unit, and summaryQuery
     * gets the matching total amount. Here the name placeholder comes before the list id, so
     * bindArgs receives (text, list id) in that order. The "qty != 0" test already drops rows with
     * a null qty, because comparing NULL yields NULL.
     */
    public final SupportSQLiteQuery buildUnitSummaryQuery(AccountFilter filter, String transactionListId, String paddedSearchText) {
        queryArgs = null;
        filterCheck = false;
        summaryQuery = null;
        queryArgs = new ArrayList();
        filterCheck = false;
        SupportSQLiteQuery unitSummaryQuery = null;

        String unitSummarySqlQuery = unitSummarySql;
        String totalAmountSqlQuery = totalAmountSql;

        if (filter != null) {
            if (filter.getBrandIds() != null && filter.getBrandIds().length > 0) {

                if (filterCheck) {
                    unitSummarySqlQuery = unitSummarySqlQuery + " and ";
                    unitSummarySqlQuery = unitSummarySqlQuery + " brand.listItemsId IN(";
                    unitSummarySqlQuery = SqlBuilder.appendRepeated(filter.getBrandIds().length, "?", ",", new StringBuilder(unitSummarySqlQuery), ")");
                    totalAmountSqlQuery += " and ";
                    totalAmountSqlQuery += " brand.listItemsId IN(";
                    totalAmountSqlQuery = SqlBuilder.appendRepeated(filter.getBrandIds().length, "?", ",", new StringBuilder(totalAmountSqlQuery), ")");

                } else {
                    unitSummarySqlQuery += " brand.listItemsId IN(";
                    unitSummarySqlQuery = SqlBuilder.appendRepeated(filter.getBrandIds().length, "?", ",", new StringBuilder(unitSummarySqlQuery), ")");
                    totalAmountSqlQuery += " brand.listItemsId IN(";
                    totalAmountSqlQuery = SqlBuilder.appendRepeated(filter.getBrandIds().length, "?", ",", new StringBuilder(totalAmountSqlQuery), ")");
                    filterCheck = true;
                }
                for (String brandId : filter.getBrandIds()) {
                    queryArgs.add(brandId);
                }
            }
            if (filter.getCompanyIds() != null && filter.getCompanyIds().length > 0) {
                if (filterCheck) {
                    unitSummarySqlQuery = unitSummarySqlQuery + " and ";
                    unitSummarySqlQuery = unitSummarySqlQuery + " company.listItemsId IN(";
                    unitSummarySqlQuery = SqlBuilder.appendRepeated(filter.getCompanyIds().length, "?", ",", new StringBuilder(unitSummarySqlQuery), ")");
                    totalAmountSqlQuery += " and ";
                    totalAmountSqlQuery += " company.listItemsId IN(";
                    totalAmountSqlQuery = SqlBuilder.appendRepeated(filter.getCompanyIds().length, "?", ",", new StringBuilder(totalAmountSqlQuery), ")");
                } else {
                    unitSummarySqlQuery += " company.listItemsId IN(";
                    unitSummarySqlQuery = SqlBuilder.appendRepeated(filter.getCompanyIds().length, "?", ",", new StringBuilder(unitSummarySqlQuery), ")");
                    totalAmountSqlQuery += " company.listItemsId IN(";
                    totalAmountSqlQuery = SqlBuilder.appendRepeated(filter.getCompanyIds().length, "?", ",", new StringBuilder(totalAmountSqlQuery), ")");
                    filterCheck = true;
                }
                for (String companyId : filter.getCompanyIds()) {
                    queryArgs.add(companyId);
                }
            }
            if (filter.getCategoryIds() != null && filter.getCategoryIds().length > 0) {
                if (filterCheck) {
                    unitSummarySqlQuery += " and ";
                    unitSummarySqlQuery += " category.productCategoryId IN(";
                    unitSummarySqlQuery = SqlBuilder.appendRepeated(filter.getCategoryIds().length, "?", ",", new StringBuilder(unitSummarySqlQuery), ")");
                    totalAmountSqlQuery += " and ";
                    totalAmountSqlQuery += " category.productCategoryId IN(";
                    totalAmountSqlQuery = SqlBuilder.appendRepeated(filter.getCategoryIds().length, "?", ",", new StringBuilder(totalAmountSqlQuery), ")");
                } else {
                    unitSummarySqlQuery += " category.productCategoryId IN(";
                    unitSummarySqlQuery = SqlBuilder.appendRepeated(filter.getCategoryIds().length, "?", ",", new StringBuilder(unitSummarySqlQuery), ")");
                    filterCheck = true;
                    totalAmountSqlQuery += " category.productCategoryId IN(";
                    totalAmountSqlQuery = SqlBuilder.appendRepeated(filter.getCategoryIds().length, "?", ",", new StringBuilder(totalAmountSqlQuery), ")");
                }
                for (String categoryId : filter.getCategoryIds()) {
                    queryArgs.add(categoryId);
                }
            }
            if (filter.getTransactionTypeIds() != null && filter.getTransactionTypeIds().length > 0) {
                if (filterCheck) {
                    unitSummarySqlQuery += " and ";
                    unitSummarySqlQuery += " type.transactionTypeFormId IN(";
                    unitSummarySqlQuery = SqlBuilder.appendRepeated(filter.getTransactionTypeIds().length, "?", ",", new StringBuilder(unitSummarySqlQuery), ")");
                    totalAmountSqlQuery += " and ";
                    totalAmountSqlQuery += " type.transactionTypeFormId IN(";
                    totalAmountSqlQuery = SqlBuilder.appendRepeated(filter.getTransactionTypeIds().length, "?", ",", new StringBuilder(totalAmountSqlQuery), ")");
                } else {
                    unitSummarySqlQuery += " type.transactionTypeFormId IN(";
                    unitSummarySqlQuery = SqlBuilder.appendRepeated(filter.getTransactionTypeIds().length, "?", ",", new StringBuilder(unitSummarySqlQuery), ")");
                    filterCheck = true;
                    totalAmountSqlQuery += " type.transactionTypeFormId IN(";
                    totalAmountSqlQuery = SqlBuilder.appendRepeated(filter.getTransactionTypeIds().length, "?", ",", new StringBuilder(totalAmountSqlQuery), ")");
                }
                for (String transactionTypeFormId : filter.getTransactionTypeIds()) {
                    queryArgs.add(transactionTypeFormId);
                }
            }
        }
        if (filterCheck && queryArgs != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(unitSummarySqlQuery);
            // The placeholder order is name, then list id, the reverse of the item query; the
            // bindArgs calls below follow that order.
            sb.append(" and products.name like ?");
            sb.append("  and transPro.qty != 0    and trans.transactionListId = ?");
            sb.append("  GROUP BY transPro.primaryUnitId ");

            unitSummarySqlQuery = sb.toString();

            StringBuilder sb2 = new StringBuilder();
            sb2.append(totalAmountSqlQuery);
            sb2.append(" and products.name like ?");
            // Uses the unaliased table name, because totalAmountSql does not alias
            // transactionProducts.
            sb2.append(" and  transactionProducts.qty != 0 and transactionProducts.qty is not null and  trans.transactionListId = ?");
            sb2.append(" ");
            totalAmountSqlQuery = sb2.toString();

            unitSummaryQuery = new SimpleSQLiteQuery(unitSummarySqlQuery, bindArgs(queryArgs, paddedSearchText, transactionListId));
            summaryQuery = new SimpleSQLiteQuery(totalAmountSqlQuery, bindArgs(queryArgs, paddedSearchText, transactionListId));
        } else if (!filterCheck && queryArgs != null) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(unitSummarySqlQuery);
            sb3.append(" products.name like ?");
            sb3.append("  and transPro.qty != 0    and trans.transactionListId = ?");
            sb3.append(" GROUP BY transPro.primaryUnitId ");

            unitSummarySqlQuery = sb3.toString();

            StringBuilder sb4 = new StringBuilder();
            sb4.append(totalAmountSqlQuery);
            sb4.append(" products.name like ?");
            sb4.append(" and  transactionProducts.qty != 0 and transactionProducts.qty is not null and  trans.transactionListId = ?");
            sb4.append(" ");
            totalAmountSqlQuery = sb4.toString();

            unitSummaryQuery = new SimpleSQLiteQuery(unitSummarySqlQuery, bindArgs(queryArgs, paddedSearchText, transactionListId));
            summaryQuery = new SimpleSQLiteQuery(totalAmountSqlQuery, bindArgs(queryArgs, paddedSearchText, transactionListId));
        } else if (!filterCheck && queryArgs == null) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append(unitSummarySqlQuery);
            sb5.append(" products.name like ?");
            sb5.append("  and transPro.qty != 0    and trans.transactionListId = ?");
            sb5.append(" GROUP BY transPro.primaryUnitId ");

            unitSummarySqlQuery = sb5.toString();

            StringBuilder sb6 = new StringBuilder();
            sb6.append(totalAmountSqlQuery);
            sb6.append(" products.name like ?");
            sb6.append(" and  transactionProducts.qty != 0 and transactionProducts.qty is not null and  trans.transactionListId = ?");
            sb6.append(" ");
            totalAmountSqlQuery = sb6.toString();
            unitSummaryQuery = new SimpleSQLiteQuery(unitSummarySqlQuery, bindArgs(null, paddedSearchText, transactionListId));
            summaryQuery = new SimpleSQLiteQuery(totalAmountSqlQuery, bindArgs(null, paddedSearchText, transactionListId));
        }
        return unitSummaryQuery;
    }

        /**
         * Undoes a stored transaction's stock effect. Each product row is reverted, and its
         * InventoryProduct copy, made by the same JSON round trip postTransaction uses and paired
         * by index, goes to updateBatch. Then the transaction group is deleted and the log saved.
         * Exceptions other than log failures reach the caller.
         */
        public void revertTransactionProducts(String transactionId, LogEntry saveLogs) throws Exception {

            // No date format is set here, unlike in postTransaction, so Date fields round-trip in
            // Gson's default format.
            GsonBuilder gsonWrapper = new GsonBuilder();
            gsonWrapper.serializeNulls();

            Type transactionProductType = new ReloadTransactionProductListType().getType();
            Type transactionProductBatchListType = new ReloadTransactionProductBatchListType().getType();
            List<TransactionProduct> revertedTransactionProduct = new ArrayList<>();

            List<TransactionProduct> transactionProductList = getTransactionProductsList(transactionId);
            if (transactionProductList != null) {

                String itemList = gsonWrapper.create().toJson(transactionProductList, transactionProductType);
                List revertedTransactionProductBatchList2 = (List) gsonWrapper.create().fromJson(itemList, transactionProductBatchListType);
                for (int i = 0; i < transactionProductList.size(); i++) {
                    TransactionProduct transactionProductItem = transactionProductList.get(i);
                    revertTransactionProduct(transactionProductItem);
                    InventoryProduct batch = (InventoryProduct) revertedTransactionProductBatchList2.get(i);
                    updateBatch(batch);
                }
            }
            deleteTransactionGroup(transactionId);
            if (saveLogs != null) {
                try {
                    BusinessRepository.getInstance().saveLog(saveLogs);
                } catch (Exception exr) {
                    exr.printStackTrace();
                }
            }
        }
    /**
     * Runs the unit summary query, then the total query that the same build left in summaryQuery,
     * and returns the total with the unit rows attached.
     */
    public OpeningStockSummary getOpeningStockSummary(AccountFilter filter, String searchText, String transactionProductListId) {
        OpeningStockSummary openingStockSummary = null;
        List items;
        String paddedSearchText;
        openingStockSummary = new OpeningStockSummary();
        items = new ArrayList<TransactionProductStockItem>();
        try {
            // A null searchText throws here inside the try, so an empty summary object comes back.
            if (searchText.isEmpty() || searchText.equalsIgnoreCase("%%")) {
                paddedSearchText = "%%";
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("%");
                sb.append(searchText);
                sb.append("%");
                paddedSearchText = sb.toString();
            }
            if (filter != null) {
                SupportSQLiteQuery unitSummaryQuery = buildUnitSummaryQuery(filter, transactionProductListId, paddedSearchText);
                if (unitSummaryQuery != null) {
                    items = getUnitItems(unitSummaryQuery);
                }
            } else {
                SupportSQLiteQuery unitSummaryQuery = buildUnitSummaryQuery(filter, transactionProductListId, paddedSearchText);
                if (unitSummaryQuery != null) {
                    items = getUnitItems(unitSummaryQuery);
                }
            }

               // Null unit rows give a total of 0.0 and an empty unit list.
               if (items != null) {
                   SupportSQLiteQuery  sqlQuery = summaryQuery;
                   if (sqlQuery != null) {
                       // The queried object replaces the one created above; if it is null,
                       // setUnitItems throws, the catch swallows the exception and the method
                       // returns null.
                       openingStockSummary = queryOpeningStockSummary(sqlQuery);
                   }
                   openingStockSummary.setUnitItems(items);
               } else {
                   openingStockSummary.setTotalAmount(0.0);
                   openingStockSummary.setUnitItems(new ArrayList<>());
               }


        } catch (Exception e) {
            e.printStackTrace();

        }

        return openingStockSummary;
    }


    /**
     * Deletes one transaction product's items and ledger rows, and also deletes the transaction
     * group when getTransactionProductCount for the transaction's list reports exactly one. A
     * missing product or transaction throws NullPointerException to the caller; log failures are
     * only printed.
     */
    public void deleteTransaction(String transactionProductId, LogEntry saveLogs) throws Exception{
        TransactionProduct transactionItem = getTransactionProduct(transactionProductId);
        String transactionId = transactionItem.getTransactionId();
        TransactionModel transactionModel = getTransactionById(transactionId);
        int transactionListId = transactionModel.getTransactionListId();
        TransactionProductsStockItems transactionItems = getTransactionProductCount(transactionListId);
        if (transactionItems.getTotalCount() == 1) {
            // The item and ledger deletes take the transaction product id, while the group delete
            // takes the transaction id.
            deleteTransactionItems(transactionProductId);
            deleteLedgerItems(transactionProductId);
            deleteTransactionGroup(transactionId);

        } else {
            deleteTransactionItems(transactionProductId);
            deleteLedgerItems(transactionProductId);

        }
        if (saveLogs != null) {
            try {
                BusinessRepository.getInstance().saveLog(saveLogs);
            } catch (Exception exr) {
                exr.printStackTrace();
            }
        }
    }
}
