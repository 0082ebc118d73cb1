/*
 * Carries descriptive data for one transaction item: brand, category, company name, two
 * description texts, product code and a reference to a base transaction, plus a nested
 * TransactionColumn under cols. Each field is private and mapped by Gson from the JSON key of the
 * same name, and the accessors only read or replace the stored values without checks.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionItemsModel {

    /**
     * Held as a String, unlike the Integer transactionListId in TransactionItemModel and
     * TransactionLedgerItemModel, so comparing them needs a conversion; baseTransactionNumber is a
     * String for the same reason.
     */
    @SerializedName("baseTransactionListId")
    private String baseTransactionListId;

    @SerializedName("baseTransactionNumber")
    private String baseTransactionNumber;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("categoryName")
    private String categoryName;

    /**
     * A nested object that stays null when the key is absent, so check getCols() before reading
     * its contents.
     */
    @SerializedName("cols")
    private TransactionColumn cols;

    @SerializedName("companyName")
    private String companyName;

    /**
     * description and itemDescription are separate keys, each stored as received; neither falls
     * back to the other when empty or null.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("itemDescription")
    private String itemDescription;

    @SerializedName("productCode")
    private String productCode;

    public String getBaseTransactionListId() {
        return baseTransactionListId;
    }

    public String getBaseTransactionNumber() {
        return baseTransactionNumber;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public TransactionColumn getCols() {
        return cols;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDescription() {
        return description;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setBaseTransactionListId(String baseTransactionListId) {
        this.baseTransactionListId = baseTransactionListId;
    }

    public void setBaseTransactionNumber(String baseTransactionNumber) {
        this.baseTransactionNumber = baseTransactionNumber;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCols(TransactionColumn cols) {
        this.cols = cols;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
