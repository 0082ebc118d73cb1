/*
 * Describes one field placed on a print template, tied to its template through printTemplateId and
 * to a field definition through fieldId, with a type, name, position and free-form extra data.
 * PrintTemplateItem nests a list of these.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PrintTemplateFieldItem {

    /**
     * additionalData is an opaque string that nothing here parses, so its content is set by
     * whatever writes it.
     */
    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("fieldId")
    private String fieldId;

    @SerializedName("fieldType")
    private String fieldType;

    @SerializedName("name")
    private String name;

    /**
     * orderNumber gives the field's position and is a boxed Integer, null when the key is absent,
     * so code that orders fields must handle that case.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("printTemplateFieldId")
    private String printTemplateFieldId;

    @SerializedName("printTemplateId")
    private String printTemplateId;

    public String getAdditionalData() {
        return additionalData;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getPrintTemplateFieldId() {
        return printTemplateFieldId;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPrintTemplateFieldId(String printTemplateFieldId) {
        this.printTemplateFieldId = printTemplateFieldId;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }
}
