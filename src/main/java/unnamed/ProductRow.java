/*
 * Gson-mapped report row pairing a product's ID and name with its CategoryStockRow columns under
 * the "cols" key; it has only setters, so instances are filled in code.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ProductRow {
    @SerializedName("productId")
    private String productId;
    @SerializedName("productName")
    private String productName;
    @SerializedName("cols")
    private CategoryStockRow cols;

    public final void setCols(CategoryStockRow value) {
        this.cols = value;
    }

    public final void setProductId(String value) {
        this.productId = value;
    }

    public final void setProductName(String value) {
        this.productName = value;
    }

}
