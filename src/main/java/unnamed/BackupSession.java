package unnamed;

import android.content.Context;

import com.google.api.services.drive.Drive;

import java.io.File;
import java.util.List;

/**
 * One restore from Drive: the business, the helper and client it runs through, the files to
 * restore, and the progress counted over them.
 */
public final class BackupSession {
    public final String businessId;
    public final DriveServiceHelper driveServiceHelper;
    public final Context context;
    public final Drive drive;
    public final double bytesToDownload;
    public List<com.google.api.services.drive.model.File> transactions;
    public int totalTransactions;
    public int progress;

    public BackupSession(String businessId, DriveServiceHelper driveServiceHelper, Context context, Drive drive, double bytesToDownload) {
        this.businessId = businessId;
        this.driveServiceHelper = driveServiceHelper;
        this.context = context;
        this.drive = drive;
        this.bytesToDownload = bytesToDownload;
    }

    /**
     * Renames a file of the databases folder (beside the files folder); false when it is missing or
     * cannot be moved.
     */
    public static boolean renameDatabase(Context context, String from, String to) {
        File databases = new File(context.getFilesDir().getParentFile(), "databases");
        File source = new File(databases, from);
        return source.exists() && source.renameTo(new File(databases, to));
    }
}
