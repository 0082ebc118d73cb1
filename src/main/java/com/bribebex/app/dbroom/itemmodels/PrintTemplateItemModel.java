/*
 * Carries the settings of a print template without its nested fields and sections: labels, the
 * logo and hidden flags, name, id, terms, theme, template type, and the row and colour options of
 * the printed table. PrintTemplateWithField extends this class to add the nested lists and the
 * logo and UPI visibility. The subclass inherits every field declared here, so its JSON includes
 * them too.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PrintTemplateItemModel {

    /**
     * Public boxed fields like this one stay null when their key is missing, unlike the primitives
     * businessLogo, isHidden and templateType, which default to false or 0. Code that reads
     * getAlternateRowColor or getTableRowBorder into a boolean must allow for null.
     */
    @SerializedName("alternateRowColor")
    public Boolean alternateRowColor;

    @SerializedName("billingLabel")
    private String billingLabel;

    @SerializedName("businessLogo")
    private boolean businessLogo;

    /**
     * invoiceTemplate is a boxed Integer kept apart from the int templateType, and nothing here
     * relates the two.
     */
    @SerializedName("invoiceTemplate")
    public Integer invoiceTemplate;

    /**
     * The field name isHidden matches its JSON key; Gson reads fields, so the names of the
     * isHidden() and setHidden() accessors have no effect on the mapping.
     */
    @SerializedName("isHidden")
    private boolean isHidden;

    @SerializedName("name")
    private String name;

    @SerializedName("printTemplateId")
    private String printTemplateId;

    @SerializedName("shippingLabel")
    private String shippingLabel;

    @SerializedName("tableRowBorder")
    public Boolean tableRowBorder;

    /**
     * tableRowColor and themeColor are plain strings, and nothing here checks their format.
     */
    @SerializedName("tableRowColor")
    public String tableRowColor;

    @SerializedName("templateType")
    private int templateType;

    @SerializedName("terms")
    private String terms;

    @SerializedName("theme")
    private String theme;

    @SerializedName("themeColor")
    public String themeColor;

    /**
     * visibilityConfig is public and can be reached both directly and through its accessors.
     */
    @SerializedName("visibilityConfig")
    public String visibilityConfig;

    public Boolean getAlternateRowColor() {
        return alternateRowColor;
    }

    public String getBillingLabel() {
        return billingLabel;
    }

    public Integer getInvoiceTemplate() {
        return invoiceTemplate;
    }

    public String getName() {
        return name;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public String getShippingLabel() {
        return shippingLabel;
    }

    public Boolean getTableRowBorder() {
        return tableRowBorder;
    }

    public String getTableRowColor() {
        return tableRowColor;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getTerms() {
        return terms;
    }

    public String getTheme() {
        return theme;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public String getVisibilityConfig() {
        return visibilityConfig;
    }

    public boolean isBusinessLogo() {
        return businessLogo;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setAlternateRowColor(Boolean alternateRowColor) {
        this.alternateRowColor = alternateRowColor;
    }

    public void setBillingLabel(String billingLabel) {
        this.billingLabel = billingLabel;
    }

    public void setBusinessLogo(boolean businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setInvoiceTemplate(Integer invoiceTemplate) {
        this.invoiceTemplate = invoiceTemplate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public void setShippingLabel(String shippingLabel) {
        this.shippingLabel = shippingLabel;
    }

    public void setTableRowBorder(Boolean tableRowBorder) {
        this.tableRowBorder = tableRowBorder;
    }

    public void setTableRowColor(String tableRowColor) {
        this.tableRowColor = tableRowColor;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public void setVisibilityConfig(String visibilityConfig) {
        this.visibilityConfig = visibilityConfig;
    }
}
