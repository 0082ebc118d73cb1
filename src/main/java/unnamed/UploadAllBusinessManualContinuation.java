/*
 * Coroutine state for a suspended uploadAllBusinessManual call on BackupCoroutines.Companion. It
 * stores the value delivered on resume, and invokeSuspend calls that function again with this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion", f = "AppUtils.kt", l = {1152}, m = "uploadAllBusinessManual-tZkwj4A")
public final class UploadAllBusinessManualContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackupCoroutines.Companion companion;

    public UploadAllBusinessManualContinuation(BackupCoroutines.Companion companion, Continuation<? super UploadAllBusinessManualContinuation> continuation) {
        super(continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Serializable uploaded = this.companion.uploadAllBusinessManual(null, null, null, null, null, this, false, false, false);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends again; any other
        // value is the finished upload result, wrapped in BackupResult.
        return uploaded == CoroutineSingletons.COROUTINE_SUSPENDED ? uploaded : new BackupResult(uploaded);
    }
}
