/*
 * Maps a transaction-type record to and from JSON through Gson, field by field via
 * @SerializedName. Compared with TransactionTypeItemsList, it adds the accountData and fieldsData
 * strings and keeps account ids without their names. It also holds the number series as an id
 * string, has no print template fields, and types transactionTypeId as Integer. The accessors only
 * read and write fields, so nothing is checked, copied or derived.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionTypeModel {

    /**
     * Held as a plain String; this class does not parse or check its contents, and fieldsData is
     * treated the same way.
     */
    @SerializedName("accountData")
    private String accountData;

    @SerializedName("additionalData")
    private String additionalData;

    /**
     * Boxed, so null is kept apart from false. Unboxing the value from getCentral throws
     * NullPointerException when the key was missing, and importExport and local behave the same.
     */
    @SerializedName("central")
    private Boolean central;

    @SerializedName("centralTransactionAccountId")
    private String centralTransactionAccountId;

    @SerializedName("fieldsData")
    private String fieldsData;

    @SerializedName("importExport")
    private Boolean importExport;

    @SerializedName("importExportTransactionAccountId")
    private String importExportTransactionAccountId;

    /**
     * Integer here but a String in TransactionTypeItemsModel. A non-numeric JSON value makes the
     * Gson parse fail.
     */
    @SerializedName("inventory")
    private Integer inventory;

    /**
     * Integer codes that are null, not 0, when absent.
     */
    @SerializedName("invoiceType")
    private Integer invoiceType;

    @SerializedName("local")
    private Boolean local;

    @SerializedName("localTransactionAccountId")
    private String localTransactionAccountId;

    @SerializedName("name")
    private String name;

    @SerializedName("paymentMode")
    private Integer paymentMode;

    @SerializedName("salesGroupType")
    private Integer salesGroupType;

    @SerializedName("taxMode")
    private Integer taxMode;

    @SerializedName("tradingType")
    private Integer tradingType;

    @SerializedName("transactionNature")
    private Integer transactionNature;

    @SerializedName("title")
    private String title;

    /**
     * Uses the same "isRouteApplicable" key as TransactionTypeItemsList, unlike the
     * "routeApplicable" key in TransactionTypeItemsModel.
     */
    @SerializedName("isRouteApplicable")
    private Boolean isRouteApplicable;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    /**
     * An Integer here, while the other record models keep this id as a String. Copying an id
     * between them needs a conversion, and a non-numeric JSON id stops the parse.
     */
    @SerializedName("transactionTypeId")
    private Integer transactionTypeId;

    /**
     * Primitive, so a missing key reads as false and the value is always present when serialized.
     */
    @SerializedName("isAllPartySelected")
    private boolean isAllPartySelected;

    /**
     * Only the series id is kept; there is neither a name nor a nested series object.
     */
    @SerializedName("numberSeriesId")
    private String  numberSeriesId;

    /**
     * The public lists and their getters share one reference, so edits through either route affect
     * the same list.
     */
    @SerializedName("transactionTypeFields")
    public List<TransactionTypeFieldModel> transactionTypeFields;

    /**
     * Private, unlike the other four lists, so code outside the class reaches it only through
     * getTransactionTypePrints and setTransactionTypePrints.
     */
    @SerializedName("transactionTypePrints")
    private List<TransactionTypePrintModel> transactionTypePrints;

    @SerializedName("transactionParties")
    public List<TransactionTypePartyModel> transactionParties;

    @SerializedName("transactionSections")
    public List<TransactionTypeSectionModel> transactionSections;

    @SerializedName("transactionTypeAddOns")
    public List<TransactionTypeAddOnsModel> transactionTypeAddOns;

    public String getAccountData() {
        return accountData;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public Boolean getCentral() {
        return central;
    }

    public String getCentralTransactionAccountId() {
        return centralTransactionAccountId;
    }

    public String getFieldsData() {
        return fieldsData;
    }

    public Boolean getImportExport() {
        return importExport;
    }

    public String getImportExportTransactionAccountId() {
        return importExportTransactionAccountId;
    }

    public Integer getInventory() {
        return inventory;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public Boolean getLocal() {
        return local;
    }

    public String getLocalTransactionAccountId() {
        return localTransactionAccountId;
    }

    public String getName() {
        return name;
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

    public Integer getTradingType() {
        return tradingType;
    }

    public Integer getTransactionNature() {
        return transactionNature;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public Integer getTransactionTypeId() {
        return transactionTypeId;
    }

    /**
     * Returns the stored list itself, or null when the key was absent.
     */
    public List<TransactionTypePrintModel> getTransactionTypePrints() {
        return transactionTypePrints;
    }

    public String getNumberSeriesId() {
        return numberSeriesId;
    }

    public List<TransactionTypePartyModel> getTransactionParties() {
        return transactionParties;
    }

    public List<TransactionTypeSectionModel> getTransactionSections() {
        return transactionSections;
    }

    public List<TransactionTypeFieldModel> getTransactionTypeFields() {
        return transactionTypeFields;
    }

    public List<TransactionTypeAddOnsModel> getTransactionTypeAddOns() {
        return transactionTypeAddOns;
    }

    /**
     * May return null, because the field is a boxed Boolean.
     */
    public Boolean getRouteApplicable() {
        return isRouteApplicable;
    }

    /**
     * Returns false both for an explicit false and for a missing key.
     */
    public boolean isAllPartySelected() {
        return isAllPartySelected;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setTransactionTypePrints(List<TransactionTypePrintModel> transactionTypePrints) {
        this.transactionTypePrints = transactionTypePrints;
    }

    /**
     * Writes the isAllPartySelected field; the parameter has a different name, so no this
     * qualifier is needed.
     */
    public void setAllPartySelected(boolean allPartySelected) {
        isAllPartySelected = allPartySelected;
    }

    public void setAccountData(String accountData) {
        this.accountData = accountData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setCentral(Boolean central) {
        this.central = central;
    }

    public void setCentralTransactionAccountId(String centralTransactionAccountId) {
        this.centralTransactionAccountId = centralTransactionAccountId;
    }

    public void setFieldsData(String fieldsData) {
        this.fieldsData = fieldsData;
    }

    public void setImportExport(Boolean importExport) {
        this.importExport = importExport;
    }

    public void setImportExportTransactionAccountId(String importExportTransactionAccountId) {
        this.importExportTransactionAccountId = importExportTransactionAccountId;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLocal(Boolean local) {
        this.local = local;
    }

    public void setLocalTransactionAccountId(String localTransactionAccountId) {
        this.localTransactionAccountId = localTransactionAccountId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setSalesGroupType(Integer salesGroupType) {
        this.salesGroupType = salesGroupType;
    }

    public void setTaxMode(Integer taxMode) {
        this.taxMode = taxMode;
    }

    public void setTradingType(Integer tradingType) {
        this.tradingType = tradingType;
    }

    public void setTransactionNature(Integer transactionNature) {
        this.transactionNature = transactionNature;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    /**
     * Accepts null, which then overwrites any previous id.
     */
    public void setTransactionTypeId(Integer transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    public void setNumberSeriesId(String numberSeriesId) {
        this.numberSeriesId = numberSeriesId;
    }

    public void setTransactionParties(List<TransactionTypePartyModel> transactionParties) {
        this.transactionParties = transactionParties;
    }

    public void setTransactionSections(List<TransactionTypeSectionModel> transactionSections) {
        this.transactionSections = transactionSections;
    }

    public void setTransactionTypeAddOns(List<TransactionTypeAddOnsModel> transactionTypeAddOns) {
        this.transactionTypeAddOns = transactionTypeAddOns;
    }

    public void setTransactionTypeFields(List<TransactionTypeFieldModel> transactionTypeFields) {
        this.transactionTypeFields = transactionTypeFields;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Accepts null, which getRouteApplicable then returns.
     */
    public void setRouteApplicable(Boolean routeApplicable) {
        isRouteApplicable = routeApplicable;
    }
}
