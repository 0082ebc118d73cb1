/*
 * Gson-mapped row of quantity and value totals for a product, its brand, category and unit.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ItemTotals {

    @SerializedName("productName")
    private String productName;
    @SerializedName("brand")
    private String brand;
    @SerializedName("category")
    private String category;
    @SerializedName("unitName")
    private String unitName;
    @SerializedName("qty")
    private Double qty;
    @SerializedName("value")
    private Double value;

    /**
     * Marks the row as a summary by setting its product name to "Total".
     */
    public final void markAsTotal() {
        this.productName = "Total";
    }

    public final void setValue(Double value) {
        this.value = value;
    }
}
