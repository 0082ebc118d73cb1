/*
 * Kotlin coroutine body that handles one received RTC message. It carries the handler, sender id,
 * message body and foreground service, and passes them to
 * RTCMessageHandler.Companion.processReceiveMessageForDesktop. create clones the captured values
 * onto a new continuation, invoke builds that copy and runs it at once, and invokeSuspend does the
 * work without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.bribebex.app.rtcservice.RTCForegroundService;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.rtcservice.RTCMessageHandler$onReceiveMessage$1", f = "RTCMessageHandler.kt", l = {}, m = "invokeSuspend")
public final class SendMessageLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RTCMessageHandler handler;
    public final String senderId;
    public final String messageBody;
    public final RTCForegroundService service;

    public SendMessageLauncher(RTCMessageHandler rTCMessageHandler, String str, String str2, RTCForegroundService rTCForegroundService, Continuation<? super SendMessageLauncher> continuation2) {
        // Arity 2 matches the two arguments of Function2: the coroutine scope and the
        // continuation.
        super(2, (Continuation) continuation2);
        this.handler = rTCMessageHandler;
        this.senderId = str;
        this.messageBody = str2;
        this.service = rTCForegroundService;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SendMessageLauncher(this.handler, this.senderId, this.messageBody, this.service, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageLauncher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            RTCMessageHandler.Companion.processReceiveMessageForDesktop(this.handler, this.senderId, this.messageBody, this.service);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
