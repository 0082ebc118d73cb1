/*
 * Removes one RTC client from a repository when run, skipping the call if the client id or the
 * repository is null, and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.bribebex.rtclib.RTCPeerRepository;


public final class RemoveRtcClientContinuation {
    public final String $clientId;
    public final RTCPeerRepository $repository;

    public RemoveRtcClientContinuation(String clientId, RTCPeerRepository repository) {
        this.$clientId = clientId;
        this.$repository = repository;
    }
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure; invoke() passes Unit, which never is.
        ResultKt.throwOnFailure(result);
        String clientId = this.$clientId;
        if (clientId != null) {
            RTCPeerRepository repository = this.$repository;
            if (repository != null) {
                repository.removeRTCClient(clientId);
            }
        }
        return Unit.INSTANCE;
    }

    /** Runs the work now, on the caller's coroutine. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
