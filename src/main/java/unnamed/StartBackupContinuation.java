/*
 * A coroutine body that starts a chunked backup of every open user database. When the backup state
 * is non-null, it clears the state's key list and stores the force flag. Unless the state or the
 * drive helper is running, or the helper is cancelled, it walks the repository's user-database map
 * and uploads a chunk per entry. finishChunkBackup then runs with the keys collected. Any
 * exception is logged and passed to handleUploadError together with the last key reached. The body
 * returns Unit, or null when the backup state is null.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$startService$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class StartBackupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupState $backupService;
    public final Context $context;
    public final DriveServiceHelper $backupOptions;
    public final String $backupId;
    public final Boolean $force;
    public final String $token;

    // The string arguments run backupId then token, after the force flag; create must keep this
    // order or the two strings swap.
    public StartBackupContinuation(Context context, BackupState backupState, DriveServiceHelper driveBackupManager, Boolean bool, String str, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.$backupService = backupState;
        this.$context = context;
        this.$backupOptions = driveBackupManager;
        this.$backupId = str;
        this.$force = bool;
        this.$token = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new StartBackupContinuation(this.$context, this.$backupService, this.$backupOptions, this.$force, this.$backupId, this.$token, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartBackupContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object result = null;
        BackupState backupService = this.$backupService;
        if (backupService != null) {
            Context context = this.$context;
            DriveServiceHelper backupOptions = this.$backupOptions;
            String backupId = this.$backupId;
            Boolean force = this.$force;
            // A null force flag is treated as false.
            boolean z = force != null ? force.booleanValue() : false;
            String token = this.$token;
            AppUtils.log("Consecutive backup startService isRunning : " + backupService.running);
            // A fresh list replaces any keys kept from an earlier run.
            backupService.databaseKeys = new ArrayList<>();
            // Last database key reached, reported on failure
            String str2 = null;
            HashMap userDatabases = null;
            try {
                backupService.forceRetry = z;
                ArrayList<String> chunkKeys = new ArrayList<>();
                // If any of the three flags is set, the loop is skipped, but finishChunkBackup
                // below still runs with an empty key list.
                if (!(backupService.running || backupOptions.running || backupOptions.cancelled)) {
                    userDatabases = BusinessRepository.getInstance().getDatabaseManager().userDatabases;
                    AppUtils.log("ChunkBackup startFullInstantBackup startConsecutiveBackup databaseHashMap:  " + userDatabases);
                    if (userDatabases != null) {
                        Iterator iterator = userDatabases.entrySet().iterator();
                        while (iterator.hasNext()) {
                            String str = (String) ((Map.Entry) iterator.next()).getKey();
                            // Updated before each upload, so an exception hands handleUploadError
                            // the key of the database being processed. The key is null if it
                            // failed before the loop.
                            str2 = str;
                            // Null keys are left out of the collected list but are still passed to
                            // uploadDatabaseChunk.
                            if (str != null) {
                                chunkKeys.add(str);
                            }
                            backupService.uploadDatabaseChunk(context, backupOptions, str, backupId, token, userDatabases);
                        }
                    }
                }

                // Sits inside the try, so failures here are also routed to handleUploadError.
                backupService.finishChunkBackup(chunkKeys, backupOptions, token);
            } catch (Exception e) {
                ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "ChunkBackup uploadDriveFile: uploadNextChunk error: "));
                // userDatabases is still null if the failure came before the map was read.
                backupService.handleUploadError(e, backupOptions, str2, token, userDatabases);
            }
            // Unit is returned even after an error has been handled, so callers cannot tell
            // success from a handled failure by the result.
            result = Unit.INSTANCE;
        }
        return result;
    }

}
