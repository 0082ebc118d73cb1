/*
 * Coroutine body that starts the request handler for one business key. invoke builds a fresh copy
 * through create, carrying the same key and the caller's continuation, and runs that copy's
 * invokeSuspend. invokeSuspend rethrows any failure passed in, asks the ErrorReporter3 singleton
 * to start the handler for that key, and returns true whenever that call does not throw. It
 * completes without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$startRequestHandlerService$activeBusiness$1",
        f = "AppUtils.kt",
        l = {},
        m = "invokeSuspend")
public final class StartRequestHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Key fixed at construction and passed unchanged into every copy made by create.
    public final String $businessKey;

    public StartRequestHandlerCoroutine(final String $businessKey, final Continuation<? super StartRequestHandlerCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$businessKey = $businessKey;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new StartRequestHandlerCoroutine(this.$businessKey, (Continuation) $completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((StartRequestHandlerCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ErrorReporter3.getInstance().startRequestHandler(this.$businessKey);
        return Boolean.TRUE;
    }
}
