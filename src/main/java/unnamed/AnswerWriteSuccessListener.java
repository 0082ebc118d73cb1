package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Two success steps of FirebaseStoreUtils, told apart by the constructor. Kind 0 (deleteStorageFiles):
 * one file is deleted, the next one follows, and after the last the page gets "1". Kind 1
 * (restoreFromStorage): with the user's token, the ticket's downloaded database is restored
 * (RestoreEncryptedBusinessTask) and the page told the outcome.
 */
public final class AnswerWriteSuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final FirebaseStoreUtils utils;
    public final SupportTicketActivity activity;
    public final String key;
    public final int[] index;
    public final List<String> urls;
    public final FileUploadRequest request;
    public final String fileName;

    public AnswerWriteSuccessListener(FirebaseStoreUtils utils, int[] index, List<String> urls, SupportTicketActivity activity, String key) {
        this.kind = 0;
        this.utils = utils;
        this.index = index;
        this.urls = urls;
        this.activity = activity;
        this.key = key;
        this.request = null;
        this.fileName = null;
    }

    public AnswerWriteSuccessListener(SupportTicketActivity activity, FileUploadRequest request, FirebaseStoreUtils utils, String key, String fileName) {
        this.kind = 1;
        this.activity = activity;
        this.request = request;
        this.utils = utils;
        this.key = key;
        this.fileName = fileName;
        this.index = null;
        this.urls = null;
    }

    @Override
    public void onSuccess(Object result) {
        SupportTicketUploader uploader = activity.ticketFragment.jsBridge.uploader;
        if (kind == 0) {
            index[0]++;
            utils.fileIndex = index[0];
            if (index[0] < urls.size()) {
                utils.deleteStorageFiles(key, urls, activity);
            } else {
                utils.fileIndex = 0;
                uploader.statusMap.put(key, "file deleted successfully");
                uploader.postStatus(key, "1");
            }
            return;
        }
        String token = ((GetTokenResult) result).getToken();
        BusinessApiClient.token = token;
        RestoreEncryptedBusinessTask task = new RestoreEncryptedBusinessTask(activity, request, utils, token, null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> {
            Object outcome;
            try {
                outcome = task.invokeSuspend(kotlin.Unit.INSTANCE) == kotlin.Unit.INSTANCE;
            } catch (Throwable t) {
                outcome = kotlin.ResultKt.createFailure(t);
            }
            new OverwriteBusinessCallback(activity, key).resumeWith(outcome);
            return kotlin.Unit.INSTANCE;
        });
    }
}
