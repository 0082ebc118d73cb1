/*
 * Models one section entry of a print template, tying a field (fieldId, fieldName) to a named
 * section and a template, with extra data in addData. PrintTemplateItem and PrintTemplateWithField
 * hold lists of these.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PrintTemplateSectionItem {

    /**
     * addData is an unparsed string whose content is set by the code that writes it.
     */
    @SerializedName("addData")
    private String addData;

    @SerializedName("fieldId")
    private String fieldId;

    @SerializedName("fieldName")
    private String fieldName;

    @SerializedName("printSectionId")
    private String printSectionId;

    @SerializedName("printTemplateId")
    private String printTemplateId;

    @SerializedName("sectionName")
    private String sectionName;

    /**
     * isSystem is a public boxed Integer with no accessor, so code reads and writes it directly;
     * it is null when the key is absent.
     */
    @SerializedName("isSystem")
    public Integer isSystem;

    public String getAddData() {
        return addData;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getPrintSectionId() {
        return printSectionId;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setAddData(String addData) {
        this.addData = addData;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setPrintSectionId(String printSectionId) {
        this.printSectionId = printSectionId;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    // What the printed invoice shows for the section's field, filled when the template is read
    // for printing: the field's name and whether it is shown.
    @SerializedName("displayValue")
    private String displayValue;

    /**
     * status is a boxed Boolean, so it can be null, besides true or false, when neither the JSON
     * nor setStatus supplied a value.
     */
    @SerializedName("status")
    private Boolean status;

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
