/*
 * Holds one transaction record as a flat set of nullable scalar fields plus several nested lists,
 * shaped so Gson can map a JSON object onto it and back by the key named in each @SerializedName
 * annotation. Data comes in either through Gson filling the fields directly or through the
 * setters. It goes out through the getters or, for the list fields declared public, by reading the
 * field itself. No method computes, validates or cross-checks anything, so totals such as amount,
 * grossAmount, tax and netAmount stay exactly what the source supplied. Every field starts null,
 * and there is no required call order beyond setting a field before relying on it.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import unnamed.AttachmentEntry;

/**
 * Declares no constructor, so the implicit no-argument one is what Gson and callers get, and every
 * field stays null until JSON or a setter supplies it.
 */
public class TransactionWithPurchaseList {

    /**
     * The JSON key comes from the annotation string, not the Java name, so a field can be renamed
     * freely while editing the quoted key changes both what is read and what is written.
     */
    @SerializedName("additionalData")
    private String additionalData;

    /**
     * Money values use boxed Double rather than double, so a key absent from the JSON leaves null
     * instead of 0.0; assigning such a value to a primitive double unboxes it and throws
     * NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("businessId")
    private String businessId;

    @SerializedName("createdBy")
    private String createdBy;

    /**
     * Dates are kept as the strings received and nothing here parses them, so comparing two date
     * fields compares text, not points in time.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("creditAmount")
    private Double creditAmount;

    @SerializedName("currencyId")
    private String currencyId;

    /**
     * A list whose key is missing from the JSON stays null rather than empty, so any loop over it
     * needs a null check first.
     */
    @SerializedName("customFields")
    private List<CustomFieldsItemModel> customFields;

    @SerializedName("description")
    private String description;

    @SerializedName("discount")
    private Double discount;

    @SerializedName("dueDate")
    private String dueDate;

    /**
     * Coded values like this one are boxed Integer; an absent key gives null, and unboxing that
     * into an int throws.
     */
    @SerializedName("dueType")
    private Integer dueType;

    @SerializedName("email")
    private String email;

    @SerializedName("grossAmount")
    private Double grossAmount;

    @SerializedName("invoiceTemplate")
    private Integer invoiceTemplate;

    /**
     * Although the name begins with is, the type is Integer, not Boolean, so it cannot be used
     * directly as a condition, and its accessors keep the full name getIsRcmApplicable and
     * setIsRcmApplicable.
     */
    @SerializedName("isRcmApplicable")
    private Integer isRcmApplicable;

    /**
     * Typed as String, while transactionNumber further down is an Integer, so comparing the two
     * needs an explicit conversion; for example, the string "12" is not equal to the Integer 12.
     */
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @SerializedName("itemType")
    private Integer itemType;

    @SerializedName("lastConfig")
    private String lastConfig;

    @SerializedName("modifiedBy")
    private String modifiedBy;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("netAmount")
    private Double netAmount;

    @SerializedName("notes")
    private String notes;

    @SerializedName("numberSeriesId")
    private String numberSeriesId;

    @SerializedName("otherCharges")
    private Double otherCharges;

    @SerializedName("partyId")
    private String partyId;

    @SerializedName("partyName")
    private String partyName;

    @SerializedName("paymentMode")
    private Integer paymentMode;

    @SerializedName("paymentTerm")
    private Integer paymentTerm;

    @SerializedName("placeOfSupplyCountryId")
    private String placeOfSupplyCountryId;

    @SerializedName("placeOfSupplyCountryName")
    private String placeOfSupplyCountryName;

    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;

    @SerializedName("placeOfSupplyName")
    private String placeOfSupplyName;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;

    @SerializedName("refDate")
    private String refDate;

    @SerializedName("refNumber")
    private String refNumber;

    @SerializedName("roundOffValue")
    private Double roundOffValue;

    /**
     * Field and JSON key are both isRounded, but the accessors are named getRounded and
     * setRounded, so searching for getIsRounded finds nothing.
     */
    @SerializedName("isRounded")
    private Boolean isRounded;

    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("salesmanId")
    private String salesmanId;

    @SerializedName("splitPayment")
    private Boolean splitPayment;

    @SerializedName("status")
    private Integer status;

    @SerializedName("suffix")
    private String suffix;

    @SerializedName("tax")
    private Double tax;

    @SerializedName("taxMode")
    private Integer taxMode;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionListId")
    private Integer transactionListId;

    /**
     * Numeric here, unlike mergeTransactionNumber and transactionNumberId, which are Strings.
     */
    @SerializedName("transactionNumber")
    private Integer transactionNumber;

    @SerializedName("transactionNumberId")
    private String transactionNumberId;

    /**
     * This list is private and reached only through its accessors, unlike the lists declared after
     * transactionTypeFormName.
     */
    @SerializedName("transactionProductGroupList")
    private List<TransactionProductItemModel> transactionProductGroupList;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;

    /**
     * From this field to the end of the field list, every field is public, so callers can read or
     * replace it without the accessors, and any logic later put into those accessors would be
     * bypassed by that direct access.
     */
    @SerializedName("transactionFields")
    public List<TransactionFieldItemModel> transactionFields;

    @SerializedName("transactionSections")
    public List<TransactionSectionItemModel> transactionSections;

    @SerializedName("transactionTds")
    public List<TransactionTdsItemModel> transactionTds;

    @SerializedName("transactionLedgers")
    public List<LedgerItem> transactionLedgers;

    @SerializedName("transactionProductAddOnsGroupList")
    public List<TransactionProductAddOnsItemModel> transactionProductAddOnsGroupList;

    @SerializedName("transactionProductBatchesGroup")
    public List<TransactionProductBatchItem> transactionProductBatchesGroup;

    @SerializedName("transactionProducts")
    public List<TransactionProductsGroupItemModel> transactionProducts;

    @SerializedName("transactionAddOns")
    public List<TransactionAddOnsItemModel> transactionAddOns;

    /**
     * Attachment entries use a type imported from another package; Gson maps each array element
     * onto it the same way it maps this class.
     */
    @SerializedName("documentDetails")
    public List<AttachmentEntry> documentDetails;

    /**
     * As with the other lists, Gson fills this from a JSON array, and it stays null when the key
     * is absent.
     */
    @SerializedName("masterProductBatches")
    public List<ProductBatchesItem> masterProductBatches;

    /**
     * Each getter returns its field unchanged, with no default substituted, so a missing value
     * comes back as null and the caller must handle it.
     */
    public String getAdditionalData() {
        return additionalData;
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

    public Double getCreditAmount() {
        return creditAmount;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * Returns the same list object this instance holds, not a copy, so adding to or removing from
     * it changes this record.
     */
    public List<CustomFieldsItemModel> getCustomFields() {
        return customFields;
    }

    public String getDescription() {
        return description;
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

    public Integer getInvoiceTemplate() {
        return invoiceTemplate;
    }

    /**
     * Yields the raw Integer; turning it into a yes or no is left to the caller.
     */
    public Integer getIsRcmApplicable() {
        return isRcmApplicable;
    }

    public Integer getItemType() {
        return itemType;
    }

    public String getLastConfig() {
        return lastConfig;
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

    public Integer getPaymentTerm() {
        return paymentTerm;
    }

    public String getPlaceOfSupplyCountryId() {
        return placeOfSupplyCountryId;
    }

    public String getPlaceOfSupplyCountryName() {
        return placeOfSupplyCountryName;
    }

    public String getPlaceOfSupplyId() {
        return placeOfSupplyId;
    }

    public String getPlaceOfSupplyName() {
        return placeOfSupplyName;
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

    public Double getRoundOffValue() {
        return roundOffValue;
    }

    /**
     * Returns a Boolean that may be null; using it as an if condition unboxes it and throws
     * NullPointerException when nothing was set.
     */
    public Boolean getRounded() {
        return isRounded;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public Boolean getSplitPayment() {
        return splitPayment;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSuffix() {
        return suffix;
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

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public Integer getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionNumberId() {
        return transactionNumberId;
    }

    /**
     * Hands back the internal list itself, so edits made through the returned reference are seen
     * by anyone else holding this object.
     */
    public List<TransactionProductItemModel> getTransactionProductGroupList() {
        return transactionProductGroupList;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    /**
     * Setters store their argument without any check, so passing null clears the field, and none
     * of them update related fields; setting amount, for instance, leaves grossAmount and
     * netAmount as they were.
     */
    public void setAdditionalData(String data) {
        this.additionalData = data;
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

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * Keeps the caller's list object rather than copying it, so later changes the caller makes to
     * that list show up in this record.
     */
    public void setCustomFields(List<CustomFieldsItemModel> customFieldsItemModelList) {
        this.customFields = customFieldsItemModelList;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setInvoiceTemplate(Integer invoiceTemplate) {
        this.invoiceTemplate = invoiceTemplate;
    }

    public void setIsRcmApplicable(Integer isRcmApplicable) {
        this.isRcmApplicable = isRcmApplicable;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setLastConfig(String lastConfig) {
        this.lastConfig = lastConfig;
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

    public void setPaymentTerm(Integer paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public void setPlaceOfSupplyCountryId(String placeOfSupplyCountryId) {
        this.placeOfSupplyCountryId = placeOfSupplyCountryId;
    }

    public void setPlaceOfSupplyCountryName(String placeOfSupplyCountryName) {
        this.placeOfSupplyCountryName = placeOfSupplyCountryName;
    }

    public void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public void setPlaceOfSupplyName(String placeOfSupplyName) {
        this.placeOfSupplyName = placeOfSupplyName;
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

    public void setRoundOffValue(Double roundOffValue) {
        this.roundOffValue = roundOffValue;
    }

    /**
     * Writes the isRounded field, which is what Gson serializes under the isRounded key.
     */
    public void setRounded(Boolean rounded) {
        this.isRounded = rounded;
    }

    /**
     * Stored independently of roundOffValue and isRounded; nothing here keeps the three consistent
     * with each other.
     */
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

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    /**
     * Accepts a boxed Integer, so null is allowed and simply clears the number.
     */
    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionNumberId(String transactionNumberId) {
        this.transactionNumberId = transactionNumberId;
    }

    /**
     * The list passed in becomes this object's own list, so the caller and this record share one
     * list object afterwards.
     */
    public void setTransactionProductGroupList(List<TransactionProductItemModel> productItemModels) {
        this.transactionProductGroupList = productItemModels;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }

    /**
     * The backing field is public, so this getter and direct field access return the same
     * reference.
     */
    public List<TransactionFieldItemModel> getTransactionFields() {
        return transactionFields;
    }

    /**
     * Replaces the whole list reference; merging with existing entries is left to the caller.
     */
    public void setTransactionFields(List<TransactionFieldItemModel> transactionFields) {
        this.transactionFields = transactionFields;
    }

    public List<TransactionSectionItemModel> getTransactionSections() {
        return transactionSections;
    }

    public void setTransactionSections(List<TransactionSectionItemModel> transactionSections) {
        this.transactionSections = transactionSections;
    }

    public List<TransactionTdsItemModel> getTransactionTds() {
        return transactionTds;
    }

    public void setTransactionTds(List<TransactionTdsItemModel> transactionTds) {
        this.transactionTds = transactionTds;
    }

    public List<LedgerItem> getTransactionLedgers() {
        return transactionLedgers;
    }

    public void setTransactionLedgers(List<LedgerItem> transactionLedgers) {
        this.transactionLedgers = transactionLedgers;
    }

    public List<TransactionProductAddOnsItemModel> getTransactionProductAddOnsGroupList() {
        return transactionProductAddOnsGroupList;
    }

    /**
     * Same sharing as the other list setters: the caller's list is kept, not copied.
     */
    public void setTransactionProductAddOnsGroupList(List<TransactionProductAddOnsItemModel> transactionProductAddOnsGroupList) {
        this.transactionProductAddOnsGroupList = transactionProductAddOnsGroupList;
    }

    public List<TransactionProductBatchItem> getTransactionProductBatchesGroup() {
        return transactionProductBatchesGroup;
    }

    public void setTransactionProductBatchesGroup(List<TransactionProductBatchItem> transactionProductBatchesGroup) {
        this.transactionProductBatchesGroup = transactionProductBatchesGroup;
    }

    public List<TransactionProductsGroupItemModel> getTransactionProducts() {
        return transactionProducts;
    }

    public void setTransactionProducts(List<TransactionProductsGroupItemModel> transactionProducts) {
        this.transactionProducts = transactionProducts;
    }

    public List<TransactionAddOnsItemModel> getTransactionAddOns() {
        return transactionAddOns;
    }

    /**
     * Stores the argument directly; null here is written back out as an absent or null key,
     * depending on the Gson configuration.
     */
    public void setTransactionAddOns(List<TransactionAddOnsItemModel> transactionAddOnsItemModels) {
        this.transactionAddOns = transactionAddOnsItemModels;
    }

    public List<AttachmentEntry> getDocumentDetails() {
        return documentDetails;
    }

    /**
     * Replaces the attachment list wholesale with the caller's reference.
     */
    public void setDocumentDetails(List<AttachmentEntry> documentDetails) {
        this.documentDetails = documentDetails;
    }

    /**
     * Returns the String form held in mergeTransactionNumber; no conversion to a number is
     * attempted.
     */
    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    /**
     * Returns the public masterProductBatches field, the same object direct field access would
     * give.
     */
    public List<ProductBatchesItem> getMasterProductBatches() {
        return masterProductBatches;
    }

    /**
     * Last setter; like the rest it keeps the given list reference as is.
     */
    public void setMasterProductBatches(List<ProductBatchesItem> masterProductBatches) {
        this.masterProductBatches = masterProductBatches;
    }
}
