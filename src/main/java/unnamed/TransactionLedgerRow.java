/*
 * Gson model for one line of a party ledger: debit and credit amounts, running balance, opening
 * value, and their credit or debit types. Gson reads and writes the fields directly by the names
 * given in SerializedName, so most fields need no getter. Code sets amounts through the setters
 * and reads back only debit and credit.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TransactionLedgerRow {
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("party")
    private String party;
    /**
     * Amounts are boxed Doubles, so an amount absent from the JSON stays null and callers must
     * check before unboxing.
     */
    @SerializedName("debit")
    private Double debit;
    @SerializedName("credit")
    private Double credit;
    @SerializedName("partyBalance")
    private Double partyBalance;
    @SerializedName("actualDebitValue")
    private Double actualDebitValue;
    @SerializedName("actualCreditValue")
    private Double actualCreditValue;
    @SerializedName("openingValue")
    private Double openingValue;
    @SerializedName("openingCreditDebitType")
    private String openingCreditDebitType;
    @SerializedName("creditDebitType")
    private String creditDebitType;
    @SerializedName("notes")
    private String notes;

    public final Double getCredit() {
        return credit;
    }

    public final Double getDebit() {
        return debit;
    }

    /**
     * Turns a row into the summary line by writing "Total" into its transaction number; the
     * amounts stay as they were set.
     */
    public final void markAsTotal() {
        mergeTransactionNumber = "Total";
    }


    public final void setActualCreditValue(final Double actualCreditValue) {
        this.actualCreditValue = actualCreditValue;
    }


    public final void setActualDebitValue(final Double actualDebitValue) {
        this.actualDebitValue = actualDebitValue;
    }


    public final void setCredit(final Double credit) {
        this.credit = credit;
    }


    public final void setCreditDebitType(final String creditDebitType) {
        this.creditDebitType = creditDebitType;
    }


    public final void setDebit(final Double debit) {
        this.debit = debit;
    }


    public final void setOpeningCreditDebitType(final String openingCreditDebitType) {
        this.openingCreditDebitType = openingCreditDebitType;
    }


    public final void setOpeningValue(final Double openingValue) {
        this.openingValue = openingValue;
    }


    public final void setPartyBalance(final Double partyBalance) {
        this.partyBalance = partyBalance;
    }
}
