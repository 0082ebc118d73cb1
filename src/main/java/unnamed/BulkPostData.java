package unnamed;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds every list posted together in one request. Each item list is paired with a LogEntry list
 * for the same kind of record: product data, brands, companies, units, categories, tax categories
 * and opening entries. productVariants has no log list.
 */
public final class BulkPostData {

    public final ArrayList<ProductEntity> productVariants;

    public final ArrayList<ProductModel> productsDataModel;
    public final ArrayList<LogEntry> productsDataModelLogs;

    public final ArrayList<ListItem> brandItems;
    public final ArrayList<LogEntry> brandItemLogs;

    public final ArrayList<ListItem> companyItems;
    public final ArrayList<LogEntry> companyItemLogs;

    public final ArrayList<UnitEntity> unitItems;
    public final ArrayList<LogEntry> unitItemLogs;

    public final ArrayList<ProductCategoryModel> productCategoryItems;
    public final ArrayList<LogEntry> productCategoryItemLogs;

    public final ArrayList<TaxCategoryModel> taxCategoryItems;
    public final ArrayList<LogEntry> taxCategoryItemLogs;

    public final ArrayList<TransactionModel> productsOpeningModels;
    public final ArrayList<LogEntry> productsOpeningLogs;


    /**
     * Keeps the caller's lists without copying, so the caller's later changes show here. Adding or
     * removing items changes hashCode, so do not mutate the lists while this object sits in a
     * hash-based collection.
     */
    public BulkPostData(ArrayList<ProductEntity> productVariants,
                        ArrayList<ProductModel> productDataModels,
                        ArrayList<LogEntry> productDataModelLogs,
                        ArrayList<ListItem> brandItems,
                        ArrayList<LogEntry> brandItemLogs,
                        ArrayList<ListItem> companyItems,
                        ArrayList<LogEntry> companyItemLogs,
                        ArrayList<UnitEntity> unitItems,
                        ArrayList<LogEntry> unitItemLogs,
                        ArrayList<ProductCategoryModel> productCategoryItems,
                        ArrayList<LogEntry> productCategoryItemLogs,
                        ArrayList<TaxCategoryModel> taxCategoryItems,
                        ArrayList<LogEntry> taxCategoryItemLogs,
                        ArrayList<TransactionModel> productsOpeningItems,
                        ArrayList<LogEntry> productsOpeningItemLogs) {
        this.productVariants = productVariants;

        this.productsDataModel = productDataModels;
        this.productsDataModelLogs = productDataModelLogs;

        this.brandItems = brandItems;
        this.brandItemLogs = brandItemLogs;

        this.companyItems = companyItems;
        this.companyItemLogs = companyItemLogs;

        this.unitItems = unitItems;
        this.unitItemLogs = unitItemLogs;

        this.productCategoryItems = productCategoryItems;
        this.productCategoryItemLogs = productCategoryItemLogs;

        this.taxCategoryItems = taxCategoryItems;
        this.taxCategoryItemLogs = taxCategoryItemLogs;

        this.productsOpeningModels = productsOpeningItems;
        this.productsOpeningLogs = productsOpeningItemLogs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof cannot let a subclass break symmetry.
        if (!(other instanceof BulkPostData)) return false;
        BulkPostData that = (BulkPostData) other;
        // Compares all fifteen lists by content in field order and stops at the first mismatch.
        return Intrinsics.areEqual(productVariants, that.productVariants) &&
                Intrinsics.areEqual(productsDataModel, that.productsDataModel) &&
                Intrinsics.areEqual(productsDataModelLogs, that.productsDataModelLogs) &&
                Intrinsics.areEqual(brandItems, that.brandItems) &&
                Intrinsics.areEqual(brandItemLogs, that.brandItemLogs) &&
                Intrinsics.areEqual(companyItems, that.companyItems) &&
                Intrinsics.areEqual(companyItemLogs, that.companyItemLogs) &&
                Intrinsics.areEqual(unitItems, that.unitItems) &&
                Intrinsics.areEqual(unitItemLogs, that.unitItemLogs) &&
                Intrinsics.areEqual(productCategoryItems, that.productCategoryItems) &&
                Intrinsics.areEqual(productCategoryItemLogs, that.productCategoryItemLogs) &&
                Intrinsics.areEqual(taxCategoryItems, that.taxCategoryItems) &&
                Intrinsics.areEqual(taxCategoryItemLogs, that.taxCategoryItemLogs) &&
                Intrinsics.areEqual(productsOpeningModels, that.productsOpeningModels) &&
                Intrinsics.areEqual(productsOpeningLogs, that.productsOpeningLogs);

    }

    /**
     * Calls hashCode on every field, so all fifteen lists must be non-null. A null list throws
     * NullPointerException here even though equals accepts it.
     */
    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: list hashes 1 then 2 give 31 * 1 + 2 = 33. Keep the order
        // in step with equals when adding fields.
        int result = productVariants.hashCode();
        result = 31 * result + productsDataModel.hashCode();
        result = 31 * result + productsDataModelLogs.hashCode();
        result = 31 * result + brandItems.hashCode();
        result = 31 * result + brandItemLogs.hashCode();
        result = 31 * result + companyItems.hashCode();
        result = 31 * result + companyItemLogs.hashCode();
        result = 31 * result + unitItems.hashCode();
        result = 31 * result + unitItemLogs.hashCode();
        result = 31 * result + productCategoryItems.hashCode();
        result = 31 * result + productCategoryItemLogs.hashCode();
        result = 31 * result + taxCategoryItems.hashCode();
        result = 31 * result + taxCategoryItemLogs.hashCode();
        result = 31 * result + productsOpeningModels.hashCode();
        result = 31 * result + productsOpeningLogs.hashCode();
        return result;
    }

    /**
     * Prints every list in declaration order, so large lists produce long output.
     */
    @Override
    public final String toString() {
        return "PostProductItemModel(" +
                "productVariants=" + productVariants +
                ", productsDataModel=" + productsDataModel +
                ", productsDataModelLogs=" + productsDataModelLogs +
                ", brandItems=" + brandItems +
                ", brandItemLogs=" + brandItemLogs +
                ", companyItems=" + companyItems +
                ", companyItemLogs=" + companyItemLogs +
                ", unitItems=" + unitItems +
                ", unitItemLogs=" + unitItemLogs +
                ", productCategoryItems=" + productCategoryItems +
                ", productCategoryItemLogs=" + productCategoryItemLogs +
                ", taxCategoryItems=" + taxCategoryItems +
                ", taxCategoryItemLogs=" + taxCategoryItemLogs +
                ", productsOpeningModels=" + productsOpeningModels +
                ", productsOpeningLogs=" + productsOpeningLogs +
                ")";
    }

}
