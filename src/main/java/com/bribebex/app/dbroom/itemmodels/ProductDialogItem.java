/*
 * Pairs an item id and name with a product code and an isSystem value, as bound by Gson to keys of
 * the same names. Its shape matches ProductCategoryDialogItem plus productCode.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductDialogItem {
    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("itemName")
    private String itemName;

    /**
     * Kept as a String exactly as received; nothing here checks it against itemId.
     */
    @SerializedName("productCode")
    private String productCode;

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
