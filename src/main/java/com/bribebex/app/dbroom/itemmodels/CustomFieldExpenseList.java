/*
 * Wraps the expense custom-field payload: "customFields" holds section-plus-items groups of
 * CustomFieldExpenseItem, while "customSections" holds TransactionSectionExpenseItem sections on
 * their own.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class CustomFieldExpenseList {
    @SerializedName("customFields")
    private List<CustomFieldExpenseItem> customFields;
    @SerializedName("customSections")
    private List<TransactionSectionExpenseItem> customSections;

    public List<CustomFieldExpenseItem> getCustomFields() {
        return customFields;
    }

    public List<TransactionSectionExpenseItem> getCustomSections() {
        return customSections;
    }

    /**
     * Setters keep the caller's list itself, so later changes to that list show through the
     * getter.
     */
    public void setCustomFields(List<CustomFieldExpenseItem> customFields) {
        this.customFields = customFields;
    }

    public void setCustomSections(List<TransactionSectionExpenseItem> customSections) {
        this.customSections = customSections;
    }
}
