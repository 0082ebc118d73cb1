/*
 * Holds one field of a print template: its ids, name, position, type, extra data and system flag,
 * each tagged with a pv2 key matching its name. Getters exist for the ids, name, order and system
 * flag. fieldType and additionalData can be set but have no getter in this class. The order and
 * system flag are boxed Integers, so they stay null until set.
 */
package unnamed;

public final class PrintFieldEntity {

    @pv2("printTemplateFieldId")
    private String printTemplateFieldId;

    @pv2("printTemplateId")
    private String printTemplateId;

    @pv2("fieldId")
    private String fieldId;

    /**
     * Boxed, so this is null until set; code that unboxes or sorts by it must handle null.
     */
    @pv2("orderNumber")
    private Integer orderNumber;

    @pv2("name")
    private String name;

    @pv2("additionalData")
    private String additionalData;

    @pv2("fieldType")
    private String fieldType;

    /**
     * Boxed Integer, null until set; a caller must check for null before unboxing.
     */
    @pv2("isSystem")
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
}
