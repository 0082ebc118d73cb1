/*
 * Gson-mapped record of one transaction: header values such as amounts, dates, numbers and status,
 * nested party and other-detail objects, and lists of items, payment accounts, add-ons and TDS
 * entries. Data moves only through plain field access. No method computes, validates or links
 * values, so amount, taxableValue, roundOffValue and roundedAmount agree only if whoever sets them
 * makes them agree. Every field is a boxed or reference type, so any key missing from the JSON
 * leaves null, and unboxing such a getter result throws NullPointerException.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;


public class TransactionDetailItemModel {
    @SerializedName("amount")
    private Double amount;
    @SerializedName("description")
    private String description;
    @SerializedName("expenseCategoryName")
    private String expenseCategoryName;
    @Expose(serialize = false)
    @SerializedName("invoiceNumber")
    private Integer invoiceNumber;
    @SerializedName("invoiceTitle")
    private String invoiceTitle;
    /**
     * The alternate key string here does not match the field name exactly. Any lookup that assumes
     * key and field name are equal will not find that one.
     */
    @SerializedName(value = "isItcEligible", alternate = {"isItcEligible "})
    private Boolean isItcEligible;
    /**
     * This flag is an Integer while the neighbouring yes/no fields are Boolean, so the JSON must
     * carry a number here. A true or false value makes Gson fail with a parse error.
     */
    @SerializedName("isRcmApplicable")
    private Integer isRcmApplicable;
    /**
     * The accessors for this field are named getRounded and setRounded, without the is prefix.
     * Gson works from the field and its key, not from those method names.
     */
    @SerializedName("isRounded")
    private Boolean isRounded;
    @SerializedName("lastInvoice")
    private Boolean lastInvoice;
    @SerializedName("notes")
    private String notes;
    @SerializedName("onCredit")
    private Double onCredit;
    /**
     * Gson parses nested objects into their own model types. A missing or null key leaves the
     * reference null, so callers must check it before reading inside.
     */
    @SerializedName("otherDetails")
    private OtherDetailsItemModel otherDetails;
    @SerializedName("partyDetails")
    private PartyDetailItemModel partyDetails;
    @Expose(serialize = false)
    @SerializedName("partyId")
    private String partyId;
    /**
     * Lists are stored and returned as the same reference, with no copy. Changes made through a
     * getter's list show up in this object and in any later serialization.
     */
    @SerializedName("paymentAccounts")
    private List<PaymentAccount> paymentAccounts;
    @SerializedName("paymentTerm")
    private Integer paymentTerm;
    @SerializedName("printTemplateId")
    private String printTemplateId;
    /**
     * Dates stay as the raw JSON string; no format is checked or parsed here.
     */
    @SerializedName("refDate")
    private String refDate;
    @SerializedName("refNumber")
    private String refNumber;
    /**
     * Nothing ties roundOffValue to amount or roundedAmount. For example, setting amount to 100.4
     * leaves both rounding fields as they were until they are set too.
     */
    @SerializedName("roundOffValue")
    private Double roundOffValue;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    @SerializedName("splitPayment")
    private Boolean splitPayment;
    @SerializedName("status")
    private Integer status;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("transactionAddOns")
    private List<TransactionAddOnsItem> transactionAddOns;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionItems")
    private List<TransactionItemsModel> transactionItems;
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("transactionNumber")
    private String transactionNumber;
    /**
     * Unlike the other fields, this list is public, so it can be replaced without calling
     * setTransactionTds. Gson maps it the same way as the private fields.
     */
    @SerializedName("transactionTds")
    public List<TransactionTdsExpenseItem> transactionTds;
    @Expose(serialize = false)
    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;
    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;


    public Double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getExpenseCategoryName() {
        return expenseCategoryName;
    }

    public Integer getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    /**
     * Returns the raw Integer; this class gives its values no meaning.
     */
    public Integer getIsRcmApplicable() {
        return isRcmApplicable;
    }

    /**
     * Returns the value Gson read from either the primary key or the alternate key. On output Gson
     * writes only the primary isItcEligible key.
     */
    public Boolean getItcEligible() {
        return isItcEligible;
    }

    public Boolean getLastInvoice() {
        return lastInvoice;
    }

    public String getNotes() {
        return notes;
    }

    public Double getOnCredit() {
        return onCredit;
    }

    public OtherDetailsItemModel getOtherDetails() {
        return otherDetails;
    }

    public PartyDetailItemModel getPartyDetails() {
        return partyDetails;
    }

    public String getPartyId() {
        return partyId;
    }

    public List<PaymentAccount> getPaymentAccounts() {
        return paymentAccounts;
    }

    public Integer getPaymentTerm() {
        return paymentTerm;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public String getRefDate() {
        return refDate;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public Double getRoundOffValue() {
        return roundOffValue;
    }

    /**
     * Returns the field behind the isRounded JSON key, which is null when the key was absent.
     */
    public Boolean getRounded() {
        return isRounded;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public Boolean getSplitPayment() {
        return splitPayment;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public List<TransactionAddOnsItem> getTransactionAddOns() {
        return transactionAddOns;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Returns the stored list itself, or null; this class never substitutes an empty list.
     */
    public List<TransactionItemsModel> getTransactionItems() {
        return transactionItems;
    }

    public String getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public List<TransactionTdsExpenseItem> getTransactionTds() {
        return transactionTds;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpenseCategoryName(String expenseCategoryName) {
        this.expenseCategoryName = expenseCategoryName;
    }

    public void setInvoiceNumber(Integer invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setIsRcmApplicable(Integer isRcmApplicable) {
        this.isRcmApplicable = isRcmApplicable;
    }

    /**
     * The value is stored in isItcEligible, so a later serialization writes it under the primary
     * key.
     */
    public void setItcEligible(Boolean itcEligible) {
        isItcEligible = itcEligible;
    }

    public void setLastInvoice(Boolean lastInvoice) {
        this.lastInvoice = lastInvoice;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOnCredit(Double onCredit) {
        this.onCredit = onCredit;
    }

    public void setOtherDetails(OtherDetailsItemModel otherDetails) {
        this.otherDetails = otherDetails;
    }

    public void setPartyDetails(PartyDetailItemModel partyDetails) {
        this.partyDetails = partyDetails;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPaymentAccounts(List<PaymentAccount> paymentAccounts) {
        this.paymentAccounts = paymentAccounts;
    }

    public void setPaymentTerm(Integer paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setRoundOffValue(Double roundOffValue) {
        this.roundOffValue = roundOffValue;
    }

    public void setRounded(Boolean rounded) {
        isRounded = rounded;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setSplitPayment(Boolean splitPayment) {
        this.splitPayment = splitPayment;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTransactionAddOns(List<TransactionAddOnsItem> transactionAddOns) {
        this.transactionAddOns = transactionAddOns;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionItems(List<TransactionItemsModel> transactionItems) {
        this.transactionItems = transactionItems;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionTds(List<TransactionTdsExpenseItem> transactionTds) {
        this.transactionTds = transactionTds;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }
}
