/*
 * Carries a whole transaction type form setup as Gson reads it from one JSON object. It holds form
 * and type ids, names, account and number-series references, several integer codes, two flags, and
 * four nested lists of parties, sections, add-ons and fields. Gson fills each field from the key
 * named in its annotation, so a missing key leaves an object field null and a boolean false. The
 * four list fields are public and also have getters and setters, and each getter returns the
 * stored list itself, so edits made by any of these routes land in the same list.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionTypeWithFieldList {

    /**
     * Kept as a plain string; any structure inside it is left for callers to parse.
     */
    @SerializedName("accountData")
    private String accountData;

    /**
     * Like accountData, this is held whole as one string, and nothing in this class reads inside
     * it.
     */
    @SerializedName("additionalData")
    private String additionalData;

    /**
     * The id and the name of each account pair (central, import-export, local) are separate fields
     * set independently, so nothing keeps a name in step with its id.
     */
    @SerializedName("centralTransactionAccountId")
    private String centralTransactionAccountId;

    @SerializedName("centralTransactionAccountName")
    private String centralTransactionAccountName;

    /**
     * Raw string form of field data, stored apart from the typed transactionTypeFields list;
     * nothing in this class keeps the two consistent.
     */
    @SerializedName("fieldsData")
    private String fieldsData;

    @SerializedName("importExportTransactionAccountId")
    private String importExportTransactionAccountId;

    @SerializedName("importExportTransactionAccountName")
    private String importExportTransactionAccountName;

    /**
     * Integer codes such as this one, paymentMode, salesGroupType, taxMode and transactionNature
     * are boxed, so an absent key gives null rather than 0 and callers must check before unboxing.
     */
    @SerializedName("inventory")
    private Integer inventory;

    /**
     * Primitive flag, so a missing isAllPartySelected key reads as false, the same as an explicit
     * false.
     */
    @SerializedName("isAllPartySelected")
    private boolean isAllPartySelected;

    @SerializedName("isRouteApplicable")
    private boolean isRouteApplicable;

    @SerializedName("localTransactionAccountId")
    private String localTransactionAccountId;

    @SerializedName("localTransactionAccountName")
    private String localTransactionAccountName;

    @SerializedName("name")
    private String name;

    /**
     * Number-series id and name pair, set independently like the account pairs above.
     */
    @SerializedName("numberSeriesId")
    private String numberSeriesId;

    @SerializedName("numberSeriesName")
    private String numberSeriesName;

    @SerializedName("paymentMode")
    private Integer paymentMode;

    @SerializedName("salesGroupType")
    private Integer salesGroupType;

    @SerializedName("taxMode")
    private Integer taxMode;

    @SerializedName("title")
    private String title;

    @SerializedName("transactionNature")
    private Integer transactionNature;

    /**
     * The element type is TransactionTypePartyItemModel, not TransactionTypePartyModel. Gson
     * builds list elements from the declared generic type, so the JSON objects must fit that
     * class.
     */
    @SerializedName("transactionParties")
    public List<TransactionTypePartyItemModel> transactionParties;

    /**
     * Named for sections but typed as party entities, and it is filled under the
     * transactionSections key. Code that reads it gets TransactionTypeSectionItemModel elements.
     */
    @SerializedName("transactionSections")
    public List<TransactionTypeSectionItemModel> transactionSections;

    /**
     * Public, and null when the key is absent, so callers that loop over it need a null check;
     * Gson gives an empty list only for an empty JSON array.
     */
    @SerializedName("transactionTypeAddOns")
    public List<TransactionTypeAddOnsModel> transactionTypeAddOns;

    /**
     * The element type is TransactionTypeFieldsItemModel. Like the other lists, it is null when
     * its key is missing and is shared by reference through the getter.
     */
    @SerializedName("transactionTypeFields")
    public List<TransactionTypeFieldsItemModel> transactionTypeFields;

    /**
     * The form id and the transaction type id come from separate keys, and this class does not
     * relate or check them.
     */
    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;

    @SerializedName("transactionTypeId")
    private String transactionTypeId;

    public String getAccountData() {
        return accountData;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getCentralTransactionAccountId() {
        return centralTransactionAccountId;
    }

    public String getCentralTransactionAccountName() {
        return centralTransactionAccountName;
    }

    public String getFieldsData() {
        return fieldsData;
    }

    public String getImportExportTransactionAccountId() {
        return importExportTransactionAccountId;
    }

    public String getImportExportTransactionAccountName() {
        return importExportTransactionAccountName;
    }

    public Integer getInventory() {
        return inventory;
    }

    public String getLocalTransactionAccountId() {
        return localTransactionAccountId;
    }

    public String getLocalTransactionAccountName() {
        return localTransactionAccountName;
    }

    public String getName() {
        return name;
    }

    public String getNumberSeriesId() {
        return numberSeriesId;
    }

    public String getNumberSeriesName() {
        return numberSeriesName;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public Integer getSalesGroupType() {
        return salesGroupType;
    }

    public Integer getTaxMode() {
        return taxMode;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTransactionNature() {
        return transactionNature;
    }

    /**
     * Returns the public field's current list, not a copy, so changes made through the getter, the
     * setter or the field are seen by every holder.
     */
    public List<TransactionTypePartyItemModel> getTransactionParties() {
        return transactionParties;
    }

    /**
     * Reads the same field Gson fills from the transactionSections key, so its elements are
     * TransactionTypeSectionItemModel objects with their isSystem values.
     */
    public List<TransactionTypeSectionItemModel> getTransactionSections() {
        return transactionSections;
    }

    public List<TransactionTypeAddOnsModel> getTransactionTypeAddOns() {
        return transactionTypeAddOns;
    }

    public List<TransactionTypeFieldsItemModel> getTransactionTypeFields() {
        return transactionTypeFields;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    public String getTransactionTypeId() {
        return transactionTypeId;
    }

    /**
     * Bean-style accessors for the is-prefixed flags; Gson binds those fields by their annotated
     * keys and does not call these methods.
     */
    public boolean isAllPartySelected() {
        return isAllPartySelected;
    }

    public boolean isRouteApplicable() {
        return isRouteApplicable;
    }

    public void setAccountData(String accountData) {
        this.accountData = accountData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAllPartySelected(boolean allPartySelected) {
        isAllPartySelected = allPartySelected;
    }

    public void setCentralTransactionAccountId(String centralTransactionAccountId) {
        this.centralTransactionAccountId = centralTransactionAccountId;
    }

    public void setCentralTransactionAccountName(String centralTransactionAccountName) {
        this.centralTransactionAccountName = centralTransactionAccountName;
    }

    public void setFieldsData(String fieldsData) {
        this.fieldsData = fieldsData;
    }

    public void setImportExportTransactionAccountId(String importExportTransactionAccountId) {
        this.importExportTransactionAccountId = importExportTransactionAccountId;
    }

    public void setImportExportTransactionAccountName(String importExportTransactionAccountName) {
        this.importExportTransactionAccountName = importExportTransactionAccountName;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public void setLocalTransactionAccountId(String localTransactionAccountId) {
        this.localTransactionAccountId = localTransactionAccountId;
    }

    public void setLocalTransactionAccountName(String localTransactionAccountName) {
        this.localTransactionAccountName = localTransactionAccountName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberSeriesId(String numberSeriesId) {
        this.numberSeriesId = numberSeriesId;
    }

    public void setNumberSeriesName(String numberSeriesName) {
        this.numberSeriesName = numberSeriesName;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setRouteApplicable(boolean routeApplicable) {
        isRouteApplicable = routeApplicable;
    }

    public void setSalesGroupType(Integer salesGroupType) {
        this.salesGroupType = salesGroupType;
    }

    public void setTaxMode(Integer taxMode) {
        this.taxMode = taxMode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionNature(Integer transactionNature) {
        this.transactionNature = transactionNature;
    }

    /**
     * Stores the given list reference as it is, so a later change to the caller's list shows
     * through this object.
     */
    public void setTransactionParties(List<TransactionTypePartyItemModel> transactionParties) {
        this.transactionParties = transactionParties;
    }

    public void setTransactionSections(List<TransactionTypeSectionItemModel> transactionSections) {
        this.transactionSections = transactionSections;
    }

    public void setTransactionTypeAddOns(List<TransactionTypeAddOnsModel> transactionTypeAddOns) {
        this.transactionTypeAddOns = transactionTypeAddOns;
    }

    public void setTransactionTypeFields(List<TransactionTypeFieldsItemModel> transactionTypeFields) {
        this.transactionTypeFields = transactionTypeFields;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }

    public void setTransactionTypeId(String transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }
}
