/*
 * Gathers what printing one stock journal transaction needs: title, notes, number and date, the
 * product lines and the template settings, plus a separate template id. Gson maps the nested
 * PrintTemplateWithField and each StockJournalProducts entry recursively through their own fields.
 */
package com.bribebex.app.dbroom.itemmodels;


import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;

public class StockJournalPrintItemModel {
    @SerializedName("invoiceTitle")
    private String invoiceTitle;
    @SerializedName("notes")
    private String notes;
    /**
     * This field is left out of output only when Gson is built with
     * excludeFieldsWithoutExposeAnnotation; a default Gson reads and writes it like any other
     * field.
     */
    @Expose(serialize = false)
    @SerializedName("templateId")
    private String templateId;
    @SerializedName("templateSettings")
    private PrintTemplateWithField templateSettings;
    /**
     * The date is kept as raw text, and no format is checked here.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionNumber")
    private String transactionNumber;
    /**
     * The list is held and returned by reference, so edits made through the getter, or to the list
     * passed to the setter, change this object. It is null when the key is absent.
     */
    @SerializedName("transactionProducts")
    private List<StockJournalProducts> transactionProducts;

    public String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public PrintTemplateWithField getTemplateSettings() {
        return this.templateSettings;
    }

    public String getTransactionDate() {
        return this.transactionDate;
    }

    public String getTransactionNumber() {
        return this.transactionNumber;
    }

    public List<StockJournalProducts> getTransactionProducts() {
        return this.transactionProducts;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateSettings(PrintTemplateWithField printTemplateWithField) {
        this.templateSettings = printTemplateWithField;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionProducts(List<StockJournalProducts> transactionProducts) {
        this.transactionProducts = transactionProducts;
    }
}
