/*
 * Holds a JSON object made of named arrays, one list per key, which Gson fills through the
 * @SerializedName keys on the private fields at the bottom of the class. DefaultDataListItem wraps
 * one of these with a businessId. Each getter hands back the same list object the field holds, and
 * each setter swaps in a new list reference. The class keeps no other state and checks nothing. A
 * key absent from the JSON leaves its field null, while an empty array gives an empty list.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.PrintTemplateEntity;
import unnamed.NumberSeriesData;
import unnamed.UniqueIdModel;
import unnamed.PrintFieldEntity;
import unnamed.RecordItem;
import unnamed.NumberSeries;
import unnamed.OrganizationProfile;
import unnamed.UnitEntity;
import unnamed.AddOnsEntity;
import unnamed.TransactionTypePrint;
import unnamed.AccountGroup;
import unnamed.BusinessSettingsModel;
import unnamed.PrintFieldVisibilityItem;
import unnamed.ExpenseCategoryRequest;
import unnamed.TransactionAddOn;
import unnamed.ListSummary;
import unnamed.TransactionTypeRequest;
import unnamed.ProductModel;

public class DefaultDataJson {

	/**
	 * Returns the list Gson built, not a copy, so adding or removing elements through the result
	 * changes what any other holder of this object sees. Every getter below works the same way.
	 */
	public ArrayList<AccountGroup> getAccountGroups() {
		return accountGroups;
	}

	public ArrayList<AddOnsEntity> getAddOns() {
		return addOns;
	}

	public ArrayList<ProductCategoryModel> getCategories() {
		return categories;
	}

	public ArrayList<ExpenseCategoryRequest> getExpenseCategories() {
		return expenseCategories;
	}

	public ArrayList<FieldItem> getFields() {
		return fields;
	}

	public ArrayList<OrganizationProfile> getLedgers() {
		return ledgers;
	}

	public ArrayList<ListItem> getListItems() {
		return listItems;
	}

	public ArrayList<ListSummary> getLists() {
		return lists;
	}

	public ArrayList<RecordItem> getMigrationInfoItems() {
		return migrationInfoItems;
	}

	public ArrayList<NumberSeries> getNumberSeries() {
		return numberSeries;
	}

	public ArrayList<PrintFieldVisibilityItem> getPrintFieldVisibilities() {
		return printFieldVisibilities;
	}

	public ArrayList<PrintFieldEntity> getPrintTemplateFields() {
		return printTemplateFields;
	}

	public ArrayList<PrintTemplateSectionItem> getPrintTemplateSections() {
		return printTemplateSections;
	}

	public ArrayList<PrintTemplateEntity> getPrintTemplates() {
		return printTemplates;
	}

	public ArrayList<ProductModel> getProducts() {
		return products;
	}

	/**
	 * The getter and setter names differ from the type they hold, so go by the JSON key
	 * "taxCategory" and the TaxCategoryModel element type, not by the accessor name.
	 */
	public ArrayList<TaxCategoryModel> getTaxCategory() {
		return taxCategory;
	}

	/**
	 * Returns NumberSeriesData elements read from the key "transactionNumbers". Keep these apart
	 * from getNumberSeries, which reads "numberSeries" into NumberSeries elements.
	 */
	public ArrayList<NumberSeriesData> getTransactionNumbers() {
		return transactionNumbers;
	}

	public ArrayList<BusinessSettingsModel> getTransactionSettings() {
		return transactionSettings;
	}

	public ArrayList<TransactionAddOn> getTransactionTypeAddOns() {
		return transactionTypeAddOns;
	}

	/**
	 * This accessor pairs "transactionTypeField" with ItemsModel elements; the type
	 * names in this block do not follow the keys, so match each one by its declared type.
	 */
	public ArrayList<ItemsModel> getTransactionTypeField() {
		return transactionTypeField;
	}

	/**
	 * The key "transactionTypeParty" holds TransactionTypePartyModel elements, and
	 * "transactionTypeSections" below holds TransactionTypeSectionItemModel ones, so these two are easy
	 * to swap by mistake.
	 */
	public ArrayList<TransactionTypePartyModel> getTransactionTypeParty() {
		return transactionTypeParty;
	}

	public ArrayList<TransactionTypePrint> getTransactionTypePrints() {
		return transactionTypePrints;
	}

	public ArrayList<TransactionTypeSectionItemModel> getTransactionTypeSections() {
		return transactionTypeSections;
	}

	/**
	 * Reads the key "transactionsType", which has an s after "transaction", unlike the
	 * transactionType... keys above. The annotation string must keep that spelling, or input that
	 * uses this key leaves the list null.
	 */
	public ArrayList<TransactionTypeRequest> getTransactionsType() {
		return transactionsType;
	}

	public ArrayList<UniqueIdModel> getUniqueIds() {
		return uniqueIds;
	}

	public ArrayList<UnitEntity> getUnits() {
		return units;
	}

	/**
	 * Stores the given reference as is, with no copy and no null check. Passing null makes the
	 * getter return null, and a default Gson instance then leaves the key out when writing JSON.
	 * Every setter below follows the same pattern.
	 */
	public void setAccountGroups(ArrayList<AccountGroup> accountGroups) {
		this.accountGroups = accountGroups;
	}

	public void setAddOns(ArrayList<AddOnsEntity> addOns) {
		this.addOns = addOns;
	}

	public void setCategories(ArrayList<ProductCategoryModel> categories) {
		this.categories = categories;
	}

	public void setExpenseCategories(ArrayList<ExpenseCategoryRequest> expenseCategories) {
		this.expenseCategories = expenseCategories;
	}

	public void setFields(ArrayList<FieldItem> fields) {
		this.fields = fields;
	}

	public void setLedgers(ArrayList<OrganizationProfile> ledgers) {
		this.ledgers = ledgers;
	}

	public void setListItems(ArrayList<ListItem> listItems) {
		this.listItems = listItems;
	}

	public void setLists(ArrayList<ListSummary> lists) {
		this.lists = lists;
	}

	public void setMigrationInfoItems(ArrayList<RecordItem> migrationInfoItems) {
		this.migrationInfoItems = migrationInfoItems;
	}

	public void setNumberSeries(ArrayList<NumberSeries> numberSeries) {
		this.numberSeries = numberSeries;
	}

	public void setPrintFieldVisibilities(ArrayList<PrintFieldVisibilityItem> printFieldVisibilities) {
		this.printFieldVisibilities = printFieldVisibilities;
	}

	public void setPrintTemplateFields(ArrayList<PrintFieldEntity> printTemplateFields) {
		this.printTemplateFields = printTemplateFields;
	}

	public void setPrintTemplateSections(ArrayList<PrintTemplateSectionItem> printTemplateSections) {
		this.printTemplateSections = printTemplateSections;
	}

	public void setPrintTemplates(ArrayList<PrintTemplateEntity> printTemplates) {
		this.printTemplates = printTemplates;
	}

	public void setProducts(ArrayList<ProductModel> products) {
		this.products = products;
	}

	public void setTaxCategory(ArrayList<TaxCategoryModel> taxCategory) {
		this.taxCategory = taxCategory;
	}

	public void setTransactionNumbers(ArrayList<NumberSeriesData> transactionNumbers) {
		this.transactionNumbers = transactionNumbers;
	}

	public void setTransactionSettings(ArrayList<BusinessSettingsModel> transactionSettings) {
		this.transactionSettings = transactionSettings;
	}

	public void setTransactionTypeAddOns(ArrayList<TransactionAddOn> transactionTypeAddOns) {
		this.transactionTypeAddOns = transactionTypeAddOns;
	}

	public void setTransactionTypeField(ArrayList<ItemsModel> transactionTypeField) {
		this.transactionTypeField = transactionTypeField;
	}

	public void setTransactionTypeParty(ArrayList<TransactionTypePartyModel> transactionTypeParty) {
		this.transactionTypeParty = transactionTypeParty;
	}

	public void setTransactionTypePrints(ArrayList<TransactionTypePrint> transactionTypePrints) {
		this.transactionTypePrints = transactionTypePrints;
	}

	public void setTransactionTypeSections(ArrayList<TransactionTypeSectionItemModel> transactionTypeSections) {
		this.transactionTypeSections = transactionTypeSections;
	}

	public void setTransactionsType(ArrayList<TransactionTypeRequest> transactionsType) {
		this.transactionsType = transactionsType;
	}

	public void setUniqueIds(ArrayList<UniqueIdModel> uniqueIds) {
		this.uniqueIds = uniqueIds;
	}

	public void setUnits(ArrayList<UnitEntity> units) {
		this.units = units;
	}

	/**
	 * Field order here does not have to match the getters. Gson pairs each JSON key with a field
	 * through the annotation, so the key string, not the field name, must match the input.
	 */
	@SerializedName("categories")
	private ArrayList<ProductCategoryModel> categories;

	@SerializedName("accountGroups")
	private ArrayList<AccountGroup> accountGroups;

	@SerializedName("addOns")
	private ArrayList<AddOnsEntity> addOns;

	@SerializedName("taxCategory")
	private ArrayList<TaxCategoryModel> taxCategory;

	@SerializedName("transactionNumbers")
	private ArrayList<NumberSeriesData> transactionNumbers;

	@SerializedName("fields")
	private ArrayList<FieldItem> fields;

	/**
	 * The key "ledgers" holds OrganizationProfile elements, and that element type decides how Gson
	 * reads each entry. JSON properties with no matching field in that type are skipped rather
	 * than rejected.
	 */
	@SerializedName("ledgers")
	private ArrayList<OrganizationProfile> ledgers;

	@SerializedName("listItems")
	private ArrayList<ListItem> listItems;

	@SerializedName("lists")
	private ArrayList<ListSummary> lists;

	@SerializedName("migrationInfoItems")
	private ArrayList<RecordItem> migrationInfoItems;

	@SerializedName("numberSeries")
	private ArrayList<NumberSeries> numberSeries;

	/**
	 * The four print keys, "printTemplates", "printFieldVisibilities", "printTemplateFields" and
	 * "printTemplateSections", each load into a separate list. The class keeps no link between
	 * their entries, so matching a field to its template is left to whatever reads them.
	 */
	@SerializedName("printTemplates")
	private ArrayList<PrintTemplateEntity> printTemplates;

	@SerializedName("printFieldVisibilities")
	private ArrayList<PrintFieldVisibilityItem> printFieldVisibilities;

	@SerializedName("printTemplateFields")
	private ArrayList<PrintFieldEntity> printTemplateFields;

	@SerializedName("printTemplateSections")
	private ArrayList<PrintTemplateSectionItem> printTemplateSections;

	@SerializedName("products")
	private ArrayList<ProductModel> products;

	@SerializedName("uniqueIds")
	private ArrayList<UniqueIdModel> uniqueIds;

	/**
	 * Under "transactionSettings" Gson builds BusinessSettingsModel elements, a type whose name
	 * does not follow the key.
	 */
	@SerializedName("transactionSettings")
	private ArrayList<BusinessSettingsModel> transactionSettings;

	@SerializedName("expenseCategories")
	private ArrayList<ExpenseCategoryRequest> expenseCategories;

	@SerializedName("transactionTypeAddOns")
	private ArrayList<TransactionAddOn> transactionTypeAddOns;

	@SerializedName("transactionTypeField")
	private ArrayList<ItemsModel> transactionTypeField;

	@SerializedName("transactionTypeParty")
	private ArrayList<TransactionTypePartyModel> transactionTypeParty;

	@SerializedName("transactionTypePrints")
	private ArrayList<TransactionTypePrint> transactionTypePrints;

	@SerializedName("transactionTypeSections")
	private ArrayList<TransactionTypeSectionItemModel> transactionTypeSections;

	@SerializedName("transactionsType")
	private ArrayList<TransactionTypeRequest> transactionsType;

	@SerializedName("units")
	private ArrayList<UnitEntity> units;
}
