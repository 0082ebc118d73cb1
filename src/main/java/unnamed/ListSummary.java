/*
 * Holds one list's summary as read from or written to JSON by Gson, with each field tied to the
 * JSON key named in its SerializedName annotation. Every field is a nullable object type, so a key
 * missing from the JSON leaves its field null rather than zero or empty. Dates stay as the raw
 * strings from the JSON, with no parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ListSummary {
    @SerializedName("listsId")
    private String listsId;


    @SerializedName("name")
    private String name;

    /**
     * Boxed Integer, so a missing isSystem key stays null and can be told apart from 0.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    /**
     * Also boxed, so callers unboxing it to int must handle null first or get a
     * NullPointerException.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    /**
     * Kept exactly as received, so comparing or sorting these values compares strings, not times.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getGroupTypeId() {
        return this.groupTypeId;
    }

    public final Integer getIsSystem() {
        return this.isSystem;
    }

    public final String getListsId() {
        return this.listsId;
    }

    public final String getModifiedDate() {
        return this.modifiedDate;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public final void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public final void setListsId(String listsId) {
        this.listsId = listsId;
    }

    public final void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
