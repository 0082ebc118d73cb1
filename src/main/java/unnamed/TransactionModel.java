/*
 * Gson-mapped transaction record that carries a transaction's header values, money totals and
 * child collections in one JSON object. Most scalar fields are private with a getter and setter,
 * while the child lists are public fields read and written directly, and bwbItems nests further
 * TransactionModel objects of the same shape. The class computes nothing: totals, dates and flags
 * are stored exactly as given, so any relation among them comes from whoever fills the object.
 * Boxed numbers and flags stay null when absent, and the three primitive booleans default to
 * false.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionItemModel;
import com.bribebex.app.dbroom.itemmodels.CurrentAssetItem;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TransactionModel {
    /**
     * The child collections have no accessors; each stays null until the JSON carries its key or
     * code assigns a list, so check before iterating.
     */
    @SerializedName("transactionFields")
    public List<TransactionFieldSaleItem> transactionFields;
    /**
     * The key transactionProductAddOns maps to ProductBatchDetail elements, a different type from
     * the transactionAddOns list further down.
     */
    @SerializedName("transactionProductAddOns")
    public List<ProductBatchDetail> transactionProductAddOns;
    /**
     * Declared List<Object>, so Gson fills it with its generic forms: a JSON object becomes a
     * LinkedTreeMap, a number a Double and text a String.
     */
    @SerializedName("additionalDetails")
    public List<Object> additionalDetails;
    @SerializedName("documentDetails")
    public List<AttachmentEntry> documentDetails;
    /**
     * The deleted-id lists share that generic typing; a JSON id of 42 comes back as the Double
     * 42.0, not an Integer or a String.
     */
    @SerializedName("deletedLedgersIds")
    public List<Object> deletedLedgersIds;
    /**
     * Unlike the sibling deletion lists, batch ids are typed as String: Gson reads a number as its
     * text, so 7 becomes "7", and rejects objects or arrays as elements.
     */
    @SerializedName("deletedBatchIds")
    public List<String> deletedBatchIds;
    @SerializedName("deletedTransactionProductIds")
    public List<Object> deletedTransactionProductIds;
    @SerializedName("deletedTransactionLedgerIds")
    public List<Object> deletedTransactionLedgerIds;
    @SerializedName("deletedTransactionAddOnsIds")
    public List<Object> deletedTransactionAddOnsIds;
    @SerializedName("deletedTransactionTdsIds")
    public List<Object> deletedTransactionTdsIds;
    @SerializedName("deletedTransactionProductAddOnsIds")
    public List<Object> deletedTransactionProductAddOnsIds;
    @SerializedName("deletedTransactionFieldIds")
    public List<Object> deletedTransactionFieldIds;
    @SerializedName("deletedTransactionSectionIds")
    public List<Object> deletedTransactionSectionIds;
    /**
     * Boxed Integer: null means the key was absent or null, which differs from 0.
     */
    @SerializedName("itemType")
    private Integer itemType;
    @SerializedName("isCashTransaction")
    private Boolean isCashTransaction;
    @SerializedName("isSuspenseAdjustment")
    private Boolean isSuspenseAdjustment;
    @SerializedName("isItcEligible")
    private Boolean isItcEligible;
    /**
     * Despite the is-prefix this flag is an Integer, so the JSON must hold a number; Gson rejects
     * true or false here.
     */
    @SerializedName("isRcmApplicable")
    private Integer isRcmApplicable;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    /**
     * Kept as an array, not a List; a JSON array maps element by element, so ["a","b"] gives
     * length 2.
     */
    @SerializedName("refTId")
    private String[] refTId;
    /**
     * Each element is a full TransactionModel with its own child lists, so Gson reads and writes
     * this tree recursively.
     */
    @SerializedName("bwbItems")
    public List<TransactionModel> bwbItems;
    @SerializedName("ledgerAccounts")
    public List<LedgerAccountItemModel> ledgerAccounts;
    @SerializedName("masterProductBatches")
    public List<PurchaseBatchItem> masterProductBatches;
    @SerializedName("currentAssetsTransactions")
    public List<CurrentAssetItem> currentAssetsTransactions;
    @SerializedName("transactionAddOns")
    public List<TransactionAddOnsSaleItem> transactionAddOns;
    @SerializedName("transactionTds")
    public List<TransactionTdsModel> transactionTds;
    @SerializedName("transactionSections")
    public List<TransactionSectionItemModel> transactionSections;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("businessId")
    private String businessId;
    @SerializedName("transactionNumberId")
    private String transactionNumberId;
    /**
     * Stored as an Integer while transactionNumberId is a String; they are separate keys and
     * nothing here links them.
     */
    @SerializedName("transactionNumber")
    private Integer transactionNumber;
    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;
    /**
     * Dates here and below are plain strings stored as received; this class never parses or checks
     * their format.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("currencyId")
    private String currencyId;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("numberSeriesId")
    private String numberSeriesId;
    /**
     * transactionProductBatches and transactionProducts hold the same element type under two JSON
     * keys; nothing here copies or reconciles one into the other.
     */
    @SerializedName("transactionProductBatches")
    public List<TransactionProduct> transactionProductBatches;
    @SerializedName("additionalData")
    private String additionalData;
    @SerializedName("transactionProducts")
    public List<TransactionProduct> transactionProducts;
    @SerializedName("notes")
    private String notes;
    @SerializedName("transactionLedgers")
    public List<TransactionLedgerModel> transactionLedgers;
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("suffix")
    private String suffix;
    @SerializedName("splitPayment")
    private Boolean splitPayment;
    /**
     * openingDate has neither getter nor setter, so in this class it is reached only through
     * Gson's field reflection.
     */
    @SerializedName("openingDate")
    private String openingDate;
    @SerializedName("refDate")
    private String refDate;
    @SerializedName("refNumber")
    private String refNumber;
    @SerializedName("createdBy")
    private String createdBy;
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("modifiedBy")
    private String modifiedBy;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("sortDate")
    private String sortDate;
    @SerializedName("markClear")
    private Boolean markClear;
    @SerializedName("markClearNote")
    private String markClearNote;
    @SerializedName("fiscalYear")
    private String fiscalYear;
    /**
     * The money fields are stored independently; nothing in this class keeps grossAmount,
     * discount, tax, netAmount and the rest consistent.
     */
    @SerializedName("grossAmount")
    private Double grossAmount;
    @SerializedName("discount")
    private Double discount;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("tax")
    private Double tax;
    @SerializedName("otherCharges")
    private Double otherCharges;
    /**
     * isRounded, roundOffValue and roundedAmount are set separately; turning the flag on does not
     * fill in the other two.
     */
    @SerializedName("isRounded")
    private Boolean isRounded;
    @SerializedName("roundOffValue")
    private Double roundOffValue;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("creditAmount")
    private Double creditAmount;
    @SerializedName("onCredit")
    private Double onCredit;
    @SerializedName("onAccount")
    private Double onAccount;
    @SerializedName("dueDate")
    private String dueDate;
    @SerializedName("dueType")
    private Integer dueType;
    @SerializedName("invoiceType")
    private Integer invoiceType;
    @SerializedName("paymentMode")
    private Integer paymentMode;
    @SerializedName("exportType")
    private String exportType;
    @SerializedName("parentTransactionId")
    private String parentTransactionId;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    @SerializedName("salesmanId")
    private String salesmanId;
    @SerializedName("routeId")
    private String routeId;
    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;
    @SerializedName("status")
    private Integer status;
    @SerializedName("addReduceAmount")
    private Integer addReduceAmount;
    @SerializedName("placeOfSupplyCountryId")
    private String placeOfSupplyCountryId;
    @SerializedName("taxMode")
    private Integer taxMode;
    @SerializedName("paymentTerm")
    private Integer paymentTerm;
    @SerializedName("expenseCategoryId")
    private String expenseCategoryId;
    /**
     * routeName, like openingDate, has no accessor here and moves only through JSON.
     */
    @SerializedName("routeName")
    private String routeName;
    @SerializedName("invoiceGroupType")
    private String invoiceGroupType;
    @SerializedName("description")
    private String description;
    @SerializedName("partyLastConfig")
    private String partyLastConfig;

    /**
     * Primitive booleans: a missing or null JSON value leaves them false, because Gson does not
     * store null into a primitive field.
     */
    @SerializedName("checkNegative")
    private boolean checkNegative;


    @SerializedName("checkNegativeAsPerMrp")
    private boolean checkNegativeAsPerMrp;

    @SerializedName("isNew")
    private boolean isNew;


    public final String getModifiedDate() {
        return this.modifiedDate;
    }

    public final void setDueType(final Integer value) {
        this.dueType = value;
    }

    /**
     * Returns null when netAmount was never set; unboxing that into a double throws
     * NullPointerException, so check first.
     */
    public final Double getNetAmount() {
        return this.netAmount;
    }

    public final void setExpenseCategoryId(final String str) {
        this.expenseCategoryId = str;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final void setExportType(final String str) {
        this.exportType = str;
    }

    /**
     * numberSeriesId has a getter but no setter, so it is filled from JSON rather than by code in
     * this class.
     */
    public final String getNumberSeriesId() {
        return this.numberSeriesId;
    }

    public final void setFiscalYear(final String str) {
        this.fiscalYear = str;
    }

    public final Double getOnAccount() {
        return this.onAccount;
    }

    public final void setGrossAmount(final Double value) {
        this.grossAmount = value;
    }

    public final Double getOnCredit() {
        return this.onCredit;
    }

    public final void setInvoiceGroupType(final String str) {
        this.invoiceGroupType = str;
    }

    public final Double getOtherCharges() {
        return this.otherCharges;
    }

    public final void setInvoiceType(final Integer value) {
        this.invoiceType = value;
    }

    public final String getParentTransactionId() {
        return this.parentTransactionId;
    }

    /**
     * Takes an Integer to match the field; passing null clears it, and Gson then omits the key
     * under its default settings.
     */
    public final void setIsRcmApplicable(final Integer value) {
        this.isRcmApplicable = value;
    }

    public final String getPartyId() {
        return this.partyId;
    }

    public final void setIsItcEligible(final Boolean value) {
        this.isItcEligible = value;
    }

    /**
     * partyLastConfig is a String with a getter only; its contents pass through unparsed.
     */
    public final String getPartyLastConfig() {
        return this.partyLastConfig;
    }

    public final void setItemType(final Integer value) {
        this.itemType = value;
    }

    public final Integer getPaymentMode() {
        return this.paymentMode;
    }

    /**
     * Boxed Boolean, so null is a third state alongside true and false.
     */
    public final void setMarkClear(final Boolean value) {
        this.markClear = value;
    }

    public final Integer getPaymentTerm() {
        return this.paymentTerm;
    }

    public final void setMarkClearNote(final String str) {
        this.markClearNote = str;
    }

    public final String getPlaceOfSupplyCountryId() {
        return this.placeOfSupplyCountryId;
    }

    public final void setMergeTransactionNumber(final String str) {
        this.mergeTransactionNumber = str;
    }

    public final String getPlaceOfSupplyId() {
        return this.placeOfSupplyId;
    }

    public final void setModifiedBy(final String str) {
        this.modifiedBy = str;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final void setModifiedDate(final String str) {
        this.modifiedDate = str;
    }

    public final String getRefDate() {
        return this.refDate;
    }

    public final void setNetAmount(final Double value) {
        this.netAmount = value;
    }

    public final String getRefNumber() {
        return this.refNumber;
    }

    /**
     * Only raises the flag; this class offers no way to set it back to false, though Gson may load
     * false from JSON.
     */
    public final void markAsNew() {
        this.isNew = true;
    }

    /**
     * Returns the stored array itself, so writes to its elements change this model; null when the
     * JSON had no refTId.
     */
    public final String[] getRefTId() {
        return this.refTId;
    }

    public final void setNotes(final String str) {
        this.notes = str;
    }

    public final Double getRoundOffValue() {
        return this.roundOffValue;
    }

    public final void setOnAccount(final Double value) {
        this.onAccount = value;
    }

    /**
     * Named with the field's is-prefix, so bean tools see a property called isRounded rather than
     * rounded.
     */
    public final Boolean getIsRounded() {
        return this.isRounded;
    }

    public final void setOnCredit(final Double value) {
        this.onCredit = value;
    }

    public final Double getRoundedAmount() {
        return this.roundedAmount;
    }

    public final void setOtherCharges(final Double value) {
        this.otherCharges = value;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final void setParentTransactionId(final String str) {
        this.parentTransactionId = str;
    }

    public final String getSalesmanId() {
        return this.salesmanId;
    }

    public final void setPartyId(final String str) {
        this.partyId = str;
    }

    public final String getSortDate() {
        return this.sortDate;
    }

    public final void setPaymentMode(final Integer value) {
        this.paymentMode = value;
    }

    /**
     * Null when splitPayment was not in the JSON; a plain if on the result unboxes it and throws
     * in that case.
     */
    public final Boolean getSplitPayment() {
        return this.splitPayment;
    }

    public final void setPaymentTerm(final Integer value) {
        this.paymentTerm = value;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setPlaceOfSupplyCountryId(final String str) {
        this.placeOfSupplyCountryId = str;
    }

    /**
     * Integer rather than Double despite the amount-like name; a JSON value like 2.5 makes Gson
     * throw while reading.
     */
    public final Integer getAddReduceAmount() {
        return this.addReduceAmount;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final void setPlaceOfSupplyId(final String str) {
        this.placeOfSupplyId = str;
    }

    public final String getAdditionalData() {
        return this.additionalData;
    }

    public final Boolean getIsSuspenseAdjustment() {
        return this.isSuspenseAdjustment;
    }

    public final void setPrefix(final String str) {
        this.prefix = str;
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final Double getTax() {
        return this.tax;
    }

    public final void setRefDate(final String str) {
        this.refDate = str;
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final Integer getTaxMode() {
        return this.taxMode;
    }

    public final void setRefNumber(final String str) {
        this.refNumber = str;
    }

    /**
     * Returns a Boolean, so a check such as Boolean.TRUE.equals(...) avoids the null unboxing that
     * a plain if would hit.
     */
    public final Boolean getIsCashTransaction() {
        return this.isCashTransaction;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    public final void setRoundOffValue(final Double value) {
        this.roundOffValue = value;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final void setIsRounded(final Boolean value) {
        this.isRounded = value;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setRoundedAmount(final Double value) {
        this.roundedAmount = value;
    }

    public final Double getCreditAmount() {
        return this.creditAmount;
    }

    public final Integer getTransactionListId() {
        return this.transactionListId;
    }

    public final void setRouteId(final String str) {
        this.routeId = str;
    }

    public final String getCurrencyId() {
        return this.currencyId;
    }

    public final Integer getTransactionNumber() {
        return this.transactionNumber;
    }

    public final void setSalesmanId(final String str) {
        this.salesmanId = str;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * transactionNumberId, like numberSeriesId, can only be read here; compare transactionNumber,
     * an Integer with both accessors.
     */
    public final String getTransactionNumberId() {
        return this.transactionNumberId;
    }

    public final void setSortDate(final String str) {
        this.sortDate = str;
    }

    public final Double getDiscount() {
        return this.discount;
    }

    public final String getTransactionTypeFormId() {
        return this.transactionTypeFormId;
    }

    public final void setSplitPayment(final Boolean value) {
        this.splitPayment = value;
    }

    public final String getDueDate() {
        return this.dueDate;
    }

    /**
     * Reads the primitive flag; false both when the JSON said false and when it lacked the key.
     */
    public final boolean isCheckNegative() {
        return this.checkNegative;
    }

    public final void setStatus(final Integer value) {
        this.status = value;
    }

    public final Integer getDueType() {
        return this.dueType;
    }

    /**
     * Independent of checkNegative; both have getters only, so in Java code they change only
     * through Gson.
     */
    public final boolean isCheckNegativeAsPerMrp() {
        return this.checkNegativeAsPerMrp;
    }

    public final void setSuffix(final String str) {
        this.suffix = str;
    }

    public final String getExpenseCategoryId() {
        return this.expenseCategoryId;
    }

    /**
     * Bean-style accessor for isNew; true after markAsNew or when the JSON carried true.
     */
    public final boolean isNew() {
        return this.isNew;
    }

    public final void setIsSuspenseAdjustment(final Boolean value) {
        this.isSuspenseAdjustment = value;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final void setAddReduceAmount(final Integer value) {
        this.addReduceAmount = value;
    }

    public final void setTax(final Double value) {
        this.tax = value;
    }

    public final String getFiscalYear() {
        return this.fiscalYear;
    }

    /**
     * Stores the text verbatim; additionalData is a single String, unlike the additionalDetails
     * list.
     */
    public final void setAdditionalData(final String str) {
        this.additionalData = str;
    }

    public final void setTaxMode(final Integer value) {
        this.taxMode = value;
    }

    public final Double getGrossAmount() {
        return this.grossAmount;
    }

    /**
     * Takes a boxed Double; an int argument such as 5 does not autobox to Double, so callers write
     * 5.0.
     */
    public final void setAmount(final Double value) {
        this.amount = value;
    }

    public final void setTaxableValue(final Double value) {
        this.taxableValue = value;
    }

    public final String getInvoiceGroupType() {
        return this.invoiceGroupType;
    }

    public final void setBusinessId(final String str) {
        this.businessId = str;
    }

    public final void setTransactionDate(final String str) {
        this.transactionDate = str;
    }

    public final Integer getInvoiceType() {
        return this.invoiceType;
    }

    public final void setIsCashTransaction(final Boolean value) {
        this.isCashTransaction = value;
    }

    public final void setTransactionId(final String str) {
        this.transactionId = str;
    }

    /**
     * Returns the raw Integer; no mapping to true or false happens here, so callers decide what
     * each number means.
     */
    public final Integer getIsRcmApplicable() {
        return this.isRcmApplicable;
    }

    public final void setCreatedBy(final String str) {
        this.createdBy = str;
    }

    public final void setTransactionListId(final Integer value) {
        this.transactionListId = value;
    }

    public final Boolean getIsItcEligible() {
        return this.isItcEligible;
    }

    public final void setCreatedDate(final String str) {
        this.createdDate = str;
    }

    public final void setTransactionNumber(final Integer value) {
        this.transactionNumber = value;
    }

    public final Integer getItemType() {
        return this.itemType;
    }

    public final void setCreditAmount(final Double value) {
        this.creditAmount = value;
    }

    public final void setTransactionTypeFormId(final String str) {
        this.transactionTypeFormId = str;
    }

    public final Boolean getMarkClear() {
        return this.markClear;
    }

    public final void setCurrencyId(final String str) {
        this.currencyId = str;
    }

    public final String getMarkClearNote() {
        return this.markClearNote;
    }

    public final void setDescription(final String str) {
        this.description = str;
    }

    public final String getMergeTransactionNumber() {
        return this.mergeTransactionNumber;
    }

    public final void setDiscount(final Double value) {
        this.discount = value;
    }

    public final String getModifiedBy() {
        return this.modifiedBy;
    }

    /**
     * Stores the text as given; dueType is a separate Integer, so setting one leaves the other
     * unchanged.
     */
    public final void setDueDate(final String str) {
        this.dueDate = str;
    }
}
