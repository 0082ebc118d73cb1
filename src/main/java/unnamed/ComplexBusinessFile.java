package unnamed;

import com.google.api.client.util.DateTime;
import com.google.gson.annotations.SerializedName;

/**
 * One Drive backup file of a business as the page lists it (getComplexFilesList,
 * getArchivedChunks): read from the Drive file's fields and those the listing adds
 * (parent, label, selected, localDate, businessName).
 */
public final class ComplexBusinessFile {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("mimeType")
    private String mimeType;
    @SerializedName("parent")
    private String parent;
    @SerializedName("description")
    private String description;
    @SerializedName("size")
    private Long size;
    @SerializedName("createdTime")
    private DateTime createdTime;
    @SerializedName("modifiedTime")
    private DateTime modifiedTime;
    @SerializedName("label")
    private String label;
    @SerializedName("selected")
    private Boolean selected;
    @SerializedName("localDate")
    private String localDate;
    @SerializedName("businessName")
    private String businessName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getSize() {
        return size;
    }
}
