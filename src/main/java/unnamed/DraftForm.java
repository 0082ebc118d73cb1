package unnamed;

/**
 * Each field is bound to the JSON key in its annotation, and the key keeps the exact case used
 * there, such as "BusinessID".
 */
public final class DraftForm {
    @JsonKey("BusinessID")
    private String businessId;
    @JsonKey("draftId")
    private String draftId;
    @JsonKey("formData")
    private String formData;
    @JsonKey("formId")
    private String formId;
    @JsonKey("formName")
    private String formName;
    @JsonKey("formPath")
    private String formPath;
    @JsonKey("listId")
    private String listId;
    @JsonKey("listTitle")
    private String listTitle;
    @JsonKey("modifiedDate")
    private String modifiedDate;
    @JsonKey("title")
    private String title;
    @JsonKey("transactionId")
    private String transactionId;
    @JsonKey("type")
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
     * The business id is the only field with a setter; every other value is set only through JSON
     * binding.
     */
    public final void setBusinessId(String str) {
        this.businessId = str;
    }
}
