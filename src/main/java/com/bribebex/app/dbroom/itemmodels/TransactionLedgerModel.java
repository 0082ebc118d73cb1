/*
 * Holds one ledger line of a transaction in the shape Gson reads and writes as JSON, with each
 * field bound to a key of the same spelling by @SerializedName. The class has no logic: getters
 * return the field and setters overwrite it, so callers must do any check on ids, amounts or type
 * codes. Boxed fields stay null when their key is absent, while the two boolean flags fall back to
 * false, so a missing flag reads the same as an explicit false.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionLedgerModel {
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;

    @SerializedName("accountLedgerId")
    private String accountLedgerId;

    /**
     * Boxed Integer, so an absent key leaves null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("transType")
    private String transType;

    /**
     * orderNumber is text here, while TransactionLedgersPrintItem keeps a key of the same name as
     * an Integer, so moving a value between the two needs a parse.
     */
    @SerializedName("orderNumber")
    private String orderNumber;

    /**
     * The date is kept as a raw string, and no format is parsed or checked here.
     */
    @SerializedName("refDate")
    private String refDate;

    @SerializedName("refTId")
    private String refTId;

    @SerializedName("refNumber")
    private String refNumber;

    @SerializedName("bankName")
    private String bankName;

    /**
     * Boxed Double, null when the key is missing; Gson reads any JSON number into it, so 12
     * arrives as 12.0.
     */
    @SerializedName("amount")
    private Double amount;

    /**
     * This type code and amountType below are boxed Integers with no range check, and their
     * meaning is settled outside this class.
     */
    @SerializedName("baseAmountType")
    private Integer baseAmountType;

    @SerializedName("amountType")
    private Integer amountType;

    /**
     * A primitive flag that defaults to false when the key is absent. The JSON key comes from the
     * annotation on the field, not from the accessor names, so renaming isOnAccount() or
     * setOnAccount() leaves the JSON unchanged.
     */
    @SerializedName("isOnAccount")
    private boolean  isOnAccount;

    @SerializedName("isAgainstRef")
    private boolean  isAgainstRef;

    @SerializedName("additionalData")
    private String additionalData;

    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public String getBankName() {
        return bankName;
    }

    public Integer getBaseAmountType() {
        return baseAmountType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRefDate() {
        return refDate;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getRefTId() {
        return refTId;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionLedgerId() {
        return transactionLedgerId;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    /**
     * Reads the isAgainstRef field; the accessor pair drops the "is" prefix only on the setter
     * side.
     */
    public boolean isAgainstRef() {
        return isAgainstRef;
    }

    public boolean isOnAccount() {
        return isOnAccount;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Gson fills fields directly by reflection, so values parsed from JSON bypass this setter; it
     * runs only on calls from code.
     */
    public void setAgainstRef(boolean againstRef) {
        isAgainstRef = againstRef;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBaseAmountType(Integer baseAmountType) {
        this.baseAmountType = baseAmountType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOnAccount(boolean onAccount) {
        isOnAccount = onAccount;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setRefTId(String refTId) {
        this.refTId = refTId;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLedgerId(String transactionLedgerId) {
        this.transactionLedgerId = transactionLedgerId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }
}
