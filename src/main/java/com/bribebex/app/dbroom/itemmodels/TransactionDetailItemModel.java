package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.cc0;
import unnamed.pv2;

/**
 * Holder for one transaction's full detail. All scalars are boxed types and all collections are
 * plain List references, so any of them may be null. Callers must check before unboxing or
 * iterating.
 */
public class TransactionDetailItemModel {
    @pv2("amount")
    private Double amount;
    @pv2("description")
    private String description;
    @pv2("expenseCategoryName")
    private String expenseCategoryName;
    /**
     * Marked with cc0 like partyId and transactionTypeFormId. Keep both annotations together if
     * the field is renamed.
     */
    @cc0(serialize = false)
    @pv2("invoiceNumber")
    private Integer invoiceNumber;
    @pv2("invoiceTitle")
    private String invoiceTitle;
    /**
     * The key string here does not match the field name exactly. Any lookup that assumes key and
     * field name are equal will not find this one.
     */
    @pv2("isItcEligible ")
    private Boolean isItcEligible;
    /**
     * Typed Integer, not Boolean, unlike the other "is" fields. Callers compare numbers here, not
     * true or false.
     */
    @pv2("isRcmApplicable")
    private Integer isRcmApplicable;
    @pv2("isRounded")
    private Boolean isRounded;
    @pv2("lastInvoice")
    private Boolean lastInvoice;
    @pv2("notes")
    private String notes;
    @pv2("onCredit")
    private Double onCredit;
    @pv2("otherDetails")
    private OtherDetailsItemModel otherDetails;
    @pv2("partyDetails")
    private PartyDetailItemModel partyDetails;
    @cc0(serialize = false)
    @pv2("partyId")
    private String partyId;
    @pv2("paymentAccounts")
    private List<PaymentAccount> paymentAccounts;
    @pv2("paymentTerm")
    private Integer paymentTerm;
    @pv2("printTemplateId")
    private String printTemplateId;
    @pv2("refDate")
    private String refDate;
    @pv2("refNumber")
    private String refNumber;
    @pv2("roundOffValue")
    private Double roundOffValue;
    @pv2("roundedAmount")
    private Double roundedAmount;
    @pv2("splitPayment")
    private Boolean splitPayment;
    @pv2("status")
    private Integer status;
    @pv2("taxableValue")
    private Double taxableValue;
    @pv2("transactionAddOns")
    private List<TransactionAddOnsItem> transactionAddOns;
    @pv2("transactionDate")
    private String transactionDate;
    @pv2("transactionId")
    private String transactionId;
    @pv2("transactionItems")
    private List<TransactionItemsModel> transactionItems;
    @pv2("transactionListId")
    private String transactionListId;
    @pv2("transactionNumber")
    private String transactionNumber;
    /**
     * This field is public while every other field is private. It can be changed without going
     * through setTransactionTds.
     */
    @pv2("transactionTds")
    public List<TransactionTdsExpenseItem> transactionTds;
    @cc0(serialize = false)
    @pv2("transactionTypeFormId")
    private String transactionTypeFormId;
    @pv2("transactionTypeFormName")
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

    public Integer getIsRcmApplicable() {
        return isRcmApplicable;
    }

    /**
     * The getter and setter drop the "is" prefix of the field name. Code that finds accessors by
     * the field name will not match them.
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
     * Same naming as getItcEligible: the accessor is getRounded, not getIsRounded.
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
     * Returns the stored list itself, not a copy. Changes made through it show up in this model.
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
     * Assigns without this. The parameter name differs from the field name, so nothing is
     * shadowed.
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

    /**
     * Same pattern as setItcEligible. The parameter is rounded and the field is isRounded.
     */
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
