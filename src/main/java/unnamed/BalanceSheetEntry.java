/*
 * Gson-mapped row with a liability side and an asset side, each an account name plus an amount;
 * the two mark methods turn either side into a "Total" row and the setters fill the amounts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class BalanceSheetEntry {

    @SerializedName("liabilityAccountName")
    private String liabilityAccountName;

    @SerializedName("liabilityAmount")
    private Double liabilityAmount;

    @SerializedName("assetAccountName")
    private String assetAccountName;

    @SerializedName("assetAmount")
    private Double assetAmount;

    public final void markAssetAccountTotal() {

        assetAccountName = "Total";
    }

    /**
     * Takes a boxed Double, so null clears the amount.
     */
    public final void setAssetAmount(Double assetAmount) {
        this.assetAmount = assetAmount;
    }

    public final void markLiabilityAccountTotal() {

        liabilityAccountName = "Total";
    }

    public final void setLiabilityAmount(Double liabilityAmount) {
        this.liabilityAmount = liabilityAmount;
    }
}
