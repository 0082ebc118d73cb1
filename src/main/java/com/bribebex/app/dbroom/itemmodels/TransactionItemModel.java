/*
 * Holds one transaction as Gson-mapped fields. Scalar header values (amounts, dates, identifiers
 * and integer codes) sit beside lists of child records for products, ledgers, add-ons, sections,
 * TDS lines, custom fields and current assets. Gson reads and writes the fields directly by their
 * @SerializedName keys, so the getters and setters are only for Java callers and hold no logic.
 * Nine list fields are public and also have accessors, so code can change them by either path and
 * both see the same list object. The bwbItems list holds further TransactionItemModel objects, so
 * one JSON payload can nest transactions inside a transaction.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/**
 * With no explicit constructor, Gson builds instances through the implicit no-argument
 * constructor. Any key absent from the JSON leaves its field at the Java default: null for every
 * boxed, String and List field, and false for the three primitive booleans checkNegative,
 * checkNegativeAsPerMrp and isNew.
 */
public class TransactionItemModel {

    /**
     * Stored as an opaque String; this class never parses or validates its content.
     */
    @SerializedName("additionalData")
    private String additionalData;

    /**
     * Public like the other list fields, so code may assign it without going through
     * setAdditionalDetails; it is null when the key is missing, so check it before iterating.
     */
    @SerializedName("additionalDetails")
    public List<TransactionAdditionalDetailItem> additionalDetails;

    /**
     * Money values here are boxed Double and stay null when absent, so an expression such as
     * getAmount() + getTax() throws NullPointerException on unboxing in that case. Amount, gross,
     * net, tax, discount, other charges and rounded amount are each stored as received; this class
     * does not derive one from another or check that they agree.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("businessId")
    private String businessId;

    /**
     * A String identifier kept apart from the Integer transactionNumber, with its own JSON key;
     * setting one never updates the other.
     */
    @SerializedName("transactionNumberId")
    private String transactionNumberId;

    /**
     * Self-typed list: each element is a full TransactionItemModel that can carry its own
     * bwbItems, so Gson builds a tree as deep as the JSON nests. Code that walks it recursively
     * must expect a null list at any level.
     */
    @SerializedName("bwbItems")
    public List<TransactionItemModel> bwbItems;

    /**
     * Primitive boolean, so a missing key reads as false rather than null, unlike the boxed
     * splitPayment.
     */
    @SerializedName("checkNegative")
    private boolean checkNegative;

    @SerializedName("checkNegativeAsPerMrp")
    private boolean checkNegativeAsPerMrp;

    @SerializedName("createdBy")
    private String createdBy;

    /**
     * Date fields in this class are plain Strings; nothing here parses them or enforces a format,
     * so any date arithmetic or ordering needs the caller to convert them first.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("currencyId")
    private String currencyId;

    @SerializedName("currentAssetsTransactions")
    public List<CurrentAssetItem> currentAssetsTransactions;

    @SerializedName("discount")
    private Double discount;

    @SerializedName("dueDate")
    private String dueDate;

    /**
     * A boxed Integer code whose allowed values are not checked here, like invoiceType,
     * paymentMode, status and taxMode. It is null when absent, and a switch on a null Integer or
     * unboxing it into an int throws NullPointerException.
     */
    @SerializedName("dueType")
    private Integer dueType;

    @SerializedName("exportType")
    private String exportType;

    @SerializedName("fiscalYear")
    private String fiscalYear;

    @SerializedName("grossAmount")
    private Double grossAmount;

    @SerializedName("invoiceGroupType")
    private String invoiceGroupType;

    @SerializedName("invoiceType")
    private Integer invoiceType;

    @SerializedName("ledgerAccounts")
    public List<LedgerAccountItemModel> ledgerAccounts;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @SerializedName("modifiedBy")
    private String modifiedBy;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("netAmount")
    private Double netAmount;

    /**
     * The JSON key is isNew while the accessors are named isNew() and setNew(). Gson uses the
     * field and its annotation, not the method names, so renaming the methods leaves the wire
     * format unchanged but changing the annotation does not.
     */
    @SerializedName("isNew")
    private boolean isNew;

    @SerializedName("notes")
    private String notes;

    @SerializedName("numberSeriesId")
    private String numberSeriesId;

    @SerializedName("openingDate")
    private String openingDate;

    @SerializedName("otherCharges")
    private Double otherCharges;

    @SerializedName("parentTransactionId")
    private String parentTransactionId;

    @SerializedName("partyId")
    private String partyId;

    @SerializedName("partyLastConfig")
    private String partyLastConfig;

    @SerializedName("paymentMode")
    private Integer paymentMode;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("refDate")
    private String refDate;

    @SerializedName("refNumber")
    private String refNumber;

    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("routeId")
    private String routeId;

    @SerializedName("routeName")
    private String routeName;

    @SerializedName("salesmanId")
    private String salesmanId;

    @SerializedName("sortDate")
    private String sortDate;

    /**
     * Boxed Boolean, so it has three states: true, false and null when the key is missing. A test
     * such as if (getSplitPayment()) throws NullPointerException in the null case.
     */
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

    @SerializedName("taxableValue")
    private Double taxableValue;

    @SerializedName("transactionAddOns")
    public List<TransactionAddOnsModel> transactionAddOns;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionFields")
    public List<TransactionFieldModel> transactionFields;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionLedgers")
    public List<TransactionLedgerModel> transactionLedgers;

    /**
     * Integer here, while the related baseTransactionListId in TransactionItemsModel is a String,
     * so matching the two needs a conversion.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    @SerializedName("transactionNumber")
    private Integer transactionNumber;

    @SerializedName("transactionProductAddOns")
    public List<TransactionProductAddOnsModel> transactionProductAddOns;

    /**
     * Public list of line items; as with the other child lists, the same object is returned by the
     * getter and replaced, not merged, by the setter.
     */
    @SerializedName("transactionProducts")
    public List<TransactionProductItem> transactionProducts;

    @SerializedName("transactionSections")
    public List<TransactionSectionModel> transactionSections;

    @SerializedName("transactionTds")
    public List<TransactionTdsModel> transactionTds;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    /**
     * Like every getter in this class, returns the field as stored, with no copying and no
     * substitution for null.
     */
    public String getAdditionalData() {
        return additionalData;
    }

    /**
     * Returns the live list, so adding to or clearing it changes this object's state and what Gson
     * will write out.
     */
    public List<TransactionAdditionalDetailItem> getAdditionalDetails() {
        return additionalDetails;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBusinessId() {
        return businessId;
    }

    /**
     * Returns the nested transactions directly; each element's own getBwbItems gives the next
     * level down.
     */
    public List<TransactionItemModel> getBwbItems() {
        return bwbItems;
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

    public List<CurrentAssetItem> getCurrentAssetsTransactions() {
        return currentAssetsTransactions;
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

    public String getExportType() {
        return exportType;
    }

    public String getFiscalYear() {
        return fiscalYear;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public String getInvoiceGroupType() {
        return invoiceGroupType;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public List<LedgerAccountItemModel> getLedgerAccounts() {
        return ledgerAccounts;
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

    public String getOpeningDate() {
        return openingDate;
    }

    public Double getOtherCharges() {
        return otherCharges;
    }

    public String getParentTransactionId() {
        return parentTransactionId;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyLastConfig() {
        return partyLastConfig;
    }

    public Integer getPaymentMode() {
        return paymentMode;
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

    public String getSortDate() {
        return sortDate;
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

    public Double getTaxableValue() {
        return taxableValue;
    }

    public List<TransactionAddOnsModel> getTransactionAddOns() {
        return transactionAddOns;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public List<TransactionFieldModel> getTransactionFields() {
        return transactionFields;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<TransactionLedgerModel> getTransactionLedgers() {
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

    public List<TransactionProductAddOnsModel> getTransactionProductAddOns() {
        return transactionProductAddOns;
    }

    public List<TransactionProductItem> getTransactionProducts() {
        return transactionProducts;
    }

    public List<TransactionSectionModel> getTransactionSections() {
        return transactionSections;
    }

    public List<TransactionTdsModel> getTransactionTds() {
        return transactionTds;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    /**
     * Primitive fields use the is-prefix getter form, while the boxed splitPayment uses
     * getSplitPayment, which may return null.
     */
    public boolean isCheckNegative() {
        return checkNegative;
    }

    public boolean isCheckNegativeAsPerMrp() {
        return checkNegativeAsPerMrp;
    }

    /**
     * The method and the field share the name isNew, which Java allows because fields and methods
     * live in separate namespaces.
     */
    public boolean isNew() {
        return isNew;
    }

    /**
     * Like every setter in this class, stores the argument directly, null included, with no
     * validation or defensive copy; a list passed in stays shared with the caller, so later
     * changes on either side are seen by both.
     */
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

    public void setBwbItems(List<TransactionItemModel> bwbItems) {
        this.bwbItems = bwbItems;
    }

    public void setCheckNegative(boolean checkNegative) {
        this.checkNegative = checkNegative;
    }

    public void setCheckNegativeAsPerMrp(boolean checkNegativeAsPerMrp) {
        this.checkNegativeAsPerMrp = checkNegativeAsPerMrp;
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

    public void setCurrentAssetsTransactions(List<CurrentAssetItem> currentAssetsTransactions) {
        this.currentAssetsTransactions = currentAssetsTransactions;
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

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public void setFiscalYear(String fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setInvoiceGroupType(String invoiceGroupType) {
        this.invoiceGroupType = invoiceGroupType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLedgerAccounts(List<LedgerAccountItemModel> ledgerAccounts) {
        this.ledgerAccounts = ledgerAccounts;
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

    /**
     * The parameter is named aNew so the assignment to the field isNew needs no this-qualifier.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNumberSeriesId(String numberSeriesId) {
        this.numberSeriesId = numberSeriesId;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public void setOtherCharges(Double otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setParentTransactionId(String parentTransactionId) {
        this.parentTransactionId = parentTransactionId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyLastConfig(String partyLastConfig) {
        this.partyLastConfig = partyLastConfig;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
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

    public void setSortDate(String sortDate) {
        this.sortDate = sortDate;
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

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTransactionAddOns(List<TransactionAddOnsModel> transactionAddOns) {
        this.transactionAddOns = transactionAddOns;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionFields(List<TransactionFieldModel> transactionFields) {
        this.transactionFields = transactionFields;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLedgers(List<TransactionLedgerModel> transactionLedgers) {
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

    public void setTransactionProductAddOns(List<TransactionProductAddOnsModel> transactionProductAddOns) {
        this.transactionProductAddOns = transactionProductAddOns;
    }

    public void setTransactionProducts(List<TransactionProductItem> transactionProducts) {
        this.transactionProducts = transactionProducts;
    }

    public void setTransactionSections(List<TransactionSectionModel> transactionSections) {
        this.transactionSections = transactionSections;
    }

    public void setTransactionTds(List<TransactionTdsModel> transactionTds) {
        this.transactionTds = transactionTds;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }
}
