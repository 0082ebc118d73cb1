package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reports whether a database exists for the given business key.
 */
@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$openDatabase$activeBusiness$1",
        f = "AppUtils.kt",
        l = {},
        m = "invokeSuspend")
public final class OpenDatabaseBusinessCheck extends SuspendLambda implements Function2 {
    public final String $businessKey;

    public OpenDatabaseBusinessCheck(final String $businessKey, final Continuation2<? super OpenDatabaseBusinessCheck> $completion) {
        super(2, (Continuation2) $completion);
        this.$businessKey = $businessKey;
    }

    @Override
    public final Continuation2<Unit> create(final Object value, final Continuation2<?> $completion) {
        return (Continuation2<Unit>) (Continuation2) new OpenDatabaseBusinessCheck(this.$businessKey, (Continuation2) $completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Each invocation runs on a fresh copy bound to the new continuation.
        return ((OpenDatabaseBusinessCheck) (Object) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Completes without suspending; true only when the app database for the key is non-null.
        return BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(this.$businessKey) != null;
    }
}
