/*
 * Carries one chunk of a product import as a Gson-mapped payload. It holds the import items, name
 * arrays for products, categories, brands, companies and units, two list ids, three counters and a
 * last-chunk flag. The no-argument constructor starts the references at null, the counters at 0
 * and lastChunk at false, and Gson overwrites whichever keys the JSON holds. equals, hashCode and
 * toString cover all twelve fields. There are no setters, and itemPosted has no getter, so it is
 * read only by equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductImportItems {

    @SerializedName("importItems")
    private List<ProductImportItem> importItems;

    /**
     * The JSON key is the singular productName; the other name arrays likewise use singular keys.
     */
    @SerializedName("productName")
    private String[] productNames;

    @SerializedName("categoryName")
    private String[] categoryNames;

    @SerializedName("brandName")
    private String[] brandNames;

    @SerializedName("companyName")
    private String[] companyNames;

    @SerializedName("unitName")
    private String[] unitNames;

    @SerializedName("brandListId")
    private String brandListId;

    @SerializedName("companyListId")
    private String companyListId;

    /**
     * If the key is missing from the JSON, the constructor's 0 remains; an explicit JSON null sets
     * the field to null.
     */
    @SerializedName("totalItems")
    private Integer totalItems;

    @SerializedName("invalidItems")
    private Integer invalidItems;

    @SerializedName("itemPosted")
    private Integer itemPosted;

    /**
     * Stays false unless the JSON sets it.
     */
    @SerializedName("lastChunk")
    private Boolean lastChunk;

    public ProductImportItems() {
        this.importItems = null;
        this.productNames = null;
        this.categoryNames = null;
        this.brandNames = null;
        this.companyNames = null;
        this.unitNames = null;
        this.brandListId = null;
        this.companyListId = null;
        this.totalItems = 0;
        this.invalidItems = 0;
        this.itemPosted = 0;
        this.lastChunk = false;
    }

    public final String getBrandListId() {
        return brandListId;
    }

    public final String[] getBrandNames() {
        return brandNames;
    }

    public final String[] getCategoryNames() {
        return categoryNames;
    }

    public final String getCompanyListId() {
        return companyListId;
    }

    public final String[] getCompanyNames() {
        return companyNames;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; any other object must match on every field.
        if (this != other) {
            if (other instanceof ProductImportItems) {
                ProductImportItems that = (ProductImportItems) other;
                // areEqual treats two nulls as equal and null against non-null as unequal. The
                // list compares element by element through List.equals.
                if (!Intrinsics.areEqual(this.importItems, that.importItems)) {
                    return false;
                }

                // Arrays compare by reference here, since areEqual falls back to equals, which
                // arrays inherit from Object. Payloads holding separately built but identical
                // arrays are therefore unequal.
                if (!Intrinsics.areEqual(this.productNames, that.productNames)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.categoryNames, that.categoryNames)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.brandNames, that.brandNames)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.companyNames, that.companyNames)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.unitNames, that.unitNames)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.brandListId, that.brandListId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.companyListId, that.companyListId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.totalItems, that.totalItems)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.invalidItems, that.invalidItems)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.itemPosted, that.itemPosted)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.lastChunk, that.lastChunk)) {
                    return false;
                }
            } else {
                // Any object that is not a ProductImportItems, including null, is unequal.
                return false;
            }
        }

        return true;
    }

    public final List<ProductImportItem> getImportItems() {
        return importItems;
    }

    public final Integer getInvalidItems() {
        return invalidItems;
    }

    public final Boolean getLastChunk() {
        return lastChunk;
    }

    @Override
    public final int hashCode() {
        int result;

        List<ProductImportItem> importItems = this.importItems;
        // Standard multiply-by-31 chain over all twelve fields in declaration order; null adds 0
        // and int overflow wraps. For a freshly constructed object every term is 0 until
        // lastChunk, so the result is Boolean.FALSE.hashCode(), which is 1237.
        result = (importItems != null ? importItems.hashCode() : 0) * 31;
        String[] productNames = this.productNames;
        // Array fields hash by content through Arrays.hashCode; objects that are equal hold the
        // same arrays, so their hashes agree.
        result = (result + (productNames != null ? Arrays.hashCode(productNames) : 0)) * 31;
        String[] categoryNames = this.categoryNames;
        result = (result + (categoryNames != null ? Arrays.hashCode(categoryNames) : 0)) * 31;
        String[] brandNames = this.brandNames;
        result = (result + (brandNames != null ? Arrays.hashCode(brandNames) : 0)) * 31;
        String[] companyNames = this.companyNames;
        result = (result + (companyNames != null ? Arrays.hashCode(companyNames) : 0)) * 31;
        String[] unitNames = this.unitNames;
        result = (result + (unitNames != null ? Arrays.hashCode(unitNames) : 0)) * 31;
        String brandListId = this.brandListId;
        result = (result + (brandListId != null ? brandListId.hashCode() : 0)) * 31;
        String companyListId = this.companyListId;
        result = (result + (companyListId != null ? companyListId.hashCode() : 0)) * 31;
        Integer totalItems = this.totalItems;
        result = (result + (totalItems != null ? totalItems.hashCode() : 0)) * 31;
        Integer invalidItems = this.invalidItems;
        result = (result + (invalidItems != null ? invalidItems.hashCode() : 0)) * 31;
        Integer itemPosted = this.itemPosted;
        result = (result + (itemPosted != null ? itemPosted.hashCode() : 0)) * 31;

        Boolean lastChunk = this.lastChunk;
        result = result + (lastChunk != null ? lastChunk.hashCode() : 0);

        return result;
    }

    public final String[] getProductNames() {
        return productNames;
    }

    public final Integer getTotalItems() {
        return totalItems;
    }

    public final String[] getUnitNames() {
        return unitNames;
    }

    @Override
    public final String toString() {
        List<ProductImportItem> importItems = this.importItems;
        // Arrays.toString renders contents such as [a, b], and "null" for a null array, rather
        // than the array's identity string.
        String productNames = Arrays.toString(this.productNames);
        String categoryNames = Arrays.toString(this.categoryNames);
        String brandNames = Arrays.toString(this.brandNames);
        String companyNames = Arrays.toString(this.companyNames);
        String unitNames = Arrays.toString(this.unitNames);
        String brandListId = this.brandListId;
        String companyListId = this.companyListId;
        Integer totalItems = this.totalItems;
        Integer invalidItems = this.invalidItems;
        Integer itemPosted = this.itemPosted;
        Boolean lastChunk = this.lastChunk;
        StringBuilder builder = new StringBuilder();
        // The labels use the singular JSON key names, such as productName, for the array fields.
        builder.append("ProductImportItems(importItems=");
        builder.append(importItems);
        builder.append(", productName=");
        builder.append(productNames);
        builder.append(", categoryName=");
        builder.append(categoryNames);
        builder.append(", brandName=");
        builder.append(brandNames);
        builder.append(", companyName=");
        builder.append(companyNames);
        builder.append(", unitName=");
        builder.append(unitNames);
        builder.append(", brandListId=");
        builder.append(brandListId);
        builder.append(", companyListId=");
        builder.append(companyListId);
        builder.append(", totalItems=");
        builder.append(totalItems);
        builder.append(", invalidItems=");
        builder.append(invalidItems);
        builder.append(", itemPosted=");
        builder.append(itemPosted);
        builder.append(", lastChunk=");
        builder.append(lastChunk);
        builder.append(")");
        return builder.toString();
    }
}
