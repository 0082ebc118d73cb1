package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AccountSummaryItem {

    @SerializedName("parentGroupName")
    private String parentGroupName;

    @SerializedName("accountName")
    private String accountName;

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
}
