package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.core.FirestoreClient;

/**
 * A single failure listener shared by two call sites; type picks which one receives the exception.
 */
public final class TaskFailureHandler implements OnFailureListener {
    public final int type;
    public final Object target;

    public TaskFailureHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int i = this.type;
        Object obj = this.target;
        // Any non-zero type means the target is a TaskCompletionSource; 0 means it is a token
        // completion listener, and a mismatched target fails the cast.
        if (i != 0) {
            FirestoreClient.r((TaskCompletionSource) obj, exc);
        } else {
            AndroidAuthTokenProvider.e((TokenProvider.GetTokenCompletionListener) obj, exc);
        }
    }
}
