package unnamed;

import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspended body that reports a notification receipt through a token success listener.
 */
@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$sendNotificationReceiveEventToServer$2", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class NotificationReceiveCoroutine extends SuspendLambda
        implements Function2 {
    public final String notificationId;
    public final String notificationType;
    public NotificationReceiveCoroutine(String notificationid, String notificationtype, Continuation2<? super NotificationReceiveCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        notificationId = notificationid;
        notificationType = notificationtype;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        Continuation2 continuation2 = new NotificationReceiveCoroutine(notificationId, notificationType, (Continuation2) continuation);
        return (Continuation2<Unit>) continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((NotificationReceiveCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            String id = notificationId;
            String s = notificationType;
            try {
                BusinessRepository.getInstance().getClass();
                BusinessApiClient businessapiclient = BusinessApiClient.getInstance();
                businessapiclient.getClass();
                try {
                    // The report is sent only once an ID token is obtained; with no task nothing
                    // is sent.
                    Task task = AppUtils.getIdTokenTask();
                    if (task != null) {
                        // Passes the client fetched above so the listener can call it after the
                        // token arrives.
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

}
