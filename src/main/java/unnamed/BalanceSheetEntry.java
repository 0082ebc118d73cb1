package unnamed;

/**
 * One row of a balance sheet holding a liability column and an asset column, each with its own
 * label and amount.
 */
public final class BalanceSheetEntry {

    @pv2("liabilityAccountName")
    private String liabilityAccountName;

    @pv2("liabilityAmount")
    private Double liabilityAmount;

    @pv2("assetAccountName")
    private String assetAccountName;

    @pv2("assetAmount")
    private Double assetAmount;

    /**
     * Labels the asset side of this row as the total row.
     */
    public final void markAssetAccountTotal() {

        assetAccountName = "Total";
    }

    public final void setAssetAmount(Double d) {
        assetAmount = d;
    }

    public final void markLiabilityAccountTotal() {

        liabilityAccountName = "Total";
    }

    public final void setLiabilityAmount(Double d) {
        liabilityAmount = d;
    }
}
