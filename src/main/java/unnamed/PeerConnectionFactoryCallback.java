/*
 * getContext returns null, and resumeWith discards any value or failure it receives.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

// Continuation that ignores its result
public final class PeerConnectionFactoryCallback implements Continuation<Unit> {
	@Override
	public final CoroutineContext getContext() {
		return null;
	}

	@Override
	public final void resumeWith(Object result) {
	}
}
