/*
 * Gson row of a stock summary holding product and category names plus opening, inward, outward and
 * closing values; only the four values have setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class StockSummaryItem {

    @SerializedName("productName")
    private String productName;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("opening")
    private Double opening;

    @SerializedName("inward")
    private Double inward;

    @SerializedName("outward")
    private Double outward;

    @SerializedName("closing")
    private Double closing;

    public final void setClosing(Double d) {
        this.closing = d;
    }

    public final void setInward(Double d) {
        this.inward = d;
    }

    public final void setOpening(Double d) {
        this.opening = d;
    }

    public final void setOutward(Double d) {
        this.outward = d;
    }

    /**
     * Makes the row a total line by setting the product name to "Total ", with a trailing space;
     * every other field keeps its value.
     */
    public final void markAsTotal() {
        this.productName = "Total ";
    }
}
