/*
 * Wraps the sale custom-field payload: "customFields" holds section-plus-items groups of
 * CustomFieldsSaleItem, and "customSections" holds TransactionSectionSaleItem sections by
 * themselves.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class CustomFieldSaleList {
    @SerializedName("customFields")
    private List<CustomFieldsSaleItem> customFields;
    @SerializedName("customSections")
    private List<TransactionSectionSaleItem> customSections;

    /**
     * Getters return the stored list directly; a missing key leaves it null, not empty.
     */
    public List<CustomFieldsSaleItem> getCustomFields() {
        return customFields;
    }

    public List<TransactionSectionSaleItem> getCustomSections() {
        return customSections;
    }

    public void setCustomFields(List<CustomFieldsSaleItem> customFields) {
        this.customFields = customFields;
    }

    public void setCustomSections(List<TransactionSectionSaleItem> customSections) {
        this.customSections = customSections;
    }
}
