package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.app.webform.RestoreDocumentCallback;
import com.google.api.services.drive.model.File;
import java.io.FileNotFoundException;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Restores from Drive for the web form, on the IO dispatcher: kind 0 a business database
 * (restoreComplexDatabase), kind 1 its documents (restoreDocumentFile). The request names the
 * business by its businessId. With no file chosen, the newest database backup of that business is
 * restored, or each of its documents that is on Drive. The outcome, or the failure, goes to the
 * matching callback, which answers callbackId.
 */
public final class RestoreCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MasterListWebAppActivity activity;
    private final String requestJson;
    private final List files;
    private final String callbackId;
    private final int kind;

    public RestoreCoroutine(MasterListWebAppActivity activity, String requestJson, List files, String callbackId, int kind) {
        this.activity = activity;
        this.requestJson = requestJson;
        this.files = files;
        this.callbackId = callbackId;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        String businessId = DriveListCoroutine.businessIdOf(requestJson);
        DriveServiceHelper helper = activity.accountManager;
        Object result;
        try {
            if (kind == 0) {
                if (files.isEmpty()) {
                    // getDataFilesForRestore lists each folder newest first
                    for (File file : helper.getDataFilesForRestore(businessId)) {
                        if (file.getName().startsWith(businessId + "_") && file.getName().endsWith(".gz")) {
                            files.add(file);
                            break;
                        }
                    }
                }
                result = new RestoreBusinessDatabaseCoroutine(activity, helper, businessId, files, null).invokeSuspend(Unit.INSTANCE);
            } else {
                if (files.isEmpty()) {
                    // the business's documents that are on Drive (their driveFileId is set)
                    files.addAll(BusinessRepository.getInstance().getDatabase(businessId).getBaseBusinessDao().listItems());
                }
                DocumentRestorer restorer = new DocumentRestorer();
                restorer.startDownload(businessId, files, helper, activity);
                // a document that is not on Drive is passed over: none restored answers "0"
                result = restorer.tempFiles == null ? ResultKt.createFailure(new FileNotFoundException("no document on Drive")) : Unit.INSTANCE;
            }
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        if (kind == 0) {
            new RestoreDatabaseCallback(activity, callbackId, businessId).resumeWith(result);
        } else {
            new RestoreDocumentCallback(activity, callbackId).resumeWith(result);
        }
        return Unit.INSTANCE;
    }
}
