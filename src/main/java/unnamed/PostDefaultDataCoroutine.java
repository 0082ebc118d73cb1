/*
 * Coroutine body that asks the master database's business DAO to post all default data, then
 * completes with Unit. The coroutine machinery calls create to bind a fresh instance of arity 2 to
 * a completion, and invoke runs that instance's invokeSuspend at once with Unit. The body has no
 * suspension point, so it runs to the end in one call, and any Exception from the DAO chain is
 * printed and swallowed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.bribebex.app.kotlin.AppUtils$Companion$postDefaultData$2",
        f = "AppUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PostDefaultDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public PostDefaultDataCoroutine() {
        super(0);
        throw null;
    }

    public PostDefaultDataCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PostDefaultDataCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostDefaultDataCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows the exception when the incoming result carries a failure, before
        // any database work starts.
        ResultKt.throwOnFailure(result);

        try {
            BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().postAllDefaultData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
