/*
 * Holds one saved form draft as Gson maps it from JSON, with every value kept as a String,
 * including the modified date and the form data. Gson fills the private fields by their serialized
 * names. Callers read them through getters, and only the business id can be changed afterwards.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DraftForm {
    /**
     * The JSON key is the capitalised "BusinessID", unlike the camel-case keys of the other
     * fields, so it must match the payload exactly.
     */
    @SerializedName("BusinessID")
    private String businessId;
    @SerializedName("draftId")
    private String draftId;
    /**
     * Kept as a raw String, and this class does not parse any structure inside it.
     */
    @SerializedName("formData")
    private String formData;
    @SerializedName("formId")
    private String formId;
    @SerializedName("formName")
    private String formName;
    @SerializedName("formPath")
    private String formPath;
    @SerializedName("listId")
    private String listId;
    @SerializedName("listTitle")
    private String listTitle;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("title")
    private String title;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("type")
    private String type;

    public final String getBusinessId() {
        return this.businessId;
    }

    public final String getDraftId() {
        return this.draftId;
    }

    public final String getFormData() {
        return this.formData;
    }

    public final String getFormId() {
        return this.formId;
    }

    public final String getFormName() {
        return this.formName;
    }

    public final String getFormPath() {
        return this.formPath;
    }

    public final String getListId() {
        return this.listId;
    }

    public final String getListTitle() {
        return this.listTitle;
    }

    public final String getModifiedDate() {
        return this.modifiedDate;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The only setter, so callers can attach or replace the business id after deserialization.
     */
    public final void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
