/*
 * Coroutine lambda that looks up the business model for one business id through
 * BusinessRepository.getInstance() and returns that model as its result. invoke builds a fresh
 * copy with the same id bound to the given continuation, then runs its body at once with Unit. The
 * body has no suspension point, so it finishes in a single step.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$getLocalConnectionRequestList$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class ScopeLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $businessId;

    public ScopeLoadTask(String str, Continuation<? super ScopeLoadTask> continuation) {
        super(2, (Continuation) continuation);
        this.$businessId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScopeLoadTask(this.$businessId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopeLoadTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failure result, it is rethrown here, before any lookup is
        // made.
        ResultKt.throwOnFailure(obj);
        return BusinessRepository.getInstance().getBusinessModel(this.$businessId);
    }
}
