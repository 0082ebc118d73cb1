package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ledger row. The ids, amount and amount type are marked to be left out of serialising, while
 * party, debit and credit are written.
 */
public final class TransactionPartyItem {

    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;

    @Expose(serialize = false)
    @SerializedName("accountId")
    private String accountId;

    @Expose(serialize = false)
    @SerializedName("amount")
    private Double amount;

    @Expose(serialize = false)
    @SerializedName("amountType")
    private Integer amountType;

    @SerializedName("party")
    private String party;

    @SerializedName("debit")
    private Double debit;

    @SerializedName("credit")
    private Double credit;


    public final String getAccountId() {
        return accountId;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final Integer getAmountType() {
        return this.amountType;
    }

    public final void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setParty(String party) {
        this.party = party;
    }

    public final void setDebit(Double debit) {
        this.debit = debit;
    }

    public final void setCredit(Double credit) {
        this.credit = credit;
    }

}
