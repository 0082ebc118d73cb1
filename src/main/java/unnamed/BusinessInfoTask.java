package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class BusinessInfoTask implements Function2 {

	public final WebAppBridge2 session;
	public final String query;
	public final String filter;

	public BusinessInfoTask(WebAppBridge2 session, String query, String filter) {
		this.session = session;
		this.query = query;
		this.filter = filter;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		CoroutineScope coroutineScope = (CoroutineScope) o;
		Continuation2 continuation = (Continuation2) o1;
		// getClass fails with NullPointerException right away if session is null, before any
		// loading starts.
		session.getClass();
		return BackupRunner.loadBusinessesInfo(query, filter, null, null, session);
	}
}
