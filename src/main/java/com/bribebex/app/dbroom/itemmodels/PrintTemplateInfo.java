/*
 * Keeps only a print template's id and name, both strings that Gson maps from the keys in their
 * annotations, a smaller form than the full template models in this package.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PrintTemplateInfo {
    @SerializedName("name")
    private String name;

    @SerializedName("printTemplateId")
    private String printTemplateId;

    public String getName() {
        return name;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }
}
