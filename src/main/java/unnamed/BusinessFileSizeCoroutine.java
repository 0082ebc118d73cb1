/*
 * Looks up the restore data files for one business as a Kotlin suspend lambda that never actually
 * suspends. invoke builds a fresh instance through create, carrying over the helper and business
 * id, and runs invokeSuspend on it at once. The result is whatever getAllDataFilesForRestore
 * returns, or null when no helper was given.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$getBusinessFileAndSize$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class BusinessFileSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DriveServiceHelper driveServiceHelper;

    public final String businessId;

    public BusinessFileSizeCoroutine(DriveServiceHelper driveServiceHelper, String businessId, Continuation<? super BusinessFileSizeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.driveServiceHelper = driveServiceHelper;
        this.businessId = businessId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BusinessFileSizeCoroutine(this.driveServiceHelper, this.businessId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BusinessFileSizeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure result passed in from the continuation is rethrown before any lookup runs.
            ResultKt.throwOnFailure(obj);
            DriveServiceHelper driveServiceHelper = this.driveServiceHelper;
            return driveServiceHelper != null ? driveServiceHelper.getAllDataFilesForRestore(this.businessId) : null;
        } catch (Throwable th) {
            // Any Throwable, checked or not, escapes unchanged; rethrow never returns, and its
            // RuntimeException return type only lets this line be written as a throw.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown as is.
        throw (T) thrown;
    }
}
