package unnamed;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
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
		Continuation continuation = (Continuation) o1;
		// getClass fails with NullPointerException right away if session is null, before any
		// loading starts.
		session.getClass();
		// The business's encryption key and value come from the server under the signed-in user's
		// token; EncryptionKeyCoroutine answers the bridge under query. With no user there is no
		// answer.
		FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
		if (user != null) {
			user.getIdToken(true).addOnSuccessListener(result -> BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new EncryptionKeyCoroutine(result, filter, query, null, null, session, null)));
		}
		return Unit.INSTANCE;
	}
}
