package unnamed;

import com.bribebex.rtclib.RTCPeerRepository;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.bribebex.app.rtcservice.RTCConnectionHandler$onRemoveRTCClient$1",
        f = "RTCConnectionHandler.kt",
        l = {},
        m = "invokeSuspend")
public final class RemoveRtcClientContinuation extends SuspendLambda implements Function2 {
    public final String $clientId;
    public final RTCPeerRepository $repository;

    public RemoveRtcClientContinuation(String clientId, RTCPeerRepository repository, Continuation2<? super RemoveRtcClientContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.$clientId = clientId;
        this.$repository = repository;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new RemoveRtcClientContinuation(this.$clientId, this.$repository, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RemoveRtcClientContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows a failure carried in the resumed result before any work is done.
        ResultKt.throwOnFailure(result);
        String clientId = this.$clientId;
        // With a null client id or a null repository, nothing is removed and the call still
        // completes normally.
        if (clientId != null) {
            RTCPeerRepository repository = this.$repository;
            if (repository != null) {
                repository.removeRTCClient(clientId);
            }
        }
        return Unit.INSTANCE;
    }
}
