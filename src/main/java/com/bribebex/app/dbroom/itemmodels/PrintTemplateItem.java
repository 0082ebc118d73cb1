/*
 * Represents a full print template as Gson reads it: labels, the logo and hidden flags, dates,
 * name, type, theme and a visibility config string. It also holds two nested lists, the template's
 * fields as PrintTemplateFieldItem and its sections as PrintTemplateSectionItem. The accessors
 * only store and return references, so a caller that gets a list and changes it changes this
 * template's list too.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class PrintTemplateItem {

    @SerializedName("billingLabel")
    private String billingLabel;

    @SerializedName("businessLogo")
    private boolean businessLogo;

    @SerializedName("createdDate")
    private String createdDate;

    /**
     * The field is named isHidden to match the JSON key, while its accessors are isHidden() and
     * setHidden(). Gson goes by the field and its annotation, not by method names, so renaming the
     * methods does not change the JSON.
     */
    @SerializedName("isHidden")
    private boolean isHidden;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("name")
    private String name;

    /**
     * Both nested lists are null when their keys are absent, so iterating over them needs a null
     * check.
     */
    @SerializedName("printTemplateFields")
    private List<PrintTemplateFieldItem> printTemplateFields;

    @SerializedName("printTemplateId")
    private String printTemplateId;

    @SerializedName("printTemplateSections")
    private List<PrintTemplateSectionItem> printTemplateSections;

    @SerializedName("shippingLabel")
    private String shippingLabel;

    /**
     * templateType is a primitive int, so a missing key leaves 0, which cannot be told apart from
     * a template sent with type 0.
     */
    @SerializedName("templateType")
    private int templateType;

    @SerializedName("theme")
    private String theme;

    /**
     * visibilityConfig is public and also has accessors, so it can be changed either way; this
     * class does not parse its string content.
     */
    @SerializedName("visibilityConfig")
    public String visibilityConfig;

    public String getBillingLabel() {
        return billingLabel;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public List<PrintTemplateFieldItem> getPrintTemplateFields() {
        return printTemplateFields;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public List<PrintTemplateSectionItem> getPrintTemplateSections() {
        return printTemplateSections;
    }

    public String getShippingLabel() {
        return shippingLabel;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getTheme() {
        return theme;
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

    public void setBillingLabel(String billingLabel) {
        this.billingLabel = billingLabel;
    }

    public void setBusinessLogo(boolean businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrintTemplateFields(List<PrintTemplateFieldItem> printTemplateFields) {
        this.printTemplateFields = printTemplateFields;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public void setPrintTemplateSections(List<PrintTemplateSectionItem> printTemplateSections) {
        this.printTemplateSections = printTemplateSections;
    }

    public void setShippingLabel(String shippingLabel) {
        this.shippingLabel = shippingLabel;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setVisibilityConfig(String visibilityConfig) {
        this.visibilityConfig = visibilityConfig;
    }
}
