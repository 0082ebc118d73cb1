/*
 * Continuation state for startBackupInitial on the backup companion. On resumption it stores the
 * incoming result and calls that method again with this object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion", f = "AppUtils.kt", l = {1338}, m = "startBackupInitial-yxL6bBk")
public final class StartBackupInitialContinuation extends ContinuationImpl {
    public final BackupRunner.Companion backupManager;
    public int label;
    public Object result;

    public StartBackupInitialContinuation(BackupRunner.Companion companion, Continuation<? super StartBackupInitialContinuation> continuation2) {
        super((Continuation) continuation2);
        this.backupManager = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits. For example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.backupManager.startBackupInitial(null, null, null, null, this);
        // If the call suspends again, the suspension marker is returned unchanged. Any other value
        // is wrapped in a BackupResult.
        if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serializable;
        }
        return new BackupResult<>(serializable);
    }
}
