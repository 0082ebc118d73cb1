/*
 * One success listener serving three kinds of task, chosen by kind. Kind 0 checks app update info
 * and may start an update flow. Kind 1 passes a token result and the stored listener to
 * AndroidAuthTokenProvider.b. Any other kind passes a map result and the stored
 * TaskCompletionSource to FirestoreClient.m. target must hold the object its kind expects, because
 * each branch casts it.
 */
package unnamed;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.core.FirestoreClient;

import java.util.Objects;

import java.util.Map;

public final class TaskSuccessRouter implements OnSuccessListener
{
    public final int kind;
    public final Object target;
    
    public TaskSuccessRouter(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        switch (this.kind) {
            case 0: {
                final AppUpdateHolder appUpdateHolder = (AppUpdateHolder)this.target;
                final PendingIntentSet updateInfo = (PendingIntentSet)o;
                appUpdateHolder.getClass();
                Objects.toString(updateInfo);
                if (updateInfo != null) {
                    AppUtils.log("checkUpdate updateAvailability " + updateInfo.kind);
                }
                // An update flow starts only when the info's kind is 2 and pickIntent gives an
                // intent for the holder's update type; for any other kind, or when no intent is
                // found, only the no-update message is logged.
                if (updateInfo.kind == 2 && updateInfo.pickIntent(AppUpdateOptions.of(appUpdateHolder.updateType)) != null) {
                    AppUtils.log("checkUpdate isUpdateTypeAllowed " + updateInfo.kind);
                    try {
                        // A SendIntentException from starting the flow is caught, printed and
                        // logged, not rethrown.
                        appUpdateHolder.updateManager.startUpdateFlow(updateInfo, appUpdateHolder.updateType, appUpdateHolder.activityRef.get());
                    }
                    catch (final IntentSender.SendIntentException ex) {
                        ex.printStackTrace();
                        AppUtils.log("startUpdate:" + ex.getMessage());
                        Objects.requireNonNull(ex.getMessage());
                    }
                }
                else {
                    AppUtils.log("checkUpdate No Update available ");
                }
                return;
            }
            case 1: {
                AndroidAuthTokenProvider.b((TokenProvider.GetTokenCompletionListener)this.target, (GetTokenResult)o);
                return;
            }
            default: {
                FirestoreClient.m((TaskCompletionSource)this.target, (Map)o);
                return;
            }
        }
    }
}
