package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

/**
 * Item-side counterpart of the expense and sale lists, using the same two keys with item model
 * types.
 */
public class CustomFieldItemList {
    @pv2("customFields")
    private List<CustomFieldsItemModel> customFields;
    /**
     * Either list may be null when its key is missing.
     */
    @pv2("customSections")
    private List<TransactionSectionItemModel> customSections;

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
