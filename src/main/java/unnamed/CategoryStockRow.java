/*
 * Holds one product's line in a category stock report: names, unit, and opening, inward, outward
 * and closing quantities, with productId as its identity. Gson maps the fields by their
 * SerializedName keys. updateOpening builds up the opening quantity from transactions, while the
 * other figures are set directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;

public final class CategoryStockRow implements Serializable {

    @Expose(serialize = false)
    @SerializedName("productId")
    private String productId;
    @Expose(serialize = false)
    @SerializedName("qty")
    private Double qty;
    @Expose(serialize = false)
    @SerializedName("transactionListId")
    private Integer transactionListId;
    @Expose(serialize = false)
    @SerializedName("otherParties")
    private ArrayList<String> otherParties;
    @SerializedName("productName")
    private String productName;
    @SerializedName("unitName")
    private String unitName;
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

    /**
     * otherParties starts as an empty list for rows built through this constructor.
     */
    public CategoryStockRow(String productId) {
        this.productId = productId;
        otherParties = new ArrayList<>();
    }

    /**
     * Does nothing when transactionName is null. Otherwise a null opening is first set to 0, and a
     * non-null value is then added through SqlBuilder.add with a "#.###" formatter; for example, a
     * fresh row given 2.5 and a name adds 2.5 to 0. A null value with a name only turns a null
     * opening into 0.
     */
    public void updateOpening(Double value, String transactionName) {
        // Locale.ROOT symbols keep the decimal separator a dot, whatever the device locale.
        final DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.ROOT));

        if (value != null && transactionName != null) {
            if (opening == null) {
                opening = 0d;
            }
            opening = SqlBuilder.add(value, opening, decimalFormat);

        } else if (transactionName != null && value == null) {
            if (opening == null) {
                opening = 0d;
            }
        }
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public Double getOpening() {
        return opening;
    }

    public Double getInward() {
        return inward;
    }

    public Double getOutward() {
        return outward;
    }

    public Double getClosing() {
        return closing;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getProductId() {
        return productId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setOpening(Double opening) {
        this.opening = opening;
    }

    public void setInward(Double inward) {
        this.inward = inward;
    }

    public void setOutward(Double outward) {
        this.outward = outward;
    }

    public void setClosing(Double closing) {
        this.closing = closing;
    }

    @Override
    public boolean equals(Object obj) {
        // Two rows are equal when their productIds are equal, whatever their quantities. productId
        // must be non-null on the receiver, or this throws NullPointerException.
        if (obj != null && obj instanceof CategoryStockRow) {
            CategoryStockRow item = (CategoryStockRow) obj;
            return productId.equals(item.productId);
        } else {
            return false;
        }
    }

    // Members that the report code calls.
    private Double openingQty;

    public void setOpeningQty(Double openingQty) {
        this.openingQty = openingQty;
    }
}
