package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A backup file taken from the device (saved among the databases by saveToLocalCache) takes the
 * business database's place: it is decrypted with its server data key, whose name the file carries
 * after its last '_' (as BackupToDevice names it), and the business's own file is kept as "_old".
 */
public final class BackgroundDownloadTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SupportTicketActivity activity;
    private final FirebaseStoreUtils utils;
    private final String businessId;
    private final String fileName;
    private final String key;

    public BackgroundDownloadTask(SupportTicketActivity activity, FirebaseStoreUtils utils, String businessId, String fileName, String key) {
        this.activity = activity;
        this.utils = utils;
        this.businessId = businessId;
        this.fileName = fileName;
        this.key = key;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        SupportTicketUploader uploader = activity.ticketFragment.jsBridge.uploader;
        boolean restored = false;
        try {
            FileUploadRequest request = new FileUploadRequest();
            request.businessId = businessId;
            request.fileName = fileName;
            int separator = fileName.lastIndexOf('_');
            String keyName = fileName.substring(separator + 1);
            restored = FirebaseStoreUtils.fetchKeyAndRestoreDatabase(activity, request, null, keyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploader.statusMap.put(key, restored ? "successfully restore: " : "failed to restore:");
        uploader.postStatus(key, restored ? "1" : "0");
        return Unit.INSTANCE;
    }
}
