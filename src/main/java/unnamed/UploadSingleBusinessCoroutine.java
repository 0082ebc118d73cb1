/*
 * Runs a manual backup upload for one business as a two-argument suspend lambda, built from a
 * context, a DriveServiceHelper, a business id and a mode. create copies these captured values
 * into a fresh instance for a new continuation, and invoke runs that copy's invokeSuspend at once.
 * The body marks the helper and the shared ManualBackupState as busy, makes sure a record exists
 * for the business, and then hands its files, number and name to uploadComplexFiles. It does its
 * work in a single pass without suspending, and returns TRUE, or null when no helper was given.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.bribebex.app.kotlin.AppUtils$Companion$uploadSingleBusinessManually$result$1",
        f = "AppUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UploadSingleBusinessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $businessId;
    public final String $mode;
    public final DriveServiceHelper $state;

    public UploadSingleBusinessCoroutine(Context context, DriveServiceHelper driveRepository, String businessId, String mode, Continuation completion)
    {
        // The arity of 2 matches Function2: the scope and the completion.
        super(2, completion);
        this.$state = driveRepository;
        this.$context = context;
        this.$businessId = businessId;
        this.$mode = mode;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        return (Continuation<Unit>)(Continuation)(new UploadSingleBusinessCoroutine(this.$context, this.$state,  this.$businessId, this.$mode, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion)
    {
        // The scope argument is only cast here; create does not read it.
        return ((UploadSingleBusinessCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if this coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(result);
            DriveServiceHelper repo = this.$state;
            if (repo == null) {
                return null;
            }
            AppUtils.log("DriveServiceHelper uploadSingleBusinessManually  ");
            // The context must also implement BackupCallback. Otherwise the cast throws
            // ClassCastException, which the catch below rethrows unchanged.
            BackupCallback callback = (BackupCallback) this.$context;
            repo.backupCallback = callback;
            if (callback != null) {
                callback.onBackupStarted();
            }
            repo.inProgress = true;
            ManualBackupState backupManager = ManualBackupState.getInstance();
            backupManager.hasPending = true;
            // Adds the record first, so the number and name lookups below can find the business.
            if (BusinessDatabase.getInstance().getBusinessRecord(this.$businessId) == null) {
                BusinessDatabase.getInstance().addBusinessRecord(this.$businessId);
            }
            int businessNumber = BusinessDatabase.getInstance().getBusinessNumber(this.$businessId);
            String businessName = BusinessDatabase.getInstance().getBusinessName(this.$businessId);
            backupManager.uploadComplexFiles(backupManager.fileNames, this.$businessId, businessName, this.$context, repo, businessNumber, false, false, this.$mode);
            return Boolean.TRUE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
