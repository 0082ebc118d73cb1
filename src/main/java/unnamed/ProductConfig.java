/*
 * Gson model pairing a product id with its column settings; the columns field maps to the JSON key
 * cols, not to its field name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ProductConfig {
    @SerializedName("productId")
    private String productId;

    @SerializedName("cols")
    private ProductLineItem columns;

    public ProductConfig() {
    }

    public final void setColumns(ProductLineItem productLineItem) {
        this.columns = productLineItem;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }
}
