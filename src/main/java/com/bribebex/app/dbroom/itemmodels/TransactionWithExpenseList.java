/*
 * Maps one transaction record to and from JSON through Gson, with each field bound to its JSON key
 * by @SerializedName, so Java field and accessor names do not affect the mapping. Scalars use
 * boxed types, so a key that is absent or null in the JSON leaves the field null rather than zero
 * or false, and a default Gson leaves null fields out when writing. Nested collections are held as
 * lists of their own item types and travel with the parent: custom fields, ledgers, products,
 * add-ons, sections, tds entries and attachments. The getters and setters only read and assign
 * fields, with no checks, copies or derived values, so any agreement among the amounts is up to
 * the code that fills them.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import unnamed.AttachmentEntry;

/**
 * Has only the implicit no-argument constructor, which Gson can use to create an instance before
 * filling fields by reflection; any field the JSON does not name keeps its default of null.
 */
public class TransactionWithExpenseList {

    /**
     * Gson reads and writes this field directly through reflection, not through setCustomFields,
     * so renaming the Java field leaves the JSON unchanged, while changing the annotation value
     * changes the key that is read and written.
     */
    @SerializedName("customFields")
    private List<CustomFieldExpenseItem> customFields;

    /**
     * Boxed, so a missing discount stays null; code that unboxes it into a double must check for
     * null first or it throws NullPointerException.
     */
    @SerializedName("discount")
    private Double discount;

    /**
     * An Integer rather than a Boolean like the other flag fields, so the JSON must carry a number
     * here; Gson also accepts a quoted numeric string such as "1", but true, false or a fractional
     * value such as 1.5 make parsing fail.
     */
    @SerializedName("isRcmApplicable")
    private Integer isRcmApplicable;

    @SerializedName("partyName")
    private String partyName;

    @SerializedName("partyId")
    private String partyId;

    /**
     * Nothing in this class relates netAmount to grossAmount, tax, discount, otherCharges or the
     * rounding fields; each is stored exactly as received or set.
     */
    @SerializedName("netAmount")
    private Double netAmount;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    /**
     * Dates are kept as the raw JSON strings with no parsing or format check, so any comparison or
     * ordering on them depends on the format the producer sends.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("numberSeriesId")
    private String numberSeriesId;

    @SerializedName("transactionNumberId")
    private String transactionNumberId;

    @SerializedName("dueDate")
    private String dueDate;

    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;

    /**
     * A plain Integer code; no constants or range checks in this class limit its values.
     */
    @SerializedName("taxMode")
    private Integer taxMode;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("expenseCategoryId")
    private String expenseCategoryId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("grossAmount")
    private Double grossAmount;

    @SerializedName("refDate")
    private String refDate;

    /**
     * Integer here, while TransactionWithLedgersList keeps transactionListId as a String; a JSON
     * number such as 42 reads into either form, but a non-numeric string such as "abc" fails here
     * and succeeds only in the String form.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    @SerializedName("refNumber")
    private String refNumber;

    @SerializedName("prefix")
    private String prefix;

    /**
     * Public, like the other list fields declared public in this class, so callers can assign it
     * directly as well as through setTransactionFields; both paths store the same reference.
     */
    @SerializedName("transactionFields")
    public List<TransactionFieldsExpenseItem> transactionFields;

    @SerializedName("currencyId")
    private String currencyId;

    @SerializedName("businessId")
    private String businessId;

    /**
     * Three-state: true, false, or null when the key is absent;
     * Boolean.TRUE.equals(getSplitPayment()) treats null as false, while unboxing a null value
     * throws NullPointerException.
     */
    @SerializedName("splitPayment")
    private Boolean splitPayment;

    @SerializedName("transactionSections")
    public List<TransactionSectionExpenseItem> transactionSections;

    @SerializedName("invoiceType")
    private Integer invoiceType;

    @SerializedName("routeName")
    private String routeName;

    /**
     * Each element is built by Gson from AttachmentEntry's own field mapping; an empty JSON array
     * gives an empty list, and a missing key gives null.
     */
    @SerializedName("documentDetails")
    public List<AttachmentEntry> documentDetails;

    @SerializedName("suffix")
    private String suffix;

    @SerializedName("salesmanId")
    private String salesmanId;

    @SerializedName("expenseCategoryName")
    private String expenseCategoryName;

    /**
     * A number kept apart from prefix, suffix and transactionNumberId; nothing here joins them
     * into a single display number.
     */
    @SerializedName("transactionNumber")
    private Integer transactionNumber;

    @SerializedName("dueType")
    private Integer dueType;

    @SerializedName("paymentMode")
    private Integer paymentMode;

    @SerializedName("status")
    private Integer status;

    /**
     * The Java field keeps the is prefix while its accessors are getCashTransaction and
     * setCashTransaction; only the annotation value sets the JSON key, so the naming difference
     * does not affect serialization.
     */
    @SerializedName("isCashTransaction")
    private Boolean isCashTransaction;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("amount")
    private Double amount;

    /**
     * Same pattern as isCashTransaction: the JSON key comes from the annotation, and the accessors
     * are getItcEligible and setItcEligible.
     */
    @SerializedName("isItcEligible")
    private Boolean isItcEligible;

    @SerializedName("invoiceGroupType")
    private String invoiceGroupType;

    @SerializedName("creditAmount")
    private Double creditAmount;

    /**
     * Stored independently of roundOffValue and roundedAmount; no code here checks that the flag
     * agrees with them.
     */
    @SerializedName("isRounded")
    private Boolean isRounded;

    @SerializedName("placeOfSupplyName")
    private String placeOfSupplyName;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("modifiedBy")
    private String modifiedBy;

    @SerializedName("placeOfSupplyCountryName")
    private String placeOfSupplyCountryName;

    @SerializedName("transactionTds")
    public List<TransactionTdsExpenseItem> transactionTds;

    @SerializedName("placeOfSupplyCountryId")
    private String placeOfSupplyCountryId;

    @SerializedName("description")
    private String description;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;

    @SerializedName("transactionAddOns")
    public List<TransactionAddOnsExpenseItem> transactionAddOns;

    @SerializedName("transactionLedgers")
    public List<ExpenseLedgerItem> transactionLedgers;

    @SerializedName("routeId")
    private String routeId;

    @SerializedName("paymentTerm")
    private Integer paymentTerm;

    @SerializedName("roundOffValue")
    private Double roundOffValue;

    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("notes")
    private String notes;

    @SerializedName("additionalData")
    private String additionalData;

    /**
     * Holds TransactionProductExpenseGroupItem elements, while transactionProductGroupList below
     * holds TransactionProductExpenseItem; go by the element type, not the field name, when
     * reading either list.
     */
    @SerializedName("transactionProducts")
    public List<TransactionProductExpenseGroupItem> transactionProducts;

    @SerializedName("otherCharges")
    private Double otherCharges;

    /**
     * Private, unlike the add-ons group list that follows it, so outside code reaches this list
     * only through getTransactionProductGroupList and setTransactionProductGroupList.
     */
    @SerializedName("transactionProductGroupList")
    private List<TransactionProductExpenseItem> transactionProductGroupList;
    @SerializedName("transactionProductAddOnsGroupList")
    public List<TransactionProductAddOnsExpenseItem> transactionProductAddOnsGroupList;

    @SerializedName("tax")
    private Double tax;

    @SerializedName("invoiceTemplate")
    private Integer invoiceTemplate;

    public String getAdditionalData() {
        return additionalData;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBusinessId() {
        return businessId;
    }

    /**
     * Returns the boxed flag as stored, so it may be null; using the result directly in a
     * condition such as if (getCashTransaction()) throws NullPointerException when the key was
     * absent.
     */
    public Boolean getCashTransaction() {
        return isCashTransaction;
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
     * Returns the stored list itself, so changes a caller makes to it change this record and its
     * serialized output; the result is null when the JSON had no customFields key.
     */
    public List<CustomFieldExpenseItem> getCustomFields() {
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

    public String getExpenseCategoryId() {
        return expenseCategoryId;
    }

    public String getExpenseCategoryName() {
        return expenseCategoryName;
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

    public Integer getIsRcmApplicable() {
        return isRcmApplicable;
    }

    public Boolean getItcEligible() {
        return isItcEligible;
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

    public String getRefDate() {
        return refDate;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public Double getRoundOffValue() {
        return roundOffValue;
    }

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

    public List<TransactionAddOnsExpenseItem> getTransactionAddOns() {
        return transactionAddOns;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public List<TransactionFieldsExpenseItem> getTransactionFields() {
        return transactionFields;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<ExpenseLedgerItem> getTransactionLedgers() {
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

    public List<TransactionProductAddOnsExpenseItem> getTransactionProductAddOnsGroupList() {
        return transactionProductAddOnsGroupList;
    }

    public List<TransactionProductExpenseItem> getTransactionProductGroupList() {
        return transactionProductGroupList;
    }

    public List<TransactionProductExpenseGroupItem> getTransactionProducts() {
        return transactionProducts;
    }

    public List<TransactionSectionExpenseItem> getTransactionSections() {
        return transactionSections;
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

    /**
     * Stores the string as given; nothing in this class parses or validates its content.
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

    public void setCashTransaction(Boolean cashTransaction) {
        isCashTransaction = cashTransaction;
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
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * up in this record.
     */
    public void setCustomFields(List<CustomFieldExpenseItem> customFields) {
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

    public void setExpenseCategoryId(String expenseCategoryId) {
        this.expenseCategoryId = expenseCategoryId;
    }

    public void setExpenseCategoryName(String expenseCategoryName) {
        this.expenseCategoryName = expenseCategoryName;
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

    public void setIsRcmApplicable(Integer isRcmApplicable) {
        this.isRcmApplicable = isRcmApplicable;
    }

    /**
     * Assigns the is-prefixed field without this., which works only because the parameter name
     * itemEligible differs from the field name.
     */
    public void setItcEligible(Boolean itcEligible) {
        isItcEligible = itcEligible;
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
     * Sets only the flag; roundedAmount and roundOffValue are not recomputed, so a caller that
     * changes one sets the others itself.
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

    public void setTransactionAddOns(List<TransactionAddOnsExpenseItem> transactionAddOns) {
        this.transactionAddOns = transactionAddOns;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionFields(List<TransactionFieldsExpenseItem> transactionFields) {
        this.transactionFields = transactionFields;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLedgers(List<ExpenseLedgerItem> transactionLedgers) {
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

    public void setTransactionProductAddOnsGroupList(List<TransactionProductAddOnsExpenseItem> transactionProductAddOnsGroupList) {
        this.transactionProductAddOnsGroupList = transactionProductAddOnsGroupList;
    }

    public void setTransactionProductGroupList(List<TransactionProductExpenseItem> transactionProductGroupList) {
        this.transactionProductGroupList = transactionProductGroupList;
    }

    /**
     * Replaces the whole list reference; the other product lists and the amount fields are left as
     * they were.
     */
    public void setTransactionProducts(List<TransactionProductExpenseGroupItem> transactionProducts) {
        this.transactionProducts = transactionProducts;
    }

    public void setTransactionSections(List<TransactionSectionExpenseItem> transactionSections) {
        this.transactionSections = transactionSections;
    }

    public void setTransactionTds(List<TransactionTdsExpenseItem> transactionTds) {
        this.transactionTds = transactionTds;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    /**
     * Does not touch transactionTypeFormId; the form id and name are set independently and can
     * disagree.
     */
    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }
}
