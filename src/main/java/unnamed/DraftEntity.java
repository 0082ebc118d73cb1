package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A draft record mapped by JsonKey names. All fields are strings with getters only, so values come
 * from the JSON mapping.
 */
public final class DraftEntity {

    @SerializedName("draftId")
    private String draftId;

    @SerializedName("formId")
    private String formId;

    @SerializedName("formName")
    private String formName;

    @SerializedName("title")
    private String title;

    @SerializedName("listId")
    private String listId;

    @SerializedName("listTitle")
    private String listTitle;

    @SerializedName("formPath")
    private String formPath;

    /**
     * The form data is held as one raw string and is not parsed here.
     */
    @SerializedName("formData")
    private String formData;

    @SerializedName("type")
    private String type;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * The date is kept as text; nothing here parses or validates it.
     */
    @SerializedName("modifiedDate")
    private String modifiedDate;

    public final String getDraftId() {
        return draftId;
    }

    public final String getFormData() {
        return formData;
    }

    public final String getFormId() {
        return formId;
    }

    public final String getFormName() {
        return formName;
    }

    public final String getFormPath() {
        return formPath;
    }

    public final String getListId() {
        return listId;
    }

    public final String getListTitle() {
        return listTitle;
    }

    public final String getModifiedDate() {
        return modifiedDate;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    public final String getType() {
        return type;
    }

}
