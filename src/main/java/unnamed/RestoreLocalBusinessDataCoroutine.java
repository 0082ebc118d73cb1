/*
 * Writes one key, path and value triple into the local cache of a SupportTicketUploader, as a
 * suspend lambda with no suspension points. invoke makes a fresh copy through create, carrying all
 * four captured fields, then runs invokeSuspend, so each invocation works on its own instance. The
 * lambda always completes with Unit, so the caller gets no signal of whether the save happened.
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

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$restoreLocalBusinessData$2", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class RestoreLocalBusinessDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String localDataKey;
    public final String localDataPath;
    public final String localDataValue;

    public final SupportTicketUploader webFormHelper;

    public RestoreLocalBusinessDataCoroutine(SupportTicketUploader supportTicketUploader, String str, String str2, String str3, Continuation<? super RestoreLocalBusinessDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.webFormHelper = supportTicketUploader;
        this.localDataKey = str;
        this.localDataPath = str2;
        this.localDataValue = str3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestoreLocalBusinessDataCoroutine(this.webFormHelper, this.localDataKey, this.localDataPath, this.localDataValue, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreLocalBusinessDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result from the continuation is rethrown here, outside the try, so it still
        // reaches the caller.
        ResultKt.throwOnFailure(obj);
        try {
            SupportTicketUploader supportTicketUploader = this.webFormHelper;
            // A null uploader skips the save without error.
            if (supportTicketUploader != null) {
                // Arguments keep the constructor order: str is the key, str2 the path and str3 the
                // value.
                supportTicketUploader.saveToLocalCache(this.localDataKey, this.localDataPath, this.localDataValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
