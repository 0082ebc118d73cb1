/*
 * Coroutine body that stores a named request payload in the local connection-request table, then
 * prunes rows older than a day. The constructor captures the two strings, create copies them into
 * a fresh instance for each start, and invoke runs invokeSuspend at once with no suspension point.
 * Database exceptions are printed and swallowed rather than failing the coroutine.
 */
package unnamed;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$saveConnectionRequestToLocal$2", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class SaveConnectionRequestTask extends SuspendLambda implements Function2 {
    public final String requestName;
    public final String requestPayload;

    // Arity 2 matches Function2: the scope and the continuation that invoke receives.
    public SaveConnectionRequestTask(final String requestName, final String requestPayload, final Continuation<? super SaveConnectionRequestTask> completion) {
        super(2, (Continuation) completion);
        this.requestName = requestName;
        this.requestPayload = requestPayload;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveConnectionRequestTask(this.requestName, this.requestPayload, (Continuation) completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SaveConnectionRequestTask) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {

        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failure handed in as the resume result before any database work starts.
        ResultKt.throwOnFailure(result);

        try {
            // One timestamp feeds both the new row's created date and the prune cutoff, so the two
            // are exactly 86,400,000 ms apart.
            final long currentTimeMillis = System.currentTimeMillis();

            final ConnectionRequest entity = new ConnectionRequest();
            entity.setRequestName(this.requestName);
            entity.setRequestPayload(this.requestPayload);
            entity.setCreatedDate(AppUtils.toDate(currentTimeMillis));
            entity.setStatus(1);

            // Inserting before pruning leaves the new row in place, because its created date is
            // now, later than the cutoff.
            BusinessRepository.getInstance().getDatabaseManager().getConnectionRequestDatabase().connectionRequestDao().insert(entity);
            final BusinessRepository repository = BusinessRepository.getInstance();
            // one day before now
            final Date date = AppUtils.toDate(currentTimeMillis - 86400000L);
            repository.getDatabaseManager().getConnectionRequestDatabase().connectionRequestDao().deleteOlderThan(date);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
