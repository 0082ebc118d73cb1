/*
 * Failure callback for a Google Play services Task. It records the exception text under actionKey
 * in the bridge's results map, then reports status "0" for that key through respondOnUi. Mode 0
 * stores exc.toString(); any other mode prints the stack trace and stores exc.getMessage(), which
 * may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseNetworkException;

import java.util.HashMap;

public final class OnFailureWrapper implements OnFailureListener {
    public final int mode;
    public final String actionKey;
    public final WebAppBridge actions;

    public OnFailureWrapper(WebAppBridge actions, String actionKey, int mode) {
        this.mode = mode;
        this.actions = actions;
        this.actionKey = actionKey;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (mode) {
            case 0: {
                boolean networkError = exc instanceof FirebaseNetworkException;
                this.actions.results.put(this.actionKey, exc.toString());
                this.actions.respondOnUi(this.actionKey, "0");
                break;
            }
            default: {
                // Kotlin null checks on the captured bridge and on the exception; they throw
                // before anything is stored or reported.
                Intrinsics.checkNotNullParameter(this.actions, "$actions");
                Intrinsics.checkNotNullParameter(exc, "e");
                exc.printStackTrace();
                HashMap<String, String> responseMap = this.actions.results;
                Intrinsics.checkNotNullExpressionValue(responseMap, "actions.responseMap");
                responseMap.put(this.actionKey, exc.getMessage());
                this.actions.respondOnUi(this.actionKey, "0");
                String message = exc.getMessage();
                break;
            }
        }
    }
}
