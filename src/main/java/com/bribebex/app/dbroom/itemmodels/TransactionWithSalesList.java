/*
 * Holds one transaction record as a flat data object that Gson reads from and writes to JSON. Each
 * field is bound to its JSON key by @SerializedName, not by its Java name. The class does no
 * computation: amounts, dates and coded values are kept exactly as received, and the nested lists
 * hold records of other model types. Callers work through the getters and setters, or directly
 * through the public list fields. No method depends on another, so calls may come in any order.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import unnamed.AttachmentEntry;

/**
 * The class has only the implicit no-argument constructor, which Gson can call before it sets
 * fields by reflection. Every field starts as null, including the boxed numbers and Booleans, so a
 * key missing from the JSON reads back as null, not as zero or false.
 */
public class TransactionWithSalesList {

    /**
     * Kept as an opaque string; nothing in this class parses its content.
     */
    @SerializedName("additionalData")
    private String additionalData;
    /**
     * Money values such as this one use boxed Double, so an absent value (null) stays distinct
     * from 0.0. Unboxing a null into a double throws NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("businessId")
    private String businessId;
    @SerializedName("createdBy")
    private String createdBy;
    /**
     * Dates in this class are plain strings, not Date objects, so Gson copies the JSON text as it
     * is and callers must parse and compare it themselves. TwilioDataItem, by contrast, uses
     * java.util.Date.
     */
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("creditAmount")
    private Double creditAmount;
    @SerializedName("currencyId")
    private String currencyId;
    /**
     * This private list is read and replaced only through its getter and setter. A key missing
     * from the JSON leaves it null rather than empty.
     */
    @SerializedName("customFields")
    private List<CustomFieldsSaleItem> customFields;
    @SerializedName("description")
    private String description;
    @SerializedName("discount")
    private Double discount;
    /**
     * This list is public and also has accessors, so code may assign or change it directly without
     * going through setDocumentDetails.
     */
    @SerializedName("documentDetails")
    public List<AttachmentEntry> documentDetails;
    @SerializedName("dueDate")
    private String dueDate;
    /**
     * Integer codes such as this one are stored without validation, and the class gives no meaning
     * to their values.
     */
    @SerializedName("dueType")
    private Integer dueType;
    @SerializedName("email")
    private String email;
    @SerializedName("exportType")
    private String exportType;
    @SerializedName("grossAmount")
    private Double grossAmount;
    @SerializedName("invoiceGroupType")
    private String invoiceGroupType;
    /**
     * Public, unlike most scalar fields here, so it can be set directly as well as through
     * setInvoiceTemplate; both paths write the same field.
     */
    @SerializedName("invoiceTemplate")
    public Integer invoiceTemplate;
    @SerializedName("invoiceType")
    private Integer invoiceType;
    /**
     * The accessors are named getRounded and setRounded, but Gson binds through the field and its
     * annotation, so the JSON key stays isRounded whatever the methods are called.
     */
    @SerializedName("isRounded")
    private Boolean isRounded;
    @SerializedName("itemType")
    private Integer itemType;
    /**
     * Held as a String, unlike transactionNumber, which is an Integer; this class does not convert
     * one into the other.
     */
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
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
    /**
     * Stored alongside partyId with no lookup, so nothing here keeps the name in step with the id
     * when either one changes.
     */
    @SerializedName("partyName")
    private String partyName;
    @SerializedName("paymentMode")
    private Integer paymentMode;
    @SerializedName("paymentTerm")
    private Integer paymentTerm;
    /**
     * The four place-of-supply fields are independent ids and names. Changing an id leaves the
     * matching name as it was.
     */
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
    /**
     * Stored apart from amount and isRounded; setting isRounded does not recompute this value or
     * roundedAmount.
     */
    @SerializedName("roundOffValue")
    private Double roundOffValue;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    @SerializedName("routeId")
    private String routeId;
    /**
     * Like partyName, this name is kept apart from its id, routeId, with no link between the two.
     */
    @SerializedName("routeName")
    private String routeName;
    @SerializedName("salesmanId")
    private String salesmanId;
    /**
     * Boxed Boolean, so it can be null as well as true or false; a plain if test on a null value
     * throws on unboxing.
     */
    @SerializedName("splitPayment")
    private Boolean splitPayment;
    @SerializedName("status")
    private Integer status;
    @SerializedName("suffix")
    private String suffix;
    /**
     * The tax amount and taxMode are separate values, and neither is checked against the other or
     * against the amounts.
     */
    @SerializedName("tax")
    private Double tax;
    @SerializedName("taxMode")
    private Integer taxMode;
    /**
     * Public list, so it can be replaced or changed directly, bypassing setTransactionAddOns.
     */
    @SerializedName("transactionAddOns")
    public List<TransactionAddOnsSaleItem> transactionAddOns;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionFields")
    public List<TransactionFieldSaleItem> transactionFields;
    /**
     * An id held as a String, while transactionListId and transactionNumber are Integers; each
     * type follows the JSON it is bound to.
     */
    @SerializedName("transactionId")
    private String transactionId;
    /**
     * Public list of ledger records, reachable directly as well as through its accessors.
     */
    @SerializedName("transactionLedgers")
    public List<LedgerItem> transactionLedgers;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    @SerializedName("transactionNumber")
    private Integer transactionNumber;
    @SerializedName("transactionNumberId")
    private String transactionNumberId;

    /**
     * Four lists carry product-related data under separate keys. They are independent, and nothing
     * here keeps their sizes or entries in step.
     */
    @SerializedName("transactionProductAddOnsGroupList")
    public List<TransactionProductSaleAddOnsItem> transactionProductAddOnsGroupList;
    @SerializedName("transactionProductBatchesGroup")
    public List<TransactionProductBatchItem> transactionProductBatchesGroup;
    /**
     * The only private list of the four, so it can be reached only through
     * getTransactionProductGroupList and setTransactionProductGroupList. Its elements are
     * TransactionProductSaleItem, while transactionProducts holds TransactionProductSaleGroupItem,
     * so check the element type, not the field name, when adding entries.
     */
    @SerializedName("transactionProductGroupList")
    private List<TransactionProductSaleItem> transactionProductGroupList;
    @SerializedName("transactionProducts")
    public List<TransactionProductSaleGroupItem> transactionProducts;

    @SerializedName("transactionSections")
    public List<TransactionSectionSaleItem> transactionSections;
    /**
     * Public list, open to direct change like the other public lists.
     */
    @SerializedName("transactionTds")
    public List<TransactionTdsSaleItem> transactionTds;
    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;
    /**
     * Kept apart from transactionTypeFormId; the two are not linked to each other here.
     */
    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;

    /**
     * Getters return the stored reference itself. For list fields the caller gets the same list
     * the object holds, so changes made to that list appear here too.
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

    public List<CustomFieldsSaleItem> getCustomFields() {
        return customFields;
    }

    public String getDescription() {
        return description;
    }

    public Double getDiscount() {
        return discount;
    }

    public List<AttachmentEntry> getDocumentDetails() {
        return documentDetails;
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

    public String getExportType() {
        return exportType;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public String getInvoiceGroupType() {
        return invoiceGroupType;
    }

    public Integer getInvoiceTemplate() {
        return invoiceTemplate;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public Integer getItemType() {
        return itemType;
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
     * Returns the boxed value, which may be null. Using it as an if condition unboxes it and
     * throws NullPointerException when the JSON lacked the key.
     */
    public Boolean getRounded() {
        return isRounded;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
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

    public List<TransactionAddOnsSaleItem> getTransactionAddOns() {
        return transactionAddOns;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public List<TransactionFieldSaleItem> getTransactionFields() {
        return transactionFields;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<LedgerItem> getTransactionLedgers() {
        return transactionLedgers;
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

    public List<TransactionProductSaleAddOnsItem> getTransactionProductAddOnsGroupList() {
        return transactionProductAddOnsGroupList;
    }

    public List<TransactionProductBatchItem> getTransactionProductBatchesGroup() {
        return transactionProductBatchesGroup;
    }

    public List<TransactionProductSaleItem> getTransactionProductGroupList() {
        return transactionProductGroupList;
    }

    public List<TransactionProductSaleGroupItem> getTransactionProducts() {
        return transactionProducts;
    }

    public List<TransactionSectionSaleItem> getTransactionSections() {
        return transactionSections;
    }

    public List<TransactionTdsSaleItem> getTransactionTds() {
        return transactionTds;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    /**
     * Setters assign without checks and without copying, so null is accepted and a list passed in
     * is shared with the caller rather than copied.
     */
    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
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

    public void setCustomFields(List<CustomFieldsSaleItem> customFields) {
        this.customFields = customFields;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setDocumentDetails(List<AttachmentEntry> documentDetails) {
        this.documentDetails = documentDetails;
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

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setInvoiceGroupType(String invoiceGroupType) {
        this.invoiceGroupType = invoiceGroupType;
    }

    public void setInvoiceTemplate(Integer invoiceTemplate) {
        this.invoiceTemplate = invoiceTemplate;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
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
     * Assigns the field without this., which works because the parameter is named rounded and does
     * not shadow isRounded.
     */
    public void setRounded(Boolean rounded) {
        isRounded = rounded;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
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

    public void setTransactionAddOns(List<TransactionAddOnsSaleItem> transactionAddOns) {
        this.transactionAddOns = transactionAddOns;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionFields(List<TransactionFieldSaleItem> transactionFields) {
        this.transactionFields = transactionFields;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLedgers(List<LedgerItem> transactionLedgers) {
        this.transactionLedgers = transactionLedgers;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionNumberId(String transactionNumberId) {
        this.transactionNumberId = transactionNumberId;
    }

    public void setTransactionProductAddOnsGroupList(List<TransactionProductSaleAddOnsItem> transactionProductAddOnsGroupList) {
        this.transactionProductAddOnsGroupList = transactionProductAddOnsGroupList;
    }

    public void setTransactionProductBatchesGroup(List<TransactionProductBatchItem> transactionProductBatchesGroup) {
        this.transactionProductBatchesGroup = transactionProductBatchesGroup;
    }

    /**
     * The list passed in must hold TransactionProductSaleItem elements, which is not the element
     * type of transactionProducts.
     */
    public void setTransactionProductGroupList(List<TransactionProductSaleItem> transactionProductGroupList) {
        this.transactionProductGroupList = transactionProductGroupList;
    }

    public void setTransactionProducts(List<TransactionProductSaleGroupItem> transactionProducts) {
        this.transactionProducts = transactionProducts;
    }

    public void setTransactionSections(List<TransactionSectionSaleItem> transactionSections) {
        this.transactionSections = transactionSections;
    }

    public void setTransactionTds(List<TransactionTdsSaleItem> transactionTds) {
        this.transactionTds = transactionTds;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }
}
