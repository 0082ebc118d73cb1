package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * JSON-mapped visibility flag for one print field. status is a boxed Boolean and stays null until
 * set, so unboxing it needs a null check.
 */
public final class PrintFieldVisibilityItem {
    @SerializedName("fieldId")
    private String fieldId;
    @SerializedName("printFieldVisibilityId")
    private String printFieldVisibilityId;
    @SerializedName("status")
    private Boolean status;

    public final String getFieldId() {
        return this.fieldId;
    }

    public final String getPrintFieldVisibilityId() {
        return this.printFieldVisibilityId;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public final void setPrintFieldVisibilityId(String printFieldVisibilityId) {
        this.printFieldVisibilityId = printFieldVisibilityId;
    }

    public final void setStatus(Boolean bool) {
        this.status = bool;
    }
}
