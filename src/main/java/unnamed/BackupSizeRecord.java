package unnamed;

/**
 * The size of an uploaded backup, sent as the data of the backup's user action metric.
 */
public final class BackupSizeRecord {
    private Long fileSize;

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }
}
