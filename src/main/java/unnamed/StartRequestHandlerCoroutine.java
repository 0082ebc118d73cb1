package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the request handler for the business key, then always reports success.
 */
@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$startRequestHandlerService$activeBusiness$1",
        f = "AppUtils.kt",
        l = {},
        m = "invokeSuspend")
public final class StartRequestHandlerCoroutine extends SuspendLambda implements Function2 {
    public final String $businessKey;

    public StartRequestHandlerCoroutine(final String $businessKey, final Continuation2<? super StartRequestHandlerCoroutine> $completion) {
        super(2, (Continuation2) $completion);
        this.$businessKey = $businessKey;
    }

    @Override
    public final Continuation2<Unit> create(final Object value, final Continuation2<?> $completion) {
        return (Continuation2<Unit>) (Continuation2) new StartRequestHandlerCoroutine(this.$businessKey, (Continuation2) $completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((StartRequestHandlerCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Runs synchronously, without suspending, inside the coroutine.
        ErrorReporter3.getInstance().startRequestHandler(this.$businessKey);
        return Boolean.TRUE;
    }
}
