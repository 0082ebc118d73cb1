package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.observer.ConnectionObserver;

import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves two coroutine bodies. The selector picks which one runs, and target must have
 * the matching type.
 */
public final class SwitchingFunction implements Function2 {
    public final int selector;
    public final Object target;  // we use a generic Object to hold different types of data

    public SwitchingFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (selector) {
            // Selector 0 expects an RTCClient target. Every other value expects a
            // ConnectionObserver, else the cast throws ClassCastException.
            case 0: {
                return RTCClient.runStartConnection((RTCClient)this.target, (CoroutineScope)scope, (Continuation)continuation);
            }
            default: {
                return ConnectionObserver.invokeFetchConnectionTypeOnDisconnect((ConnectionObserver)this.target, (CoroutineScope)scope, (Continuation)continuation);
            }
        }
    }
}
