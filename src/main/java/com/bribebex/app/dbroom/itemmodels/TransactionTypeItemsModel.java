/*
 * Carries a transaction-type record in a flatter form than TransactionTypeItemsList. Here the
 * number series is two strings and "inventory" is a String. There are no central, local or
 * import/export flags, no trading or invoice type, and no title, form id or prints. Gson fills
 * each field from the JSON key in its annotation, and the accessors only read and write fields, so
 * nothing is validated or derived. The four nested lists are public fields and also have accessors
 * that return the same list reference.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import unnamed.TransactionAddOn;

public class TransactionTypeItemsModel {

  @SerializedName("additionalData")
  private String additionalData;

  @SerializedName("centralTransactionAccountId")
  private String centralTransactionAccountId;

  @SerializedName("centralTransactionAccountName")
  private String centralTransactionAccountName;


  @SerializedName("importExportTransactionAccountId")
  private String importExportTransactionAccountId;


  @SerializedName("importExportTransactionAccountName")
  private String importExportTransactionAccountName;

  /**
   * A String here, so a JSON number under "inventory" is kept as its text. The other two record
   * models read the same key into an Integer.
   */
  @SerializedName("inventory")
  private String inventory;

  @SerializedName("localTransactionAccountId")
  private String localTransactionAccountId;

  @SerializedName("localTransactionAccountName")
  private String localTransactionAccountName;

  @SerializedName("name")
  private String name;

  /**
   * Integer codes that are null, not 0, when their keys are missing.
   */
  @SerializedName("paymentMode")
  private Integer paymentMode;

  @SerializedName("salesGroupType")
  private Integer salesGroupType;

  @SerializedName("taxMode")
  private Integer taxMode;

  @SerializedName("transactionNature")
  private Integer transactionNature;

  @SerializedName("transactionTypeId")
  private String transactionTypeId;

  /**
   * Primitive, so a missing key reads as false.
   */
  @SerializedName("isAllPartySelected")
  private boolean isAllPartySelected;

  /**
   * Bound to the key "routeApplicable", whereas the other two record models use
   * "isRouteApplicable", so JSON written for one will not fill this field of the other. Being
   * primitive, it reads false when absent.
   */
  @SerializedName("routeApplicable")
  private boolean routeApplicable;


  /**
   * Number series id and name are plain strings set independently; changing the id through
   * setNumberSeriesId does not update the name.
   */
  @SerializedName("numberSeriesName")
  private String numberSeriesName;

  @SerializedName("numberSeriesId")
  private String numberSeriesId;

  /**
   * The element type is ItemsModel, which differs from the field models used for the same key in
   * the other record classes.
   */
  @SerializedName("transactionTypeFields")
  public List<ItemsModel> transactionTypeFields;

  /**
   * Element type is TransactionTypePartyModel even though the key is "transactionParties"; the
   * accessors use the same type.
   */
  @SerializedName("transactionParties")
  public List<TransactionTypePartyModel> transactionParties;

  /**
   * Element type is TransactionTypeSectionItemModel under the "transactionSections" key.
   */
  @SerializedName("transactionSections")
  public List<TransactionTypeSectionItemModel> transactionSections;

  /**
   * Elements are TransactionAddOn objects, not the add-on models used by the sibling record
   * classes.
   */
  @SerializedName("transactionTypeAddOns")
  public List<TransactionAddOn> transactionTypeAddOns;

  /**
   * Returns false both when the key was false and when it was missing.
   */
  public boolean isRouteApplicable() {
    return routeApplicable;
  }

  public String getNumberSeriesName() {
    return numberSeriesName;
  }

  public String getNumberSeriesId() {
    return numberSeriesId;
  }

  public void setRouteApplicable(boolean routeApplicable) {
    this.routeApplicable = routeApplicable;
  }

  /**
   * Returns the stored list reference, or null if "transactionTypeAddOns" was absent.
   */
  public List<TransactionAddOn> getTransactionTypeAddOns() {
    return transactionTypeAddOns;
  }

  public void setAdditionalData(String additionalData) {
    this.additionalData = additionalData;
  }

  public void setCentralTransactionAccountId(String centralTransactionAccountId) {
    this.centralTransactionAccountId = centralTransactionAccountId;
  }

  public void setCentralTransactionAccountName(String centralTransactionAccountName) {
    this.centralTransactionAccountName = centralTransactionAccountName;
  }

  public void setImportExportTransactionAccountId(String importExportTransactionAccountId) {
    this.importExportTransactionAccountId = importExportTransactionAccountId;
  }

  public void setImportExportTransactionAccountName(String importExportTransactionAccountName) {
    this.importExportTransactionAccountName = importExportTransactionAccountName;
  }

  public void setInventory(String inventory) {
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

  public void setPaymentMode(Integer paymentMode) {
    this.paymentMode = paymentMode;
  }

  public void setSalesGroupType(Integer salesGroupType) {
    this.salesGroupType = salesGroupType;
  }

  public void setTaxMode(Integer taxMode) {
    this.taxMode = taxMode;
  }

  public void setTransactionNature(Integer transactionNature) {
    this.transactionNature = transactionNature;
  }

  public void setTransactionTypeId(String transactionTypeId) {
    this.transactionTypeId = transactionTypeId;
  }

  /**
   * Stores the caller's list without copying it.
   */
  public void setTransactionTypeAddOns(
          List<TransactionAddOn> transactionTypeAddOns) {
    this.transactionTypeAddOns = transactionTypeAddOns;
  }

  public void setAllPartySelected(boolean allPartySelected) {
    isAllPartySelected = allPartySelected;
  }

  public void setNumberSeriesName(String numberSeriesName) {
    this.numberSeriesName = numberSeriesName;
  }

  public void setNumberSeriesId(String numberSeriesId) {
    this.numberSeriesId = numberSeriesId;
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

  public String getImportExportTransactionAccountId() {
    return importExportTransactionAccountId;
  }

  public String getImportExportTransactionAccountName() {
    return importExportTransactionAccountName;
  }

  public String getInventory() {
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

  public boolean isAllPartySelected() {
    return isAllPartySelected;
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

  public Integer getTransactionNature() {
    return transactionNature;
  }

  public String getTransactionTypeId() {
    return transactionTypeId;
  }

  public List<TransactionTypePartyModel> getTransactionParties() {
    return transactionParties;
  }

  /**
   * Stores the caller's list without copying it; null clears the field.
   */
  public void setTransactionParties(List<TransactionTypePartyModel> transactionParties) {
    this.transactionParties = transactionParties;
  }

  public List<TransactionTypeSectionItemModel> getTransactionSections() {
    return transactionSections;
  }

  /**
   * Stores the caller's list without copying it; null clears the field.
   */
  public void setTransactionSections(List<TransactionTypeSectionItemModel> transactionSections) {
    this.transactionSections = transactionSections;
  }

  public List<ItemsModel> getTransactionTypeFields() {
    return transactionTypeFields;
  }

  /**
   * Stores the caller's list without copying it; null clears the field.
   */
  public void setTransactionTypeFields(
          List<ItemsModel> transactionTypeFields) {
    this.transactionTypeFields = transactionTypeFields;
  }
}
