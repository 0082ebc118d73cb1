package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$sendNotificationOneByOne$2", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class SendNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupportTicketUploader notifier;
    public final String message;
    public final NotificationData context;

    public SendNotificationCoroutine(NotificationData notificationData, SupportTicketUploader supportTicketUploader, String str, Continuation continuation) {
        // Coroutine body that sends one notification and swallows send failures, so one failure
        // never cancels the caller.
        super(2, continuation);
        this.notifier = supportTicketUploader;
        this.message = str;
        this.context = notificationData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String message = this.message;
        // Builds a fresh instance from the same captured values for each launch.
        return (Continuation<Unit>) (Continuation) new SendNotificationCoroutine(context, notifier, message, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SendNotificationCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before sending, and only failures from the send itself
        // are caught.
        ResultKt.throwOnFailure(obj);
        try {
            SupportTicketUploader supportTicketUploader = this.notifier;
            // With no uploader the coroutine completes without sending.
            if (supportTicketUploader != null) {
                supportTicketUploader.sendNotification(message, context);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
