/*
 * Holds one report line for JSON mapping with Gson: cols, transactionId and transactionListId
 * carry explicit serialized names, while line, accountId and accountCode are set by report code.
 * Every member here has a setter and no getter.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.LedgerReportItemModel;

import com.google.gson.annotations.SerializedName;

public final class AccountLineView {

    @SerializedName("cols")
    private AccountLine cols;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionListId")
    private String transactionListId;

    public final void setCols(AccountLine accountLine) {
        cols = accountLine;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }


    // Members that the report code calls.
    private Object line;
    private String accountId;

    /**
     * line is typed Object, so any value is stored without checks.
     */
    public void setLine(Object line) {
        this.line = line;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    // Members that the report code calls.
    private String accountCode;

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }
}
