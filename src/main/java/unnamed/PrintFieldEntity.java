/*
 * Holds one field of a print template: its ids, name, position, type, extra data and system flag,
 * each tagged with a pv2 key matching its name. Getters exist for the ids, name, order and system
 * flag. fieldType and additionalData can be set but have no getter in this class. The order and
 * system flag are boxed Integers, so they stay null until set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PrintFieldEntity {

    @SerializedName("printTemplateFieldId")
    private String printTemplateFieldId;

    @SerializedName("printTemplateId")
    private String printTemplateId;

    @SerializedName("fieldId")
    private String fieldId;

    /**
     * Boxed, so this is null until set; code that unboxes or sorts by it must handle null.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("fieldType")
    private String fieldType;

    /**
     * Boxed Integer, null until set; a caller must check for null before unboxing.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    public final String getFieldId() {
        return this.fieldId;
    }

    public final Integer getIsSystem() {
        return this.isSystem;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOrderNumber() {
        return this.orderNumber;
    }

    public final String getPrintTemplateFieldId() {
        return this.printTemplateFieldId;
    }

    public final String getPrintTemplateId() {
        return this.printTemplateId;
    }

    public final void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    /**
     * Write-only here; no getter exists for fieldType.
     */
    public final void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public final void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public final void setPrintTemplateFieldId(String printTemplateFieldId) {
        this.printTemplateFieldId = printTemplateFieldId;
    }

    public final void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    // Filled when the template is read for printing: the field's name and its value.
    @SerializedName("displayValue")
    private String displayValue;

    @SerializedName("fieldValue")
    private String fieldValue;

    public final void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public final void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
