/*
 * Holds one transaction-type record as Gson reads it from JSON or writes it back. Each field is
 * bound to the JSON key in its @SerializedName, so renaming a Java field or getter leaves the wire
 * format unchanged, while editing an annotation string changes which key is read. Scalar settings
 * sit in private fields behind plain getters and setters. The five nested lists are public and
 * also have accessors, and both routes reach the same list reference. No method checks, copies or
 * derives anything, so every value is exactly what the JSON or the last setter supplied.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/**
 * Boxed Boolean and Integer fields stay null when their key is absent or JSON null, so callers
 * must null-check before unboxing. isAllPartySelected is the one primitive and reads false in that
 * case.
 */
public class TransactionTypeItemsList {

    @SerializedName("additionalData")
    private String additionalData;

    /**
     * Boolean rather than boolean, so null is kept apart from false. getCentral returns that null,
     * and using it directly in an if throws NullPointerException; the same holds for importExport
     * and local.
     */
    @SerializedName("central")
    private Boolean central;

    /**
     * Paired with centralTransactionAccountName, but the two are set independently: calling
     * setCentralTransactionAccountId with a new id leaves the old name in place until
     * setCentralTransactionAccountName is also called. The import/export and local pairs behave
     * the same way.
     */
    @SerializedName("centralTransactionAccountId")
    private String centralTransactionAccountId;

    @SerializedName("centralTransactionAccountName")
    private String centralTransactionAccountName;

    @SerializedName("importExport")
    private Boolean importExport;

    @SerializedName("importExportTransactionAccountId")
    private String importExportTransactionAccountId;


    @SerializedName("importExportTransactionAccountName")
    private String importExportTransactionAccountName;

    /**
     * Integer here, while TransactionTypeItemsModel maps the same "inventory" key to a String. A
     * JSON value that cannot be read as an int makes Gson fail the whole parse instead of leaving
     * this field null.
     */
    @SerializedName("inventory")
    private Integer inventory;

    /**
     * Integer codes whose meanings are not defined in this class. Like the other Integer fields
     * below, each is null, not 0, when its key is missing.
     */
    @SerializedName("invoiceType")
    private Integer invoiceType;

    @SerializedName("local")
    private Boolean local;

    @SerializedName("localTransactionAccountId")
    private String localTransactionAccountId;

    @SerializedName("localTransactionAccountName")
    private String localTransactionAccountName;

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
     * The JSON key is "isRouteApplicable" while the accessors are getRouteApplicable and
     * setRouteApplicable. Gson binds by field and annotation, so these method names play no part
     * in parsing.
     */
    @SerializedName("isRouteApplicable")
    private Boolean isRouteApplicable;


    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    /**
     * Kept as a String here and in TransactionTypeItemsModel, but as an Integer in
     * TransactionTypeModel, so moving an id between them needs a conversion.
     */
    @SerializedName("transactionTypeId")
    private String transactionTypeId;

    /**
     * Primitive, so a missing key reads as false and cannot be told apart from an explicit false.
     * When written out it is always present, whereas null boxed fields are left out under Gson's
     * default settings.
     */
    @SerializedName("isAllPartySelected")
    private boolean isAllPartySelected;

    /**
     * A nested object, unlike TransactionTypeItemsModel, which holds the series as separate
     * numberSeriesId and numberSeriesName strings.
     */
    @SerializedName("numberSeries")
    private NumberSeriesItem numberSeries;

    /**
     * Public lists are filled by Gson the same way as the private fields. The field and its getter
     * hand out the same reference, so an element added through one is seen through the other.
     */
    @SerializedName("transactionTypeFields")
    public List<TransactionTypeFieldItemModel> transactionTypeFields;

    @SerializedName("transactionTypePrints")
    public List<TransactionTypePrintsItemModel> transactionTypePrints;

    @SerializedName("transactionParties")
    public List<TransactionTypePartyItemModel> transactionParties;

    @SerializedName("transactionSections")
    public List<TransactionTypeSectionModel> transactionSections;

    @SerializedName("transactionTypeAddOns")
    public List<TransactionTypeAddOnsItemModel> transactionTypeAddOns;

    /**
     * Template id and name are stored separately with no link kept between them; updating one
     * leaves the other unchanged.
     */
    @SerializedName("printTemplateId")
    private String printTemplateId;

    @SerializedName("printTemplateName")
    private String printTemplateName;

    public String getAdditionalData() {
        return additionalData;
    }

    public Boolean getCentral() {
        return central;
    }

    public String getCentralTransactionAccountId() {
        return centralTransactionAccountId;
    }

    public String getCentralTransactionAccountName() {
        return centralTransactionAccountName;
    }

    public Boolean getImportExport() {
        return importExport;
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

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public Boolean getLocal() {
        return local;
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

    public String getTransactionTypeId() {
        return transactionTypeId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing parties changes this
     * object. The result is null if the JSON had no "transactionParties" key.
     */
    public List<TransactionTypePartyItemModel> getTransactionParties() {
        return transactionParties;
    }

    public List<TransactionTypePrintsItemModel> getTransactionTypePrints() {
        return transactionTypePrints;
    }

    public List<TransactionTypeSectionModel> getTransactionSections() {
        return transactionSections;
    }

    public List<TransactionTypeFieldItemModel> getTransactionTypeFields() {
        return transactionTypeFields;
    }

    public List<TransactionTypeAddOnsItemModel> getTransactionTypeAddOns() {
        return transactionTypeAddOns;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public String getPrintTemplateName() {
        return printTemplateName;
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

    public NumberSeriesItem getNumberSeries() {
        return numberSeries;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes the isAllPartySelected field; the parameter has a different name, so no this
     * qualifier is needed.
     */
    public void setAllPartySelected(boolean allPartySelected) {
        isAllPartySelected = allPartySelected;
    }

    public void setLocalTransactionAccountName(String localTransactionAccountName) {
        this.localTransactionAccountName = localTransactionAccountName;
    }

    public void setImportExportTransactionAccountName(String importExportTransactionAccountName) {
        this.importExportTransactionAccountName = importExportTransactionAccountName;
    }

    public void setCentralTransactionAccountName(String centralTransactionAccountName) {
        this.centralTransactionAccountName = centralTransactionAccountName;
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

    public void setTransactionTypeId(String transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    /**
     * Stores the reference passed in, so later changes to that NumberSeriesItem show through
     * getNumberSeries.
     */
    public void setNumberSeries(NumberSeriesItem numberSeries) {
        this.numberSeries = numberSeries;
    }

    /**
     * Keeps the caller's list as is: later changes to it are visible here, and passing null clears
     * the field.
     */
    public void setTransactionParties(List<TransactionTypePartyItemModel> transactionParties) {
        this.transactionParties = transactionParties;
    }

    public void setTransactionSections(List<TransactionTypeSectionModel> transactionSections) {
        this.transactionSections = transactionSections;
    }

    public void setTransactionTypeAddOns(List<TransactionTypeAddOnsItemModel> transactionTypeAddOns) {
        this.transactionTypeAddOns = transactionTypeAddOns;
    }

    public void setTransactionTypeFields(List<TransactionTypeFieldItemModel> transactionTypeFields) {
        this.transactionTypeFields = transactionTypeFields;
    }

    public void setTransactionTypePrints(List<TransactionTypePrintsItemModel> transactionTypePrints) {
        this.transactionTypePrints = transactionTypePrints;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public void setPrintTemplateName(String printTemplateName) {
        this.printTemplateName = printTemplateName;
    }

    /**
     * Accepts null, which getRouteApplicable then returns.
     */
    public void setRouteApplicable(Boolean routeApplicable) {
        isRouteApplicable = routeApplicable;
    }
}
