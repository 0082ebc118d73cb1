/*
 * Holds one file attachment that Gson maps to and from JSON under the keys given in each
 * SerializedName annotation. Values go in only through setters and nothing here reads them back,
 * so Gson's reflective field access is how they are read out.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class FileAttachment {
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("filePath")
    private String filePath;
    /**
     * fileType is a boxed Integer, so it stays null until setFileType runs, and a default Gson
     * leaves null fields out of its output.
     */
    @SerializedName("fileType")
    private Integer fileType;
    @SerializedName("fileExt")
    private String fileExt;
    @SerializedName("ticketFolderId")
    private String ticketFolderId;
    @SerializedName("messageFolderId")
    private String messageFolderId;

    public void setTicketFolderId(String folderId) {
        this.ticketFolderId = folderId;
    }

    public void setMessageFolderId(String folderId) {
        this.messageFolderId = folderId;
    }

    public void setFilePath(String path) {
        this.filePath = path;
    }

    public void setFileName(String name) {
        this.fileName = name;
    }

    public void setFileExt(String ext) {
        this.fileExt = ext;
    }

    public void setFileType(Integer type) {
        this.fileType = type;
    }
}
