/*
 * Builds filtered, paged product-stock listings and stores synced stock transactions on top of
 * abstract data-access methods that a subclass supplies. getInventoryList assembles SQL text and a
 * matching ordered argument list from an AccountFilter, runs a page query through queryRows and a
 * count query through countRows, and packs both into an InventoryList. syncTransaction updates or
 * creates the product's balance, saves the transaction unless its name is held by another product,
 * then marks the product synced, saves its batches and notifies a listener. getProductWithVariants
 * attaches variants, batches and the opening record to one product lookup.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import android.text.TextUtils;

import com.bribebex.app.dbroom.itemmodels.InventoryList;
import com.bribebex.app.dbroom.itemmodels.OpeningProductModel;
import com.bribebex.app.dbroom.itemmodels.ProductWithVariantsList;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class InventoryRepository {

	/**
	 * Runs the raw paged select built by getInventoryList; its rows become the listing items
	 * unchanged.
	 */
	public abstract ArrayList queryRows(SupportSQLiteQuery query);
	public abstract int countRows(SupportSQLiteQuery query);
	public abstract ProductWithVariantsList findProduct(String id);
	public abstract ArrayList findVariants(String productId);
	public abstract ProductBalance2 findEntity(String productId);
	public abstract ArrayList findBatches(String productId);
	public abstract OpeningProductModel findOpeningProduct(String productId);
	public abstract ProductModel findTransaction(String name);
	public abstract void saveEntity(ProductBalance2 balance);
	public abstract void markSynced(String productId);
	public abstract void saveTransaction(ProductModel model);
	public abstract void saveBatch(ProductEntity batch);



	/**
	 * Returns null if something throws before the InventoryList is created, such as a null
	 * ledgerFilter; a later failure returns a partly filled list. The condition text and addRows
	 * grow in the same order because each ? placeholder is bound by position.
	 */
	public InventoryList getInventoryList(String filters, AccountFilter ledgerFilter) {
		InventoryList result = null;

		try {


			Gson gson = new Gson();
			gson.toJson(ledgerFilter);
			String offset = ledgerFilter.getOffset();
			String limit = ledgerFilter.getLimit();
			Integer groupTypeId = ledgerFilter.getGroupType();
			Integer stockStatus = ledgerFilter.getStockFilter();
			int stockSortOrder = ledgerFilter.getSortType();
			result = new InventoryList();
			ArrayList<Object> addRows = new ArrayList<>();
			ArrayList resultList = new ArrayList<>();
			List Inventorys;
			String query = "";
			String countQuery;

			// A non-empty search term is wrapped in % wildcards for LIKE matching, e.g. "rice"
			// becomes "%rice%"; an empty string becomes null so no text condition is added.
			if (filters != null) {
				if (!filters.equalsIgnoreCase("")) {
					filters = "%" + filters + "%";
				} else {
					filters = null;
				}
			}

			// Group type is written into the SQL text rather than bound, so it adds no argument;
			// null or 0 means no group restriction.
			if (groupTypeId != null && groupTypeId != 0) {
				query += " and pro.groupTypeId = " + groupTypeId + " ";
			}

			if (filters != null) {
				// The same pattern is bound twice, once for the name and once for the product
				// code.
				query += " and ( pro.name like ? or pro.productCode like ? ) ";
				addRows.add(filters);
				addRows.add(filters);
			}

			if (ledgerFilter.getBrandIds() != null && ledgerFilter.getBrandIds().length > 0) {
				// One ? is generated per brand id, e.g. three ids give IN(?,?,?), and the ids are
				// appended to the arguments in the same order.
				query += " and brand.listItemsId IN(" + TextUtils.join(",", Collections.nCopies(
						ledgerFilter.getBrandIds().length, "?")) + ")";
				Collections.addAll(addRows, ledgerFilter.getBrandIds());
			}

			// A non-null but empty company array adds neither a condition nor any arguments.
			if (ledgerFilter.getCompanyIds() != null) {
				if (ledgerFilter.getCompanyIds().length > 0) {
					query += " and company.listItemsId IN(" + TextUtils.join(",", Collections.nCopies(
							ledgerFilter.getCompanyIds().length, "?")) + ")";
				}
				addRows.addAll(Arrays.asList(ledgerFilter.getCompanyIds()));
			}

			if (ledgerFilter.getCategoryIds() != null && ledgerFilter.getCategoryIds().length > 0) {
				query += " and  category.productCategoryId IN(" + TextUtils.join(",", Collections.nCopies(
						ledgerFilter.getCategoryIds().length, "?")) + ")";
				addRows.addAll(Arrays.asList(ledgerFilter.getCategoryIds()));
			}

			if (ledgerFilter.getInventory() != null) {
				query += " and pro.inventory = ? ";
				addRows.add(ledgerFilter.getInventory());
			}

			// Status 0 keeps products with no positive balance, including those without a balance
			// row; 1 keeps positive balances; any other value adds no condition.
			if (stockStatus != null) {
				if (stockStatus == 0) {
					query += " and ( inventory.balance <= 0 or inventory.balance is null ) ";
				} else if (stockStatus == 1) {
					query += " and inventory.balance > 0";
				}
			}

			// filterSql keeps only the added conditions so the count query can reuse them after
			// query is replaced by the full select.
			boolean isNullFilter = query.equalsIgnoreCase("");
			String filterSql = query;

			// Counting distinct product ids keeps products with several joined variant rows from
			// being counted more than once; joins and the base restriction match the select.
			countQuery = " select count (distinct( pro.productId )) " +
					" from products pro " +
					" left join productBalance inventory on pro.productId = inventory.productId " +
					" left join productVariants var on pro.productId = var.productId " +
					" left join units unt on var.unitId = unt.unitId " +
					" left join taxCategory on pro.taxCategoryId = taxCategory.taxCategoryId" +
					" left join listItems brand on pro.brandId = brand.listItemsId " +
					" left join listItems company on pro.companyId = company.listItemsId " +
					" left join productCategories category on pro.productCategoryId = category.productCategoryId " +
					" where pro.groupTypeId IN( 101,102 ) and pro.inventory=1 ";


			Object[] args;
			if (!isNullFilter) {

				// Each added condition already begins with "and", so it can follow the base WHERE
				// clause directly.
				query = " select distinct( pro.productId ),pro.name as productName,pro.sellingPrice, " +
						"inventory.lastPurchaseRate as purchasePrice,pro.sellingPrice,pro.inventory,pro.groupTypeId,pro.charges, " +
						" round(( case when inventory.balance is not null  then inventory.balance else 0 end ),3) as currentStock, " +
						"unt.unitId,unt.name as unitName " +
						" from products pro " +
						" left join productBalance inventory on pro.productId = inventory.productId " +
						" left join productVariants var on pro.productId = var.productId " +
						" left join units unt on var.unitId = unt.unitId " +
						" left join taxCategory on pro.taxCategoryId = taxCategory.taxCategoryId" +
						" left join listItems brand on pro.brandId = brand.listItemsId " +
						" left join listItems company on pro.companyId = company.listItemsId " +
						" left join productCategories category on pro.productCategoryId = category" +
						".productCategoryId " +
						" where pro.groupTypeId IN(101,102) and pro.inventory=1"
								+ query;

				countQuery = " select count (distinct( pro.productId )) " +
						" from products pro " +
						" left join productBalance inventory on pro.productId = inventory.productId " +
						" left join productVariants var on pro.productId = var.productId " +
						" left join units unt on var.unitId = unt.unitId " +
						" left join taxCategory on pro.taxCategoryId = taxCategory.taxCategoryId" +
						" left join listItems brand on pro.brandId = brand.listItemsId " +
						" left join listItems company on pro.companyId = company.listItemsId " +
						" left join productCategories category on pro.productCategoryId = category" +
						".productCategoryId " +
						" where pro.groupTypeId IN( 101,102 ) and pro.inventory=1 " + filterSql;
			} else {
				query = " select distinct( pro.productId ),pro.name as productName,pro.sellingPrice, " +
						"inventory.lastPurchaseRate as purchasePrice,pro.sellingPrice,pro.inventory,pro.groupTypeId,pro.charges, " +
						" round(( case when inventory.balance is not null  then inventory.balance else 0 end ),3) as currentStock, " +
						"unt.unitId,unt.name as unitName " +
						" from products pro " +
						" left join productBalance inventory on pro.productId = inventory.productId " +
						" left join productVariants var on pro.productId = var.productId " +
						" left join units unt on var.unitId = unt.unitId " +
						" left join taxCategory on pro.taxCategoryId = taxCategory.taxCategoryId" +
						" left join listItems brand on pro.brandId = brand.listItemsId " +
						" left join listItems company on pro.companyId = company.listItemsId " +
						" left join productCategories category on pro.productCategoryId = category" +
						".productCategoryId " +
						" where pro.groupTypeId IN(101,102) and pro.inventory=1";

			}
			//Order of products to be listed by default, stock status
			if (stockSortOrder == 0) {
				// Grouping by product id collapses the rows multiplied by the variant join; sort 0
				// orders by name, ignoring case.
				query += " group by pro.productId " + "order by pro.name collate nocase asc ";
				// Ordering a single count row does not change the count.
				countQuery += " order by pro.name collate nocase asc ";
			} else if (stockSortOrder == 1) {
				// Sort 1 lists the highest stock first, ties broken by name.
				query += " group by pro.productId " + "order by currentStock desc, pro.name collate nocase asc ";
				countQuery += " order by pro.name collate nocase asc ";
			} else if (stockSortOrder == 2) {
				// Sort 2 lists the lowest stock first; with any other sort value neither grouping
				// nor ordering is added.
				query += " group by pro.productId " + "order by currentStock asc, pro.name collate nocase asc ";
			}
			// Limit and offset are bound last, so they must be the final two values after all
			// filter arguments.
			query += " limit ? offset ? ";
			args = addRows.toArray();
			// The count query receives args without limit and offset because it has no paging
			// placeholders.
			ArrayList<Object> pagedRows = new ArrayList<>(addRows);
			pagedRows.add(limit);
			pagedRows.add(offset);
			SupportSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, pagedRows.toArray());
			SupportSQLiteQuery simpleSQLiteCountQuery = new SimpleSQLiteQuery(countQuery, args);

			Inventorys = queryRows(simpleSQLiteQuery);
			int count = countRows(simpleSQLiteCountQuery);

			// Null or empty query results still leave the list with an empty item list rather than
			// null.
			if (Inventorys != null && !CollectionUtils.isEmpty(Inventorys)) {
				resultList.addAll(Inventorys);
			}

			if (!CollectionUtils.isEmpty(resultList)) {
				result.setItems(resultList);
			} else {
				result.setItems(new ArrayList());
			}

			// The total covers every matching product, not just this page, e.g. 45 matches with
			// limit 20 and offset 40 give 5 items and a total of 45.
			result.setTotalCount(count);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns false, writing nothing, not even the balance, when a stored transaction with the
	 * same name belongs to another product; otherwise true. Exceptions from the data methods are
	 * printed and rethrown, and writes done before the failure stay in place.
	 */
	public boolean syncTransaction(List<ProductEntity> batchTransactions, ProductModel model, LogEntry listener) throws Exception {
		try {
			String productId = model.getProductId();
			String sharedTransactionId = model.getName();
			ProductModel newModel;

			ProductBalance2 inventoryDatum = null;
			// An existing balance only takes the incoming purchase rate; a new balance gets just
			// the product id and that rate.
			ProductBalance2 existing = findEntity(productId);
			if (existing != null) {

				inventoryDatum = existing;
				existing.setLastPurchaseRate(model.getPurchaseRate());
			} else {
				inventoryDatum = new ProductBalance2();
				inventoryDatum.setProductId(model.getProductId());
				inventoryDatum.setLastPurchaseRate(model.getPurchaseRate());

			}

			// The transaction name serves as the lookup key shared across products.
			newModel = findTransaction(sharedTransactionId);

			boolean isProductExists;

			// a stored transaction with the same name but another product is left untouched
			if (newModel != null && sharedTransactionId != null) {
				// Names that differ only in case still match; a differing name is treated as no
				// conflict and is saved.
				if (sharedTransactionId.equalsIgnoreCase(newModel.getName())) {
					// Same name and same product id, ignoring case, means the transaction already
					// belongs to this product, so it and the balance are saved again.
					if (productId.equalsIgnoreCase(newModel.getProductId())) {
						isProductExists = true;
						saveTransaction(model);
						saveEntity(inventoryDatum);
					} else {
						isProductExists = false;
					}
				} else {
					isProductExists = true;
					saveTransaction(model);
					saveEntity(inventoryDatum);
				}
			} else {
				isProductExists = true;
				saveTransaction(model);
				saveEntity(inventoryDatum);
			}

			// Synced marking, batch saving and notification happen only after the transaction and
			// balance were saved.
			if (isProductExists) {
				markSynced(productId);
			}

			if (isProductExists) {
				// Batches are saved one by one in list order; a null list throws here after the
				// transaction is already saved.
				for (int i = 0; i < batchTransactions.size(); i++) {
					ProductEntity batchTransaction = batchTransactions.get(i);
					saveBatch(batchTransaction);
				}
			}

			if (isProductExists && listener != null) {
				// A failing listener is printed and swallowed so it cannot turn a completed sync
				// into a failure.
				try {
					AppUtils.notifyCallback(listener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return isProductExists;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns null when findProduct finds nothing; variants, batches and opening are still queried
	 * in that case but discarded.
	 */
	public ProductWithVariantsList getProductWithVariants(String productId) {

		ProductWithVariantsList productWithVariants;
		ArrayList productVariants = findVariants(productId);
		productWithVariants = findProduct(productId);

		ArrayList inventoryAdjustments = findBatches(productId);
		OpeningProductModel opening = findOpeningProduct(productId);

		if (productWithVariants != null) {
			// Opening, variants and batches are attached exactly as the finders returned them.
			productWithVariants.setOpening(opening);
			productWithVariants.setProductVariants(productVariants);
			productWithVariants.setTransactionProductBatches(inventoryAdjustments);
		}
		return productWithVariants;
	}
}
