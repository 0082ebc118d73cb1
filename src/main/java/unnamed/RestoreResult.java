package unnamed;

import java.util.List;

/**
 * The Drive files to restore after a main backup, newest first, and their total size
 * (MasterListWebAppActivity.buildRestoreFileList).
 */
public final class RestoreResult {
    private List files;
    private Double totalSize;

    public List getFiles() {
        return files;
    }

    public void setFiles(List files) {
        this.files = files;
    }

    public Double getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(double totalSize) {
        this.totalSize = totalSize;
    }
}
