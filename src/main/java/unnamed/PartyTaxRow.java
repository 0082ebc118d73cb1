package unnamed;

import java.util.Date;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PartyTaxRow {
    private Double amount;
    private String party;
    private Double taxValue;
    private Integer paymentMode;
    private String accountGroupId;
    private Double debit;
    private String creditDebitType;
    private Double credit;
    private Double partyBalance;
    private String subAccountId;
    private String transactionId;
    private String accountId;
    private Integer amountType;
    private String transactionListId;
    private String referenceTransactions;
    private String mergeTransactionNumber;
    private Date refDate;
    private String refNumber;
    private Date transactionDate;
    private String notes;

    public Double getAmount() {
        return amount;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public String getSubAccountId() {
        return subAccountId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getAccountId() {
        return accountId;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public String getTransactionListId() {
        return transactionListId;
    }

    public String getParty() {
        return party;
    }

    public Double getPartyBalance() {
        return partyBalance;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setTaxValue(Double taxValue) {
        this.taxValue = taxValue;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setDebit(Double debit) {
        this.debit = debit;
    }

    public void setCreditDebitType(String creditDebitType) {
        this.creditDebitType = creditDebitType;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public void setPartyBalance(Double partyBalance) {
        this.partyBalance = partyBalance;
    }

    public void setReferenceTransactions(String referenceTransactions) {
        this.referenceTransactions = referenceTransactions;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setRefDate(Date refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSubAccountId(String subAccountId) {
        this.subAccountId = subAccountId;
    }
}
