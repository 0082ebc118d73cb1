/*
 * Runs an attachment backup upload as a Kotlin suspend lambda and reports how it ended through
 * CallbackSender. The constructor captures the uploader, file name, flag, activity, drive helper
 * and callback id. create copies them into a fresh instance bound to a new continuation, and
 * invoke builds that instance and runs invokeSuspend at once. invokeSuspend has no suspension
 * points: it calls uploadAllDocument directly on the calling thread and returns Unit after sending
 * either a success message or the caught exception under the same callback id.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bribebex.app.webform.MasterListWebAppActivity;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.backup.AttachmentBackupTask$uploadAllDocumentFile$1", f = "AttachmentBackupTask.kt", l = {}, m = "invokeSuspend")
public final class AttachmentUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentBackupUploader backupTask;
    public final DriveServiceHelper uploadCallback;

    public final String callBackId;

    public final String fileName;

    public final MasterListWebAppActivity activity;

    public final boolean flag;


    public AttachmentUploadCoroutine(
            final DocumentBackupUploader backupTask,
            final String fileName,
            final boolean flag,
            final MasterListWebAppActivity activity,
            final DriveServiceHelper uploadCallback,
            final String callBackId,
            final Continuation<? super AttachmentUploadCoroutine> continuation
    ) {
        // Arity 2 matches the Function2 shape of a coroutine block, which receives the scope and
        // the continuation.
        super(2, (Continuation) continuation);

        this.backupTask = backupTask;
        this.fileName = fileName;
        this.flag = flag;
        this.activity = activity;
        this.uploadCallback = uploadCallback;
        this.callBackId = callBackId;
    }

    @Override
    public final Continuation<Unit> create(
            final Object obj,
            final Continuation<?> continuation
    ) {
        // The scope argument is not used; each new coroutine gets its own copy of the captured
        // values.
        return (Continuation<Unit>) (Continuation) new AttachmentUploadCoroutine(
                backupTask, fileName, flag, activity, uploadCallback, callBackId, (Continuation<? super AttachmentUploadCoroutine>) continuation
        );
    }

    @Override
    public final Object invoke(
            final Object obj,
            final Object obj2
    ) {
        return ((AttachmentUploadCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            final Object obj
    ) {
        final String callBackId = this.callBackId;
        final String b = this.fileName;
        final DriveServiceHelper helper = this.uploadCallback;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown here, before any upload starts.
        ResultKt.throwOnFailure(obj);
        try {
            // An exception from the upload is caught below and turned into a failure report, so it
            // never reaches the coroutine's scope.
            backupTask.uploadAllDocument(b, flag, activity, helper);
            new Integer(0);
            CallbackSender.onAttachmentUploadSuccess(callBackId, b, helper, new BackupOutcome.Success<>("file uploaded successfully "));
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            CallbackSender reporter = new CallbackSender();
            new Integer(0);
            // The failure is reported with the same callback id and helper as a success would be,
            // so the receiver can match it to the request.
            reporter.onAttachmentUploadFailure(callBackId, helper, new BackupOutcome.ExceptionInfo(ex));
        }
        return Unit.INSTANCE;
    }
}
