/*
 * Kotlin coroutine body that passes one message to AppUtils.writeLog and returns Unit without
 * suspending. invoke creates a fresh instance carrying the same message and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$writeLogToLocal$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class WriteLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;

    public WriteLogCoroutine(String str, Continuation<? super WriteLogCoroutine> continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WriteLogCoroutine(this.message, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(obj);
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
        return ((WriteLogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
