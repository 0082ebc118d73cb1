package unnamed;

public final class AccountSummaryRow
{
    @JsonKey("accountName")
    private String accountName;
    @JsonKey("outAmount")
    private Double outAmount;

    @JsonKey("parentGroupName")
    private String parentGroupName;

    public void setOutAmount(Double value){
        this.outAmount=value;
    }
    /**
     * Marks this row as the totals row by setting the group name to "Total".
     */
    public void setTotalLabel(){
        this.parentGroupName="Total";
    }
}
