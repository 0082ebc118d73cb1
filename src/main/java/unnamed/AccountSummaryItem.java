package unnamed;

public final class AccountSummaryItem {

    @JsonField("parentGroupName")
    private String parentGroupName;

    @JsonField("accountName")
    private String accountName;

    @JsonField("outAmount")
    private Double outAmount;


    public final void setOutAmount(Double d) {
        outAmount = d;
    }

    /**
     * Marks the row as the summary total by overwriting its group name.
     */
    public final void markAsTotal() {
        parentGroupName = "Total";
    }
}
