/*
 * Gson-mapped row with an amount and a name; setTotal labels the row "Total" instead of taking a
 * name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ProductLine {
    @SerializedName("productAmount")
    private Double productAmount;
    @SerializedName("productName")
    private String productName;

    public ProductLine()
    {
    }

    public final void setProductAmount(Double d)
    {
        productAmount = d;
    }

    public final void setTotal()
    {
        productName = "Total";
    }
}
