package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.storage.FileDownloadTask;

/**
 * A download from Firebase Storage for the main screen: its progress in percent goes to the
 * screen's progress (UploadTracker.onUploadProgress).
 */
public final class ProgressTracker implements ResultFunction<Object, Object> {
    public final MasterListWebAppActivity activity;
    public final DataDownloadService service;

    public ProgressTracker(MasterListWebAppActivity activity, DataDownloadService service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public final Object invoke(Object snapshot) {
        FileDownloadTask.TaskSnapshot taskSnapshot = (FileDownloadTask.TaskSnapshot) snapshot;
        long total = taskSnapshot.getTotalByteCount();
        if (total > 0) {
            activity.onUploadProgress((int) (taskSnapshot.getBytesTransferred() * 100L / total));
        }
        return kotlin.Unit.INSTANCE;
    }
}
