/*
 * Wraps the item custom-field payload: "customFields" holds section-plus-items groups of
 * CustomFieldsItemModel, and "customSections" holds TransactionSectionItemModel sections by
 * themselves.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class CustomFieldItemList {
    @SerializedName("customFields")
    private List<CustomFieldsItemModel> customFields;
    @SerializedName("customSections")
    private List<TransactionSectionItemModel> customSections;

    /**
     * Getters hand back the stored list, not a copy; a missing JSON key gives null rather than an
     * empty list.
     */
    public List<CustomFieldsItemModel> getCustomFields() {
        return customFields;
    }

    public List<TransactionSectionItemModel> getCustomSections() {
        return customSections;
    }

    public void setCustomFields(List<CustomFieldsItemModel> customFields) {
        this.customFields = customFields;
    }

    public void setCustomSections(List<TransactionSectionItemModel> customSections) {
        this.customSections = customSections;
    }
}
