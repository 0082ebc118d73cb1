package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(className = "com.bribebex.app.kotlin.AppUtils$Companion$writeLogToLocal$1", sourceFile = "AppUtils.kt", lineNumbers = {}, methodName = "invokeSuspend")
public final class WriteLogCoroutine extends SuspendLambda implements Function2 {
    public final String message;

    public WriteLogCoroutine(String str, Continuation2<? super WriteLogCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.message = str;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new WriteLogCoroutine(this.message, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        // A failure is printed as a stack trace and to stdout, then swallowed, so logging never
        // fails the coroutine.
        try {
            AppUtils.writeLog(this.message);
        } catch (Exception e) {
            e.printStackTrace();
            String stackTraceString = Log.getStackTraceString(e);
            System.out.println((Object) stackTraceString);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh copy made by create.
        return ((WriteLogCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
