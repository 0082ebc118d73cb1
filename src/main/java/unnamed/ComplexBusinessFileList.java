package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The page's answer for a business's Drive backup files.
 */
public final class ComplexBusinessFileList {
    @SerializedName("files")
    private List<ComplexBusinessFile> files;

    public List<ComplexBusinessFile> getFiles() {
        return files;
    }

    public void setFiles(List<ComplexBusinessFile> files) {
        this.files = files;
    }
}
