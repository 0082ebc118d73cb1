package unnamed;

import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;

import java.io.IOException;

/**
 * Follows a chunked Drive upload. The manual backup sets its helper, whose backup callback is told
 * the percentage; the other uploads (documents kind 3, device info kind 4, the logo) log it.
 */
public final class DriveUploadProgressListener implements MediaHttpUploaderProgressListener {
    public final int kind;
    public ManualBackupState backupState;
    public DriveServiceHelper helper;
    public LogoUploader logoUploader;

    public DriveUploadProgressListener() {
        this(0);
    }

    public DriveUploadProgressListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void progressChanged(MediaHttpUploader uploader) throws IOException {
        if (uploader.getUploadState() != MediaHttpUploader.UploadState.MEDIA_IN_PROGRESS) {
            return;
        }
        int percent = (int) (uploader.getProgress() * 100);
        AppUtils.log("Drive upload " + kind + " progress: " + percent);
        if (helper != null && helper.backupCallback != null) {
            helper.backupCallback.onBackupProgress(percent);
        }
    }
}
