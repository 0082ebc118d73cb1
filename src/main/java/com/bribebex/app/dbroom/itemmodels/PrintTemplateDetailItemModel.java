/*
 * Holds the main settings of one print template: id, name, theme, terms text and whether the
 * business logo is printed.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PrintTemplateDetailItemModel {

    /**
     * businessLogo is a primitive boolean, so a missing key leaves it false rather than null; its
     * getter follows the isX pattern used for booleans.
     */
    @SerializedName("businessLogo")
    private boolean businessLogo;

    @SerializedName("name")
    private String name;

    @SerializedName("printTemplateId")
    private String printTemplateId;

    @SerializedName("terms")
    private String terms;

    @SerializedName("theme")
    private String theme;

    public String getName() {
        return name;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public String getTerms() {
        return terms;
    }

    public String getTheme() {
        return theme;
    }

    public boolean isBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(boolean businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
