/*
 * Transaction row that Gson maps to and from JSON using the annotated keys. It also has
 * unannotated report fields that are filled and read only through the setters and getters here.
 * getAmount and getNetAmount return the same field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.Date;

public final class TransactionModel2 {
    
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;
    @SerializedName("party")
    private String party;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("status")
    private String status;
    @SerializedName("processedAmount")
    @Expose(serialize = false)
    private Double processedAmount;
    @SerializedName("balance")
    @Expose(serialize = false)
    private Double balance;
    @SerializedName("transactionDate")
    private Date transactionDate;

    public String getTransactionListId() {
        return transactionListId;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setProcessedAmount(Double processedAmount) {
        this.processedAmount = processedAmount;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getBalance() {
        return balance;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }


    public Double getNetAmount() {
        return netAmount;
    }

    // Members that the report code calls.
    private String entryId;
    private String accountCode;
    private String accountName;
    private String type;
    private String name;

    /** The row's amount is its bill's net amount (the queries' only amount). */
    public Double getAmount() {
        // Returns null when netAmount was never set or was absent from the JSON.
        return netAmount;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getType() {
        return type;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setName(String name) {
        this.name = name;
    }
}
