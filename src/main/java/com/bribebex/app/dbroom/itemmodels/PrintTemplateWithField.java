package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


import unnamed.DraftModel;
import unnamed.PrintTemplateFieldModel;
import unnamed.PrintTemplateSectionModel;

/**
 * Template settings together with nested field and section models and two DraftModel attachments.
 */
public class PrintTemplateWithField extends PrintTemplateItemModel {

    /**
     * Keyed separately from the inherited businessLogo flag, so both can be present in one
     * payload.
     */
    @SerializedName("printFieldLogo")
    private DraftModel printFieldLogo;

    @SerializedName("printFieldUpiDetail")
    private DraftModel printFieldUpiDetail;

    /**
     * Same JSON keys as the list fields in PrintTemplateItem, but typed with different element
     * classes, so the two payload shapes are not interchangeable.
     */
    @SerializedName("printTemplateFields")
    public List<PrintTemplateFieldModel> printTemplateFields;

    @SerializedName("printTemplateSections")
    public List<PrintTemplateSectionModel> printTemplateSections;

    public DraftModel getPrintFieldLogo() {
        return printFieldLogo;
    }

    public DraftModel getPrintFieldUpiDetail() {
        return printFieldUpiDetail;
    }

    public void setPrintFieldLogo(DraftModel printFieldLogo) {
        this.printFieldLogo = printFieldLogo;
    }

    public void setPrintFieldUpiDetail(DraftModel printFieldUpiDetail) {
        this.printFieldUpiDetail = printFieldUpiDetail;
    }

    public List<PrintTemplateFieldModel> getPrintTemplateFields() {
        return printTemplateFields;
    }

    public List<PrintTemplateSectionModel> getPrintTemplateSections() {
        return printTemplateSections;
    }

    public void setPrintTemplateFields(List<PrintTemplateFieldModel> printTemplateFields) {
        this.printTemplateFields = printTemplateFields;
    }

    public void setPrintTemplateSections(List<PrintTemplateSectionModel> printTemplateSections) {
        this.printTemplateSections = printTemplateSections;
    }
}
