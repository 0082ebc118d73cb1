package unnamed;

// Continuation that ignores its result
public final class PeerConnectionFactoryCallback implements Continuation2<VoidResult> {
	@Override
	public final CoroutineContext getContext() {
		// No context is supplied, so any caller that reads it gets null.
		return null;
	}

	/**
	 * Every result, including a failure, is dropped.
	 */
	@Override
	public final void resumeWith(Object result) {
	}
}
