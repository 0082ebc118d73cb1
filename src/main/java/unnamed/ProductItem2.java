package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Wire model of one product row; brand, category and name are marked serialize = false, so only
 * qty and value are written out.
 */
public final class ProductItem2 {
    @Expose(serialize = false)
    @SerializedName("brand")
    private String brand;
    @Expose(serialize = false)
    @SerializedName("category")
    private String category;
    @Expose(serialize = false)
    @SerializedName("productName")
    private String productName;
    @SerializedName("qty")
    private Double qty;
    @SerializedName("value")
    private Double value;

    public final void setQty(Double d) {
        this.qty = d;
    }

    public final void setValue(Double d) {
        this.value = d;
    }


    /**
     * Turns this row into the summary row, keeping whatever qty and value are set on it.
     */
    public final void setNameToTotal() {
        this.productName = "Total";
    }
}
