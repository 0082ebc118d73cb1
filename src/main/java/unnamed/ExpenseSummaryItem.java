package unnamed;

public final class ExpenseSummaryItem {

    @JsonField("parentGroupName")
    private String parentGroupName;

    @JsonField("expenseCategoryName")
    private String expenseCategoryName;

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
