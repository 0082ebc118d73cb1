/*
 * Coroutine body that reports whether a database for the given business key can be obtained.
 * invoke first builds a fresh instance through create, bound to the same key and the caller's
 * continuation, then runs invokeSuspend on that instance. invokeSuspend rethrows any failure
 * carried in its input and returns true when the repository's database manager yields a non-null
 * database, otherwise false. It never suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$openDatabase$activeBusiness$1",
        f = "AppUtils.kt",
        l = {},
        m = "invokeSuspend")
public final class OpenDatabaseBusinessCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    // The business key captured when the lambda is built and copied into each instance that create
    // makes.
    public final String $businessKey;

    public OpenDatabaseBusinessCheck(final String $businessKey, final Continuation<? super OpenDatabaseBusinessCheck> $completion) {
        super(2, (Continuation) $completion);
        this.$businessKey = $businessKey;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new OpenDatabaseBusinessCheck(this.$businessKey, (Continuation) $completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((OpenDatabaseBusinessCheck) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        ResultKt.throwOnFailure($result);
        return BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(this.$businessKey) != null;
    }
}
