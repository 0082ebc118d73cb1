/*
 * Coroutine body that uploads one transaction event by passing the active business id and the
 * captured BackupPreferences event to a new StatUploader's syncTransactionSaves. An Exception from
 * the upload is printed and swallowed, so the coroutine still completes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$sendAppTransactionEvent$2", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class SendAppTransactionEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            new StatUploader().syncTransactionSaves(AppUtils.getActiveBusinessId(), this.event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public SendAppTransactionEventLambda(BackupPreferences localPreference, Continuation<? super SendAppTransactionEventLambda> continuation) {
        super(2, (Continuation) continuation);
        this.event = localPreference;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured event into the fresh instance, so every run of this lambda uploads
        // the same event.
        return (Continuation<Unit>) (Continuation) new SendAppTransactionEventLambda(this.event, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the given continuation and runs its body at once, since the
        // body has no suspension points.
        return ((SendAppTransactionEventLambda) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final BackupPreferences event;
}
