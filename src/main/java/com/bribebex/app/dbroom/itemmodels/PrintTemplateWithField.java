/*
 * Extends the template settings of PrintTemplateItemModel with the template's fields as
 * PrintFieldEntity rows, its sections, and two PrintFieldVisibilityItem values for the logo and
 * the UPI detail. Gson maps the inherited fields and the ones declared here together into one JSON
 * object.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


import unnamed.PrintFieldVisibilityItem;
import unnamed.PrintFieldEntity;

/**
 * Template settings together with nested field and section models and the visibility of the logo
 * and UPI detail fields.
 */
public class PrintTemplateWithField extends PrintTemplateItemModel {

    @SerializedName("printFieldLogo")
    private PrintFieldVisibilityItem printFieldLogo;

    @SerializedName("printFieldUpiDetail")
    private PrintFieldVisibilityItem printFieldUpiDetail;

    /**
     * The JSON names of these lists must not reappear on fields in PrintTemplateItemModel, because
     * Gson rejects a class whose hierarchy declares two fields with the same serialized name. Both
     * lists are public and also have accessors, so they can be changed either way.
     */
    @SerializedName("printTemplateFields")
    public List<PrintFieldEntity> printTemplateFields;

    @SerializedName("printTemplateSections")
    public List<PrintTemplateSectionItem> printTemplateSections;

    public PrintFieldVisibilityItem getPrintFieldLogo() {
        return printFieldLogo;
    }

    public PrintFieldVisibilityItem getPrintFieldUpiDetail() {
        return printFieldUpiDetail;
    }

    public void setPrintFieldLogo(PrintFieldVisibilityItem printFieldLogo) {
        this.printFieldLogo = printFieldLogo;
    }

    public void setPrintFieldUpiDetail(PrintFieldVisibilityItem printFieldUpiDetail) {
        this.printFieldUpiDetail = printFieldUpiDetail;
    }

    public List<PrintFieldEntity> getPrintTemplateFields() {
        return printTemplateFields;
    }

    public List<PrintTemplateSectionItem> getPrintTemplateSections() {
        return printTemplateSections;
    }

    public void setPrintTemplateFields(List<PrintFieldEntity> printTemplateFields) {
        this.printTemplateFields = printTemplateFields;
    }

    public void setPrintTemplateSections(List<PrintTemplateSectionItem> printTemplateSections) {
        this.printTemplateSections = printTemplateSections;
    }
}
