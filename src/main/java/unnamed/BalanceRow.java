/*
 * Holds one row of a two-sided balance report, with liabilities on the left and assets on the
 * right, plus transaction and party fields used by other report views. Report code fills it
 * through setters. The left/right setters write the same fields as the liability/asset setters, so
 * both naming schemes feed one set of values. Equality and hashing depend on accountId alone.
 */
package unnamed;
import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

public final class BalanceRow {

    @Expose(serialize = false)
    @FieldName("accountId")
    private String accountId;

    @FieldName("liabilityAccountName")
    private String liabilityAccountName;

    @FieldName("liabilityAccountId")
    private String liabilityAccountId;

    @FieldName("liabilityAmount")
    private Double liabilityAmount;

    @FieldName("assetAccountName")
    private String assetAccountName;

    @FieldName("assetAccountId")
    private String assetAccountId;

    @FieldName("assetAmount")
    private Double assetAmount;

    @Expose(serialize = false)
    @FieldName("accountName")
    private String accountName;

    @Expose(serialize = false)
    @FieldName("accountGroupId")
    private String accountGroupId;

    @Expose(serialize = false)
    @FieldName("linkedAccounts")
    public List<LinkedAccount> linkedAccounts;

    @Expose(serialize = false)
    @FieldName("isGroup")
    public Boolean isGroup;

    public final void setLiabilityAccountName(String liabilityAccountName) {
        this.liabilityAccountName = liabilityAccountName;
    }

    public final void setLiabilityAccountId(String liabilityAccountId) {
        this.liabilityAccountId = liabilityAccountId;
    }

    public final void setLiabilityAmount(Double liabilityAmount) {
        this.liabilityAmount = liabilityAmount;
    }

    public final void setAssetAccountName(String assetAccountName) {
        this.assetAccountName = assetAccountName;
    }

    public final void setAssetAccountId(String assetAccountId) {
        this.assetAccountId = assetAccountId;
    }

    public final void setAssetAmount(Double assetAmount) {
        this.assetAmount = assetAmount;
    }

    /**
     * Two rows are equal when their accountId strings match; names, amounts and transaction data
     * play no part, so a HashSet of rows keeps only one row per accountId.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BalanceRow) {
            BalanceRow balanceRow = (BalanceRow) obj;
            if (this.accountId.equals(balanceRow.accountId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null accountId hashes to 0; otherwise the string's own hash is used, in line with
        // equals comparing nothing but accountId.
        return this.accountId == null ? 0 : this.accountId.hashCode();
    }

    // Members that the report code calls.
    public java.util.List contacts;
    /**
     * Of the fields from transactionDate to partyName, only netAmount, balance,
     * mergeTransactionNumber and transactionListId have getters in this class; the others are set
     * but not read here.
     */
    private Date transactionDate;
    private String transactionListId;
    private String transactionId;
    private String party;
    private Double netAmount;
    private Double processedAmount;
    private String mergeTransactionNumber;
    private Double balance;
    private String partyName;

    /** The left column of the balance rows is the liabilities' (as the Profit & Loss row's). */
    public void setLeftAmount(Double leftAmount) {
        // Writes the same field as setLiabilityAmount, so whichever of the two is called last
        // decides the liability amount that is kept.
        this.liabilityAmount = leftAmount;
    }

    /** The right column is the assets'. */
    public void setRightAmount(Double rightAmount) {
        // Shares assetAmount with setAssetAmount; for example, setAssetAmount(5.0) followed by
        // setRightAmount(7.0) leaves 7.0.
        this.assetAmount = rightAmount;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setProcessedAmount(Double processedAmount) {
        this.processedAmount = processedAmount;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    // Members that the report code calls.

    public void setLeftCode(String leftCode) {
        // setLeftCode, setRightCode, setLeftName and setRightName alias the liability and asset id
        // and name setters above; calling both forms on one row keeps the later value.
        this.liabilityAccountId = leftCode;
    }

    public void setRightCode(String rightCode) {
        this.assetAccountId = rightCode;
    }

    public void setLeftName(String leftName) {
        this.liabilityAccountName = leftName;
    }

    public void setRightName(String rightName) {
        this.assetAccountName = rightName;
    }

    /**
     * status has both a getter and a setter, while transactionListName is only written in this
     * class.
     */
    private String status;
    private String transactionListName;

    public Double getNetAmount() {
        return netAmount;
    }

    public Double getBalance() {
        return balance;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getTransactionListId() {
        return transactionListId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionListName(String transactionListName) {
        this.transactionListName = transactionListName;
    }
}
