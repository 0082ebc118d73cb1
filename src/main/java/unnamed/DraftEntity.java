package unnamed;

/**
 * A draft record mapped by JsonKey names. All fields are strings with getters only, so values come
 * from the JSON mapping.
 */
public final class DraftEntity {

    @JsonKey("draftId")
    private String draftId;

    @JsonKey("formId")
    private String formId;

    @JsonKey("formName")
    private String formName;

    @JsonKey("title")
    private String title;

    @JsonKey("listId")
    private String listId;

    @JsonKey("listTitle")
    private String listTitle;

    @JsonKey("formPath")
    private String formPath;

    /**
     * The form data is held as one raw string and is not parsed here.
     */
    @JsonKey("formData")
    private String formData;

    @JsonKey("type")
    private String type;

    @JsonKey("transactionId")
    private String transactionId;

    /**
     * The date is kept as text; nothing here parses or validates it.
     */
    @JsonKey("modifiedDate")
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
