/*
 * Kotlin suspend lambda that sends a user action metric in the background. create copies the
 * captured preferences and metric into a fresh instance, and invoke runs that instance at once.
 * invokeSuspend never suspends: it returns Unit after registering a success listener on the ID
 * token task, handing that listener the API client, metric, business ID and preferences. A null
 * metric does nothing, and any exception is printed rather than thrown.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$sendUserActionMetric$2", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class UserActionMetricCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupPreferences session;
    public final UserActionMetric userActionMetric;

    public UserActionMetricCoroutine(BackupPreferences localPreference, UserActionMetric userActionMetric, Continuation<? super UserActionMetricCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.session = localPreference;
        this.userActionMetric = userActionMetric;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserActionMetricCoroutine(this.session, this.userActionMetric, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so callers must pass a scope as the
        // receiver.
        return ((UserActionMetricCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result before running.
        ResultKt.throwOnFailure(obj);
        try {
            // The business ID is read when the coroutine runs, not when the listener fires later.
            String businessId = AppUtils.getActiveBusinessId();
            BackupPreferences session = this.session;
            UserActionMetric userActionMetric = this.userActionMetric;
            if (userActionMetric != null) {
                BusinessRepository.getInstance();
                BusinessApiClient apiClient = BusinessApiClient.getInstance();
                try {
                    new Gson().toJson(userActionMetric);
                    Task task = AppUtils.getIdTokenTask();
                    // With a null task no listener is added and nothing is sent from here.
                    if (task != null) {
                        task.addOnSuccessListener(new FirebaseSuccessHandler(apiClient, userActionMetric, businessId, session, 2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
