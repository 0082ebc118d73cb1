/*
 * A coroutine body that removes the given request strings from the list kept in BackupPreferences
 * and saves what remains back as JSON through Gson. create builds a fresh instance bound to the
 * same list, and invoke runs that instance straight through invokeSuspend, which never returns the
 * suspended marker.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.bribebex.app.Application;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.rtcservice.requestcleaner.ConnectionRequestCleaner$removeRequestsFromPreference$1", f = "ConnectionRequestCleaner.kt", l = {}, m = "invokeSuspend")
public final class ConnectionRequestRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> $requests;

    public ConnectionRequestRemover(List<String> list, Continuation<? super ConnectionRequestRemover> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.$requests = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConnectionRequestRemover(this.$requests, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConnectionRequestRemover) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any preference is touched.
        ResultKt.throwOnFailure(obj);
        try {
            BackupPreferences localPreference = new BackupPreferences(Application.instance.context);
            List<String> requestList = localPreference.getRequestList();
            // Nothing is written when the stored list is empty or the given list is null.
            // removeAll drops every occurrence, so stored [a, b, a, c] minus [a] saves [b, c].
            if (!CollectionUtils.isEmpty((Collection) requestList)) {
                List<String> list = this.$requests;
                if (list != null) {
                    requestList.removeAll((Collection) list);
                    localPreference.setRequestList(new Gson().toJson(requestList));
                }
            }
        } catch (Exception e) {
            // A failure while reading, parsing or writing the preference is only printed, and the
            // coroutine still completes with Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
