/*
 * Gson-mapped summary row with an account name, an amount and a parent group name. The amount can
 * be accumulated or set, and the group name can be set to "Total".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AccountSummaryRow
{
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("outAmount")
    private Double outAmount;

    @SerializedName("parentGroupName")
    private String parentGroupName;

    public void addOutAmount(Double value) {
        // A null running amount or a null addend counts as zero, so 5.0 plus null gives 5.0 and
        // null plus 2.5 gives 2.5.
        outAmount = (outAmount == null ? 0.0 : outAmount) + (value == null ? 0.0 : value);
    }

    public void setOutAmount(Double value){
        this.outAmount=value;
    }
    public void setTotalLabel(){
        this.parentGroupName="Total";
    }
}
