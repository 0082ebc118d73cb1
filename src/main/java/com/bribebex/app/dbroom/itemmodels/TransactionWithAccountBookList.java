/*
 * Holds one flat JSON record for Gson. Each field carries a @SerializedName key equal to its own
 * name, so the JSON keys are fixed by the annotations, and renaming a Java field leaves the wire
 * format unchanged. The class has no logic or validation: Gson fills the fields by reflection, and
 * callers read and change them through plain getters and setters. Two list fields nest other item
 * models, and two fields carry @Expose(serialize = false), which matters only when the Gson
 * instance is built to honour @Expose. No call order is required, and every field starts as null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;


/**
 * No constructor is declared, so the implicit no-argument one is what Gson and callers use, and
 * every field stays null until JSON or a setter fills it.
 */
public class TransactionWithAccountBookList {
    /**
     * Every field uses a boxed type, so a key missing from the JSON, or sent as null, leaves the
     * field null rather than 0 or false. Unboxing such a value, for example in arithmetic on
     * amount, throws NullPointerException.
     */
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("suffix")
    private String suffix;
    @SerializedName("email")
    private String email;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;
    /**
     * This Integer code, like status, dueType, addReduceAmount and taxMode, is kept exactly as
     * received; this class defines no allowed values or ranges for any of them.
     */
    @SerializedName("paymentMode")
    private Integer paymentMode;
    @SerializedName("partyName")
    private String partyName;
    @SerializedName("tax")
    private Double tax;
    @SerializedName("splitPayment")
    private Boolean splitPayment;
    /**
     * Holds AccountBookGroupItemModel entries, while accountBookGroupList below holds
     * AccountBookItemModel entries. Gson builds each list with the element type declared on that
     * field, so the two lists are not interchangeable.
     */
    @SerializedName("transactionLedgers")
    private List<AccountBookGroupItemModel> transactionLedgers;
    /**
     * Dates here and in createdDate, dueDate, transactionDate and modifiedDate are plain strings,
     * so no parsing or format check happens and whatever text the JSON carries is stored
     * unchanged.
     */
    @SerializedName("refDate")
    private String refDate;
    @SerializedName("createdDate")
    private String createdDate;
    /**
     * Nothing here ties grossAmount, discount, tax, otherCharges, roundedAmount and netAmount
     * together. Each is stored on its own, so a caller changing one must update the others itself
     * if they are meant to agree.
     */
    @SerializedName("grossAmount")
    private Double grossAmount;
    @SerializedName("transactionNumberId")
    private String transactionNumberId;
    @SerializedName("dueDate")
    private String dueDate;
    @SerializedName("status")
    private Integer status;
    @SerializedName("salesmanId")
    private String salesmanId;
    @SerializedName("dueType")
    private Integer dueType;
    @SerializedName("discount")
    private Double discount;
    @SerializedName("transactionNumber")
    private String transactionNumber;
    @SerializedName("partyId")
    private String partyId;
    /**
     * The JSON key keeps the is prefix even though the accessors are named getSuspenseAdjustment
     * and setSuspenseAdjustment; the annotation, not the accessor names, fixes the key.
     */
    @SerializedName("isSuspenseAdjustment")
    private Boolean isSuspenseAdjustment;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("addReduceAmount")
    private Integer addReduceAmount;
    @SerializedName("createdBy")
    private String createdBy;
    @SerializedName("otherCharges")
    private Double otherCharges;
    @SerializedName("modifiedBy")
    private String modifiedBy;
    @SerializedName("taxMode")
    private Integer taxMode;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("notes")
    private String notes;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("businessId")
    private String businessId;
    @SerializedName("refNumber")
    private String refNumber;
    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("numberSeriesId")
    private String numberSeriesId;
    @Expose(serialize = false)
    @SerializedName("accountBookGroupList")
    private List<AccountBookItemModel> accountBookGroupList;
    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;
    @Expose(serialize = false)
    @SerializedName("additionalDetails")
    public List<TransactionAdditionalDetailItem> additionalDetails;
    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    @SerializedName("currencyId")
    private String currencyId;
    /**
     * Stored as one string, so any structure inside it is not parsed by this class.
     */
    @SerializedName("additionalData")
    private String additionalData;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object; getAdditionalDetails and getTransactionLedgers behave the same way.
     */
    public List<AccountBookItemModel> getAccountBookGroupList() {
        return accountBookGroupList;
    }

    public Integer getAddReduceAmount() {
        return addReduceAmount;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public List<TransactionAdditionalDetailItem> getAdditionalDetails() {
        return additionalDetails;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public Integer getDueType() {
        return dueType;
    }

    public String getEmail() {
        return email;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public String getNotes() {
        return notes;
    }

    public String getNumberSeriesId() {
        return numberSeriesId;
    }

    public Double getOtherCharges() {
        return otherCharges;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getPrimaryMobileNumber() {
        return primaryMobileNumber;
    }

    public String getRefDate() {
        return refDate;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    /**
     * Returns null rather than false when the value was never set or was absent from the JSON.
     * Testing it directly in an if unboxes it and throws NullPointerException on null, so compare
     * with Boolean.TRUE instead.
     */
    public Boolean getSplitPayment() {
        return splitPayment;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Reads the isSuspenseAdjustment field and follows the same null rule as getSplitPayment.
     */
    public Boolean getSuspenseAdjustment() {
        return isSuspenseAdjustment;
    }

    public Double getTax() {
        return tax;
    }

    public Integer getTaxMode() {
        return taxMode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<AccountBookGroupItemModel> getTransactionLedgers() {
        return transactionLedgers;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionNumberId() {
        return transactionNumberId;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    /**
     * Stores the caller's list reference as given, null included, so later changes the caller
     * makes to that list show up in this object.
     */
    public void setAccountBookGroupList(List<AccountBookItemModel> accountBookGroupList) {
        this.accountBookGroupList = accountBookGroupList;
    }

    public void setAddReduceAmount(Integer addReduceAmount) {
        this.addReduceAmount = addReduceAmount;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAdditionalDetails(List<TransactionAdditionalDetailItem> additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDueType(Integer dueType) {
        this.dueType = dueType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNumberSeriesId(String numberSeriesId) {
        this.numberSeriesId = numberSeriesId;
    }

    public void setOtherCharges(Double otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPrimaryMobileNumber(String primaryMobileNumber) {
        this.primaryMobileNumber = primaryMobileNumber;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSplitPayment(Boolean splitPayment) {
        this.splitPayment = splitPayment;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Writes isSuspenseAdjustment; because the parameter name drops the is prefix, the assignment
     * needs no this qualifier.
     */
    public void setSuspenseAdjustment(Boolean suspenseAdjustment) {
        isSuspenseAdjustment = suspenseAdjustment;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setTaxMode(Integer taxMode) {
        this.taxMode = taxMode;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Passing null clears the ledgers. A default Gson then omits the key from written JSON,
     * because it skips null fields unless serializeNulls is enabled, and the same holds for every
     * field here.
     */
    public void setTransactionLedgers(List<AccountBookGroupItemModel> transactionLedgers) {
        this.transactionLedgers = transactionLedgers;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionNumberId(String transactionNumberId) {
        this.transactionNumberId = transactionNumberId;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    /**
     * Like every setter in the class, assigns without validation, so an empty or null name is
     * stored as given.
     */
    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }
}
