package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ExpenseSummaryItem {

    @SerializedName("parentGroupName")
    private String parentGroupName;

    @SerializedName("expenseCategoryName")
    private String expenseCategoryName;

    @SerializedName("outAmount")
    private Double outAmount;


    public final void setOutAmount(Double outAmount) {
        this.outAmount = outAmount;
    }

    /**
     * Marks the row as the summary total by overwriting its group name.
     */
    public final void markAsTotal() {
        parentGroupName = "Total";
    }

    // Members that the report code calls.
    private Double total;

    public void setTotal(Double total) {
        this.total = total;
    }

    /** Starts every amount at zero. */
    public void initialize() {
        total = 0.0;
    }
}
