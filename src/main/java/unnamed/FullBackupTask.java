package unnamed;

import android.content.Context;

import com.bribebex.app.backup.serviceutils.BackgroundBackupService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the IO dispatcher by DriveServiceHelper.startFullInstantBackup: runs the consecutive
 * backup (StartBackupContinuation) and hands its outcome to BackupResumeCallback, which clears the
 * service's and the preferences' full-backup flags.
 */
public final class FullBackupTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final DriveServiceHelper helper;
    private final Context context;
    private final String backupId;
    private final BackupState backupState;
    private final boolean force;
    private final String token;
    private final BackgroundBackupService service;

    public FullBackupTask(DriveServiceHelper helper, Context context, String backupId, BackupState backupState, boolean force, String token, BackgroundBackupService service) {
        this.helper = helper;
        this.context = context;
        this.backupId = backupId;
        this.backupState = backupState;
        this.force = force;
        this.token = token;
        this.service = service;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Object result;
        try {
            result = new StartBackupContinuation(context, backupState, helper, force, backupId, token, null).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        new BackupResumeCallback(helper, service).resumeWith(result);
        return Unit.INSTANCE;
    }
}
