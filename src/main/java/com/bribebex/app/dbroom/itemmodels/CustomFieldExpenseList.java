package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

/**
 * Top-level expense custom field data: field groups and their sections come as two separate lists.
 */
public class CustomFieldExpenseList {
    @pv2("customFields")
    private List<CustomFieldExpenseItem> customFields;
    /**
     * Sections appear both here and inside each field group, so the two copies can disagree.
     */
    @pv2("customSections")
    private List<TransactionSectionExpenseItem> customSections;

    public List<CustomFieldExpenseItem> getCustomFields() {
        return customFields;
    }

    public List<TransactionSectionExpenseItem> getCustomSections() {
        return customSections;
    }

    public void setCustomFields(List<CustomFieldExpenseItem> customFields) {
        this.customFields = customFields;
    }

    public void setCustomSections(List<TransactionSectionExpenseItem> customSections) {
        this.customSections = customSections;
    }
}
