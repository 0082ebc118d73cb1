/*
 * Gson-mapped invoice line; markAsTotal turns a line into the totals row by setting its item name
 * to "Total".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class InvoiceLineItemModel {

    @SerializedName("itemName")
    private String itemName;
    @SerializedName("qty")
    private Double qty;
    @SerializedName("unit")
    private String unit;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("category")
    private String category;
    /**
     * With serialize false, productId is left out of written JSON only when Gson is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise Expose has no effect.
     */
    @Expose(serialize = false)
    @SerializedName("productId")
    private String productId;

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void markAsTotal() {
        this.itemName = "Total";
    }

    public final void setQty(Double qty) {
        this.qty = qty;
    }

}
