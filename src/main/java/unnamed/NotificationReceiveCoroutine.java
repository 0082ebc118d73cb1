/*
 * Obtains an ID-token task and, when one exists, registers a success listener carrying the
 * notification id and type, the constant 1 and the business API client. Any request happens later
 * in that listener, not here; this method only wires it up and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import com.google.android.gms.tasks.Task;


public final class NotificationReceiveCoroutine {
    public final String notificationId;
    public final String notificationType;
    public NotificationReceiveCoroutine(String notificationid, String notificationtype) {
        notificationId = notificationid;
        notificationType = notificationtype;
    }
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before doing anything.
        ResultKt.throwOnFailure(obj);
        try {
            String id = notificationId;
            String s = notificationType;
            try {
                // The getClass calls act as null checks on the singletons; a null throws and is
                // caught below.
                BusinessRepository.getInstance().getClass();
                BusinessApiClient businessapiclient = BusinessApiClient.getInstance();
                businessapiclient.getClass();
                try {
                    // A null task means nothing is registered, and the method still returns Unit.
                    Task task = AppUtils.getIdTokenTask();
                    if (task != null) {
                        task.addOnSuccessListener(new FirebaseSuccessListener(id, s, 1, businessapiclient));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    exception.getMessage();
                }
            } catch (Exception exception2) {
                exception2.printStackTrace();
                exception2.getMessage();
            }
        } catch (Exception exception3) {
            exception3.printStackTrace();
        }
        return Unit.INSTANCE;
    }


    /** Runs the work now, on the caller's coroutine. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
