package unnamed;

import kotlinx.coroutines.Dispatchers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * On a token result, launches TokenResultBlock in GlobalScope on the background dispatcher, so the
 * work is not tied to any lifecycle.
 */
public final class RestoreBusinessSuccessListener implements OnSuccessListener {

	public final SupportTicketUploader host;
	public final String userId;
	public final String email;

	public RestoreBusinessSuccessListener(SupportTicketUploader host, String userId, String email) {
		this.host = host;
		this.userId = userId;
		this.email = email;
	}

	@Override
	public final void onSuccess(Object o) {
		// The cast assumes this listener is registered on a task yielding GetTokenResult; any
		// other result type throws ClassCastException.
		GetTokenResult result = (GetTokenResult) o;
		BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TokenResultBlock(this, result, userId, email));
	}
}
