/*
 * Product queries for a Room-style DAO: the abstract methods run the SQL, and the concrete methods
 * build raw SQL text from fixed prefix strings plus filter clauses, then run it through
 * SimpleSQLiteQuery with bound values. queryProducts and getInventoryList both reset and fill the
 * shared instance fields queryArgs and hasWhereClause, so two builds running at once on one
 * instance would mix their arguments. In every builder, each appended "?" gets a matching
 * queryArgs or argument-array entry in the same order, while group type, inventory and paging
 * values are written straight into the SQL text. getProductDialogList and getInventoryList pair a
 * paged list query with an unpaged count query over the same filters, and queryInChunks splits
 * long id lists across several getImportItemsByNames calls.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.collect.Lists;
import androidx.sqlite.db.SimpleSQLiteQuery;

import android.text.TextUtils;

import com.bribebex.app.dbroom.itemmodels.ImportItemModel;
import com.bribebex.app.dbroom.itemmodels.InventoryList;
import com.bribebex.app.dbroom.itemmodels.ProductDialogList;
import com.bribebex.app.dbroom.itemmodels.ProductLastConfigItem;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract public class ProductDao {

    public abstract LiveData getInventoryProductNames();
    public abstract LiveData getNonInventoryProductsByGroupType(Integer groupType);
    public abstract LiveData searchNonInventoryProducts(String name);
    public abstract LiveData getProductNamesByQuery(SupportSQLiteQuery query);

    /**
     * Called by queryInChunks with at most 500 ids at a time.
     */
    public abstract ArrayList getImportItemsByNames(String[] productIds);

    public abstract LiveData getNonInventoryProductNames();

    public abstract ArrayList getExportItems();

    public abstract int getCount();


    public abstract LiveData searchProductsByNameAndCategory(String name, String Code);

    public abstract LiveData getInventoryProductsByGroupAndQuery( Integer groupType, String name);

    public abstract LiveData searchProductsWithPackQuantity(String name);

    public abstract LiveData getProductsWithPackQuantity();

    public abstract LiveData searchInventoryProducts(String code);
    public abstract LiveData searchNonInventoryProductsByGroup(Integer categoryId, String name);
    public abstract LiveData getInventoryProductsByGroupType(Integer categoryId);
    public abstract LiveData searchNonInventoryProductsByTax(Integer invId, String name);
    public abstract LiveData getNonInventoryProductsByTaxAndGroup(Integer invId, Integer groupId);
    public abstract LiveData getNonInventoryProductsByTaxValue(Integer invId);
    public abstract LiveData searchNonInventoryProductsByTaxAndGroup(String query,Integer inventoryId, Integer categoryId);
    /**
     * Runs the query that queryProducts builds, and its LiveData is what queryProducts returns.
     */
    public abstract LiveData getProductsByQuery(SupportSQLiteQuery query);

    public abstract ArrayList getProductCacheItemsPage(String query);

    /**
     * Runs the paged list query built by getInventoryList.
     */
    public abstract ArrayList getInventoryItems(SupportSQLiteQuery query);

    public abstract LiveData getAllProductsWithVariants();
    public abstract ProductLastConfigItem getLastProductConfig();

    /**
     * Runs the paged list query from getProductDialogList; countMatchingRows below runs its
     * unpaged count.
     */
    public abstract ArrayList getProductDialogItems(SupportSQLiteQuery query);
    public abstract int countMatchingRows(SupportSQLiteQuery query);

    /**
     * Runs getInventoryList's count query, which has the same filters and arguments but no limit.
     */
    public abstract int countProducts(SupportSQLiteQuery query);

    /**
     * Used by loadImportItems with all the caller's ids in one call, without chunking.
     */
    public abstract ArrayList getProductCacheItemsByIds(String[] productIds);

    /**
     * Has no WHERE, so getProductDialogList appends " where " before its inventory condition.
     */
    public final String itemSelectSql = "select productId as itemId , name as itemName, isSystem,productCode   from products ";

    public final String productCountSql = "select count (distinct (productId)) from products " ;

    /**
     * Base list query for getInventoryList: one row per product, with stock taken from
     * productBalance, a missing balance counted as 0 and rounded to 3 places. The brand, company,
     * category and inventory aliases are the ones the filter clauses refer to. Its WHERE already
     * restricts groupTypeId to 101 or 102, so every appended filter starts with " and ".
     */
    public final String productListSql = " select distinct( pro.productId ),pro.name as productName,pro.sellingPrice, inventory.lastPurchaseRate as purchasePrice,pro.sellingPrice,pro.inventory,pro.groupTypeId,pro.charges," +
            "  round(( case when inventory.balance is not null  then inventory.balance else 0 end ),3) as currentStock, unt.unitId,unt.name as unitName  from products pro  left join productBalance inventory on pro.productId = inventory.productId " +
            " left join productVariants var on pro.productId = var.productId " +
            " left join units unt on var.unitId = unt.unitId " +
            " left join taxCategory on pro.taxCategoryId = taxCategory.taxCategoryId" +
            " left join listItems brand on pro.brandId = brand.listItemsId " +
            " left join listItems company on pro.companyId = company.listItemsId " +
            " left join productCategories category on pro.productCategoryId = category.productCategoryId " +
            " where pro.groupTypeId IN(101,102)";

    /**
     * Uses the same FROM, joins and WHERE as productListSql so one filterString fits both, and
     * counts distinct productId because the variant join can repeat a product.
     */
    public final  String productListCountSql = " select count (distinct( pro.productId ))  from products pro  left join productBalance inventory on pro.productId = inventory.productId " +
            " left join productVariants var on pro.productId = var.productId " +
            " left join units unt on var.unitId = unt.unitId " +
            " left join taxCategory on pro.taxCategoryId = taxCategory.taxCategoryId" +
            " left join listItems brand on pro.brandId = brand.listItemsId " +
            " left join listItems company on pro.companyId = company.listItemsId " +
            " left join productCategories category on pro.productCategoryId = category.productCategoryId " +
            " where pro.groupTypeId IN(101,102) ";

    /**
     * Ends with " where ", so the first condition queryProducts appends must not begin with "and";
     * hasWhereClause tracks whether one has been added yet.
     */
    public final String itemJoinPrefixSql =  "select pro.name,pro.productId from products pro  left join taxCategory on pro.taxCategoryId = taxCategory.taxCategoryId" +
            " left join listItems brand on pro.brandId = brand.listItemsId " +
            " left join listItems company on pro.companyId = company.listItemsId " +
            " left join productCategories category on pro.productCategoryId = category.productCategoryId " +
            " where ";
    /**
     * Count counterpart that mostly refers to the table as products, so queryProducts writes its
     * count-side clauses with "products." where the list side uses "pro.".
     */
    public final  String countJoinPrefixSql = "select count(products.productId) from products " +
            " left join taxCategory on pro.taxCategoryId = taxCategory.taxCategoryId" +
            " left join listItems brand on products.brandId = brand.listItemsId " +
            " left join listItems company on products.companyId = company.listItemsId " +
            " left join productCategories category on products.productCategoryId = category.productCategoryId " +
            " where " ;

    /**
     * Bound values for the query being built, in placeholder order, held on the instance across
     * the build.
     */
    public ArrayList queryArgs;
    /**
     * Whether a condition already follows " where ", which decides if the next clause needs " and
     * ".
     */
    public boolean hasWhereClause = false;

    // Filter values are bound as parameters; queryArgs holds them in placeholder order.
    public  final  LiveData<?> queryProducts(String query, Integer groupType,AccountFilter filterData) {
        String productName = null;
        Integer taxCategory = -1;
        // An empty query or the literal "%%" matches every name; any other text becomes a
        // substring pattern, so "tea" becomes "%tea%".
        if(query.isEmpty() || query.equalsIgnoreCase("%%")){
            productName = "%%";
        }else{
            productName = "%"+query+"%";
        }

        String pageLimit = filterData.getLimit();
        String pageOffset = filterData.getOffset();

        // Clears state left by the previous build so earlier arguments or the earlier where-state
        // cannot leak into this query.
        queryArgs = null;
        hasWhereClause = false;

        queryArgs = new ArrayList();
        hasWhereClause=false;

        String[] brandFilter = filterData.getBrandIds();

        String productListSqlNew = itemJoinPrefixSql;
        String productCountSqlNew = countJoinPrefixSql;
        // Brands are the first filter, so hasWhereClause is still false here. One "?" is written
        // per id: ids {"4","9"} append " brand.listItemsId IN(?,?)" and add "4" and "9" to
        // queryArgs.
        if(brandFilter != null && filterData.getBrandIds().length > 0 ) {

            if(hasWhereClause){

                productListSqlNew = productListSqlNew+" and ";
                productListSqlNew = productListSqlNew+" brand.listItemsId IN(";
                productListSqlNew = productListSqlNew+TextUtils.join(",", Collections.nCopies(filterData.getBrandIds().length, "?"))+")";

                productCountSqlNew = productCountSqlNew+" and ";
                productCountSqlNew = productCountSqlNew+" brand.listItemsId IN(";
                productCountSqlNew = productCountSqlNew+TextUtils.join(",", Collections.nCopies(filterData.getBrandIds().length, "?"))+")";

            }else{
                hasWhereClause = true;
                productListSqlNew = productListSqlNew+" brand.listItemsId IN(";
                productListSqlNew = productListSqlNew+TextUtils.join(",", Collections.nCopies(filterData.getBrandIds().length, "?"))+")";

                productCountSqlNew = productCountSqlNew+" brand.listItemsId IN(";
                productCountSqlNew = productCountSqlNew+TextUtils.join(",", Collections.nCopies(filterData.getBrandIds().length, "?"))+")";
            }

            for (String prop: filterData.getBrandIds()){
                queryArgs.add(prop);
            }
        }

        // The clause is only added for a non-empty array, and the loop below adds nothing for an
        // empty one, so placeholders and arguments still line up.
        if(filterData.getCompanyIds()!=null ) {

            if(filterData.getCompanyIds().length > 0) {

                if (hasWhereClause) {

                    productListSqlNew = productListSqlNew + " and ";
                    productListSqlNew = productListSqlNew + " company.listItemsId IN(";
                    productListSqlNew = productListSqlNew + TextUtils.join(",", Collections.nCopies(filterData.getCompanyIds().length, "?")) + ")";

                    productCountSqlNew = productCountSqlNew + " and ";
                    productCountSqlNew = productCountSqlNew + " company.listItemsId IN(";
                    productCountSqlNew = productCountSqlNew + TextUtils.join(",", Collections.nCopies(filterData.getCompanyIds().length, "?")) + ")";

                } else {
                    hasWhereClause = true;
                    productListSqlNew = productListSqlNew + " company.listItemsId IN(";
                    productListSqlNew = productListSqlNew + TextUtils.join(",", Collections.nCopies(filterData.getCompanyIds().length, "?")) + ")";

                    productCountSqlNew = productCountSqlNew + " company.listItemsId IN(";
                    productCountSqlNew = productCountSqlNew + TextUtils.join(",", Collections.nCopies(filterData.getCompanyIds().length, "?")) + ")";
                }
            }

            for (String prop : filterData.getCompanyIds()) {
                queryArgs.add(prop);
            }
        }

        String[] productCategories = filterData.getCategoryIds();
        // Categories follow the same pattern as brands, joined by " and " when an earlier filter
        // exists.
        if(productCategories != null && filterData.getCategoryIds().length > 0 ) {

            if(hasWhereClause){

                productListSqlNew = productListSqlNew+" and ";
                productListSqlNew = productListSqlNew+" category.productCategoryId IN(";
                productListSqlNew = productListSqlNew+TextUtils.join(",", Collections.nCopies(filterData.getCategoryIds().length, "?"))+")";

                productCountSqlNew = productCountSqlNew+" and ";
                productCountSqlNew = productCountSqlNew+" category.productCategoryId IN(";
                productCountSqlNew = productCountSqlNew+TextUtils.join(",", Collections.nCopies(filterData.getCategoryIds().length, "?"))+")";

            }else{
                hasWhereClause = true;
                productListSqlNew = productListSqlNew+" category.productCategoryId IN(";
                productListSqlNew = productListSqlNew+TextUtils.join(",", Collections.nCopies(filterData.getCategoryIds().length, "?"))+")";

                productCountSqlNew = productCountSqlNew+" category.productCategoryId IN(";
                productCountSqlNew = productCountSqlNew+TextUtils.join(",", Collections.nCopies(filterData.getCategoryIds().length, "?"))+")";
            }

            for (String prop: filterData.getCategoryIds()){
                queryArgs.add(prop);
            }
        }

        // The inventory value is bound as one placeholder; IN(?) with a single copy acts as "= ?".
        if(filterData.getInventory()!=null ) {


            if(hasWhereClause){

                productListSqlNew = productListSqlNew + " and ";
                productListSqlNew = productListSqlNew + " pro.inventory IN(";
                productListSqlNew = productListSqlNew + TextUtils.join(",", Collections.nCopies(1, "?")) + ")";

                productCountSqlNew = productCountSqlNew + " and ";
                productCountSqlNew = productCountSqlNew + " products.inventory IN(";
                productCountSqlNew = productCountSqlNew + TextUtils.join(",", Collections.nCopies(1, "?")) + ")";
            } else{
                hasWhereClause = true;
                productListSqlNew = productListSqlNew + " pro.inventory IN(";
                productListSqlNew = productListSqlNew + TextUtils.join(",", Collections.nCopies(1, "?")) + ")";

                productCountSqlNew = productCountSqlNew + " products.inventory IN(";
                productCountSqlNew = productCountSqlNew + TextUtils.join(",", Collections.nCopies(1, "?")) + ")";
            }
            queryArgs.add(filterData.getInventory());
        }

        SupportSQLiteQuery finalQuery = null;

        // Once any filter is in, the name condition joins with " and "; otherwise it follows "
        // where " directly. Either way the name pattern is appended last to queryArgs, which
        // matches the position of its placeholder.
        if(hasWhereClause && queryArgs !=null) {

            productListSqlNew = productListSqlNew+" and pro.name like ? ";
            productCountSqlNew = productCountSqlNew+" and products.name like ? ";
            queryArgs.add(productName);


            if(taxCategory!=null && taxCategory != -1){
                productListSqlNew = productListSqlNew + " and taxCategory.taxValue ='" + taxCategory + "' ";
                productCountSqlNew = productCountSqlNew + " and taxCategory.taxValue ='" + taxCategory + "' ";
            }

            // A null or 0 groupType means no group restriction; other values are written into the
            // SQL text and add no argument.
            if(groupType!=null && groupType != 0){
                productListSqlNew = productListSqlNew + " and pro.groupTypeId ='" + groupType + "'";
                productCountSqlNew = productCountSqlNew + " and products.groupTypeId ='" + groupType + "'";
            }

            productListSqlNew = productListSqlNew+ "order by pro.name ";
            productCountSqlNew = productCountSqlNew+ "order by products.name ";

            // Limit and offset are inserted as given, and only into the list query; with either
            // one null, all matches are returned.
            if(pageLimit != null && pageOffset != null) {
                productListSqlNew = productListSqlNew + " limit " + pageLimit + " offset " + pageOffset + " ";
            }

            // List and count share one argument array because both strings received the same
            // placeholders in the same order.
            finalQuery = new SimpleSQLiteQuery(productListSqlNew, queryArgs.toArray());
            SupportSQLiteQuery countQuery = new SimpleSQLiteQuery(productCountSqlNew, queryArgs.toArray());

        }else if(!hasWhereClause && queryArgs !=null) {

            // No filter was added, so the name condition sits directly after " where ".
            productListSqlNew = productListSqlNew + " pro.name like ? ";
            productCountSqlNew = productCountSqlNew + " products.name like ? ";
            queryArgs.add(productName);


            if (taxCategory != null && taxCategory != -1) {
                productListSqlNew = productListSqlNew + " and taxCategory.taxValue ='" + taxCategory + "' ";
                productCountSqlNew = productCountSqlNew + " and taxCategory.taxValue ='" + taxCategory + "' ";
            }
            if(groupType!=null && groupType != 0){
                productListSqlNew = productListSqlNew + " and pro.groupTypeId ='" + groupType + "'";
                productCountSqlNew = productCountSqlNew + " and products.groupTypeId ='" + groupType + "'";
            }

            productListSqlNew = productListSqlNew + "order by pro.name ";
            productCountSqlNew = productCountSqlNew + "order by products.name ";

            if(pageLimit != null && pageOffset != null) {
                productListSqlNew = productListSqlNew + " limit " + pageLimit + " offset " + pageOffset + " ";
            }

            finalQuery = new SimpleSQLiteQuery(productListSqlNew, queryArgs.toArray());
            SupportSQLiteQuery countQuery = new SimpleSQLiteQuery(productCountSqlNew, queryArgs.toArray());

        }else if(!hasWhereClause && queryArgs ==null) {

            productListSqlNew = productListSqlNew + " and products.name like ? ";
            productCountSqlNew = productCountSqlNew + " and products.name like ? ";

            if (taxCategory != null && taxCategory != -1) {
                productListSqlNew = productListSqlNew + " and taxCategory.taxValue ='" + taxCategory + "' ";
                productCountSqlNew = productCountSqlNew + " and taxCategory.taxValue ='" + taxCategory + "' ";
            }
            if(groupType!=null && groupType != 0){
                productListSqlNew = productListSqlNew + " and products.groupTypeId ='" + groupType + "'";
                productCountSqlNew = productCountSqlNew + " and products.groupTypeId ='" + groupType + "'";
            }

            productListSqlNew = productListSqlNew + "order by products.name ";
            productCountSqlNew = productCountSqlNew + "order by products.name ";

            if(pageLimit != null && pageOffset != null) {
                productListSqlNew = productListSqlNew + " limit " + pageLimit + " offset " + pageOffset + " ";
            }

            finalQuery = new SimpleSQLiteQuery(productListSqlNew, new Object[]{productName});
            SupportSQLiteQuery countQuery = new SimpleSQLiteQuery(productCountSqlNew, new Object[]{productName});
        }

        // If no query was built, an empty MutableLiveData is returned, and its observers are not
        // called until a value is set.
        if(finalQuery!= null) {

            return  getProductsByQuery(finalQuery);
        }
        return new MutableLiveData<>();
    }

    public final ProductDialogList getProductDialogList(String item, int accountId,int inventoryId,int maxResult,int offSet){

        ProductDialogList listItems = null;
        try {

            listItems = new ProductDialogList();

            String productListSqlNew = itemSelectSql;
            String productCountSqlNew = productCountSql;

            // The inventory id is written into the SQL, so a WHERE always exists and every later
            // clause starts with " and ".
            productListSqlNew = productListSqlNew+ " where products.inventory = '" +inventoryId+"'";
            productCountSqlNew = productCountSqlNew+ " where products.inventory = '" +inventoryId+"'";

            Object[] searchArgs = new Object[0];
            // A null item or "%%" skips the search. Otherwise the item is used as the LIKE pattern
            // exactly as given, so the caller supplies any % wildcards, and it is bound twice to
            // match either the name or the product code.
            if(item != null && !item.equalsIgnoreCase("%%")) {
                productListSqlNew = productListSqlNew+" and ( products.name like ? or products.productCode like ? ) ";
                productCountSqlNew = productCountSqlNew+" and ( products.name like ? or products.productCode like ? ) ";
                searchArgs = new Object[]{item, item};
            }

            // An accountId of 0 means no group filter; any other value is compared to groupTypeId
            // with LIKE and an inlined literal, so 7 gives "like '7'".
            if(accountId != 0){
                productListSqlNew = productListSqlNew+" and products.groupTypeId like '" + accountId + "' ";
                productCountSqlNew = productCountSqlNew+" and products.groupTypeId like '" + accountId + "' ";
            }

            productListSqlNew = productListSqlNew+" order by products.name asc  ";
            // Only the list is paged, so setTotalCount reports every match: maxResult 20 with
            // offSet 40 returns the third page of 20.
            productListSqlNew = productListSqlNew + " limit " + maxResult + " offset " + offSet + " ";

            SupportSQLiteQuery query = new SimpleSQLiteQuery(productListSqlNew, searchArgs);
            // Both queries get the same searchArgs because they received identical placeholders.
            SupportSQLiteQuery countQuery = new SimpleSQLiteQuery(productCountSqlNew, searchArgs);

            ArrayList items = null;

            items = getProductDialogItems(query);
            int productCount = countMatchingRows(countQuery);

            // A null or empty result becomes an empty list, so a successful call always returns a
            // non-null item list.
            if(items!=null && !CollectionUtils.isEmpty(items)){
                listItems.setItems(items);
            }else{
                listItems.setItems(new ArrayList<>());
            }

            listItems.setTotalCount(productCount);

        }catch (Exception e){
            e.printStackTrace();
        }

        return listItems;
    }

    // Lists longer than 500 ids are split into chunks before querying.
    public final ArrayList queryInChunks(ArrayList productsParam){

        ArrayList productList = new ArrayList<>();
        try {
            // CollectionUtils.isEmpty treats null like an empty list, so either one yields an
            // empty result.
            if (!CollectionUtils.isEmpty(productsParam)) {
                if (productsParam.size() > 500) {

                    // Lists.partition gives consecutive sublists of 500, with the last one
                    // smaller: 1,201 ids make chunks of 500, 500 and 201, each queried separately,
                    // and the results are joined in chunk order.
                    List<List<String>> _productChunks = Lists.partition(productsParam, 500);

                    if (!CollectionUtils.isEmpty(_productChunks)) {

                        for (List<String> productChunk : _productChunks) {

                            String[] productIds = new String[productChunk.size()];
                            productChunk.toArray(productIds);

                            ArrayList items = getImportItemsByNames(productIds);
                            if (items != null && !CollectionUtils.isEmpty(items)) {
                                productList.addAll(items);
                            }
                        }
                    }
                } else {
                    // Lists of up to 500 ids go through a single call.
                    String[] productIds = new String[productsParam.size()];
                    productsParam.toArray(productIds);
                    ArrayList items = getImportItemsByNames(productIds);
                    if (items != null && !CollectionUtils.isEmpty(items)) {
                        productList.addAll(items);
                    }
                }
            }
        }catch (Exception e){
            // Items gathered from chunks that finished before the exception are kept and returned.
            e.printStackTrace();
        }
        return productList;
    }

    public List<ImportItemModel> loadImportItems(String[] productParams) {

        List<ImportItemModel> itemList = new ArrayList<ImportItemModel>();
        // The empty list is replaced by whatever getProductCacheItemsByIds returns for all ids at
        // once.
        itemList = getProductCacheItemsByIds(productParams);
        return itemList;
    }

    public InventoryList getInventoryList(String searchQuery, AccountFilter filterData) {

        String filterString = "";
        String searchString = searchQuery;
        Gson gson = new Gson();
        gson.toJson(filterData);

        // stringLimit holds the offset and startLimit the limit; the final SQL uses them in that
        // sense.
        String stringLimit = filterData.getOffset();
        String startLimit = filterData.getLimit();

        Integer groupType = filterData.getGroupType();
        Integer showStock = filterData.getStockFilter();
        int sortType = filterData.getSortType();

        InventoryList itemListData = new InventoryList();

        queryArgs = null;
        queryArgs = new ArrayList();
        int totalProductCount = 0;

        ArrayList _productChunkData = new ArrayList<>();
        ArrayList productData = new ArrayList<>();


        // A blank search becomes null, meaning no search filter; other text becomes a substring
        // pattern, so "rice" becomes "%rice%".
        if(searchString != null) {

            if (!searchString.equalsIgnoreCase(""))
                searchString = "%"+searchString+"%";
            else
                searchString = null;
        }

        // The groupType value is written into the SQL and binds nothing, so it does not shift the
        // argument order.
        if(groupType != null && groupType != 0) {
            filterString = filterString +" and pro.groupTypeId = "+groupType+" ";
        }

        if(searchString != null) {
            // The search pattern is added twice, once for name and once for code, ahead of the
            // brand, company and category ids, matching the order of the placeholders in
            // filterString.
            filterString = filterString +" and  ( pro.name like ? or pro.productCode like ? ) ";
            queryArgs.add(searchString);
            queryArgs.add(searchString);
        }

        String[] brandFilter = filterData.getBrandIds();

        // One "?" is written and one argument added per brand id.
        if(brandFilter != null && filterData.getBrandIds().length > 0 ) {

            filterString = filterString+" and brand.listItemsId IN(";
            filterString = filterString+TextUtils.join(",", Collections.nCopies(filterData.getBrandIds().length, "?"))+")";

            for (String props: filterData.getBrandIds()){
                queryArgs.add(props);
            }
        }

        if(filterData.getCompanyIds()!=null ) {
            // An empty company array adds no clause, and the loop then adds no arguments.
            if(filterData.getCompanyIds().length > 0) {
                filterString = filterString + " and company.listItemsId IN(";
                filterString = filterString + TextUtils.join(",", Collections.nCopies(filterData.getCompanyIds().length, "?")) + ")";
            }
            for (String prop : filterData.getCompanyIds()) {
                queryArgs.add(prop);
            }
        }

        String[] productCategories = filterData.getCategoryIds();
        if(productCategories != null && filterData.getCategoryIds().length > 0 ) {

            filterString = filterString+" and  category.productCategoryId IN(";
            filterString = filterString+TextUtils.join(",", Collections.nCopies(filterData.getCategoryIds().length, "?"))+")";

            for (String prop:filterData.getCategoryIds()){
                queryArgs.add(prop);
            }
        }

        if(filterData.getInventory()!=null){
            // The inventory value is concatenated into the SQL rather than bound, so it adds no
            // argument.
            filterString = filterString + " and pro.inventory = "+filterData.getInventory()+"";
        }

        if(showStock != null){
            // 0 keeps items with zero or negative stock or no balance row, 1 keeps items with
            // positive stock, and any other value applies no stock filter.
            if(showStock == 0){
                filterString = filterString +  " and ( inventory.balance <= 0 or inventory.balance is null ) " ;
            }else if(showStock == 1){
                filterString = filterString + " and inventory.balance > 0";
            }
        }

        String productListSqlNew = productListSql;
        String productCountSqlNew = productListCountSql;

        // filterString always starts with " and ", so it extends the existing groupTypeId
        // condition of both base queries, and both get identical text and arguments.
        if(!filterString.equalsIgnoreCase("")) {
            if(!productListSql.equalsIgnoreCase(""))
                productListSqlNew = productListSqlNew + filterString;

            if(!productListCountSql.equalsIgnoreCase(""))
                productCountSqlNew = productCountSqlNew +filterString;
        }

        if(sortType == 0) {

            // sortType 0 sorts by name ignoring case, 1 by stock from highest, 2 by stock from
            // lowest, with ties broken by name. "group by pro.productId" keeps one row per product
            // despite the joins, and any other sortType adds neither grouping nor ordering to the
            // list.
            productListSqlNew = productListSqlNew+" group by pro.productId order by pro.name collate nocase asc ";
            productCountSqlNew = productCountSqlNew+" order by pro.name collate nocase asc ";

        }else if(sortType == 1) {

            productListSqlNew = productListSqlNew+" group by pro.productId order by currentStock desc, pro.name collate nocase asc ";
            productCountSqlNew = productCountSqlNew+" order by pro.name collate nocase asc ";

        }else if(sortType == 2) {

            productListSqlNew = productListSqlNew+" group by pro.productId order by currentStock asc, pro.name collate nocase asc ";

        }

        if(!productListSqlNew.equalsIgnoreCase("")) {
            // Limit and offset are always appended as given: limit "20" with offset "40" returns
            // rows 41 to 60.
            productListSqlNew = productListSqlNew + " limit " + startLimit + " offset " + stringLimit + " ";
            SupportSQLiteQuery query = null;
            if(queryArgs == null){
                query = new SimpleSQLiteQuery(productListSqlNew);
            }else{
                // queryArgs lines up with the placeholders: search twice, then brands, companies
                // and categories.
                query = new SimpleSQLiteQuery(productListSqlNew, queryArgs.toArray());

            }
            productData = getInventoryItems(query);
        }
        if(!productCountSqlNew.equalsIgnoreCase("")) {


            SupportSQLiteQuery query = null;
            if(queryArgs == null){
                query = new SimpleSQLiteQuery(productCountSqlNew);
            }else{
                query = new SimpleSQLiteQuery(productCountSqlNew, queryArgs.toArray());
            }

            // The count query shares the filters and arguments but has no limit, so the total
            // covers every match, not just this page.
            totalProductCount = countProducts(query);
        }

        // A null or empty page becomes an empty list, so items is never null.
        if (productData != null && !CollectionUtils.isEmpty(productData)){
            _productChunkData.addAll(productData);
        }

        if(!CollectionUtils.isEmpty(_productChunkData)){
            itemListData.setItems(_productChunkData);
        }else{
            itemListData.setItems(new ArrayList<>());
        }

        itemListData.setTotalCount(totalProductCount);

        return itemListData;
    }
}
