package unnamed;

/**
 * One ledger line; the JsonName values set the serialized field names.
 */
public final class TransactionLedgerRow {
    @JsonName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @JsonName("transactionDate")
    private String transactionDate;
    @JsonName("transactionListId")
    private String transactionListId;
    @JsonName("party")
    private String party;
    @JsonName("debit")
    private Double debit;
    @JsonName("credit")
    private Double credit;
    @JsonName("partyBalance")
    private Double partyBalance;
    @JsonName("actualDebitValue")
    private Double actualDebitValue;
    @JsonName("actualCreditValue")
    private Double actualCreditValue;
    @JsonName("openingValue")
    private Double openingValue;
    @JsonName("openingCreditDebitType")
    private String openingCreditDebitType;
    @JsonName("creditDebitType")
    private String creditDebitType;
    @JsonName("notes")
    private String notes;

    /**
     * Can be null, because amounts are boxed.
     */
    public final Double getCredit() {
        return credit;
    }

    public final Double getDebit() {
        return debit;
    }

    /**
     * Turns this row into the summary line by replacing its number with the label "Total".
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
