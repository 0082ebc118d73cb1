/*
 * Gson request body describing a file upload. It carries the owning business, a key name and
 * value, the file's path and name, the folder, message and related identifiers it belongs to, and
 * the allowed extensions. Its fields are public and set directly, and every field has an explicit
 * JSON name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class FileUploadRequest {
    @SerializedName("businessId")
    public String businessId;

    /**
     * These two keys are capitalized in the JSON, unlike the others, so they must match exactly.
     */
    @SerializedName("KeyName")
    public String keyName;

    @SerializedName("KeyValue")
    public String keyValue;
    @SerializedName("filePath")
    public String filePath;
    @SerializedName("fileName")
    public String fileName;
    /**
     * Absent booleans deserialize as false.
     */
    @SerializedName("temporaryBusiness")
    public boolean temporaryBusiness;
    @SerializedName("restoreOwnerBusiness")
    public boolean restoreOwnerBusiness;
    @SerializedName("isSupportUser")
    public boolean isSupportUser;
    @SerializedName("ticketFolderId")
    public String ticketFolderId;
    @SerializedName("messageFolderId")
    public String messageFolderId;
    @SerializedName("overwriteBusiness")
    public boolean overwriteBusiness;
    /** Where a shared or support file goes in Firebase Storage: tickets/<ticketId>/<folderId>/<messageId>. */
    @SerializedName("ticketId")
    public String ticketId;
    @SerializedName("folderId")
    public String folderId;
    @SerializedName("messageId")
    public String messageId;
    @SerializedName("uploadType")
    public String uploadType;
    @SerializedName("fileExtentions")
    public List<String> fileExtentions;
    @SerializedName("fileExtensions")
    public List<String> fileExtensions;
    @SerializedName("imageExtension")
    public List<String> imageExtensions;
}
