/*
 * Gson-mapped holder that writes a nullable Long size under "dataFileSize".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class FileSizeHolder {
    @SerializedName("dataFileSize")
    private Long fileSize;

    public final void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }
}
