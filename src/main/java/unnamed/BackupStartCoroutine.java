/*
 * Suspend block that starts an initial backup for one business through a DriveServiceHelper. It
 * marks the helper as running and reads the pending count and Drive file id from
 * BusinessRepository. It then builds a compress item for that business, records its size, and
 * hands its files to ManualBackupState.uploadComplexFiles. create copies the captured context,
 * helper, id and tag into a fresh instance bound to a new continuation, and invoke runs that
 * copy's invokeSuspend straight away. The block returns TRUE once the upload is handed off, or
 * null when no helper was given, and it never suspends.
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

import com.bribebex.app.dbroom.itemmodels.BusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.CompressItem;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$startBackupInitial$result$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class BackupStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveServiceHelper backupState;
    public final String backupTag;
    public final Context context;
    public final String businessId;

    public BackupStartCoroutine(Context context, DriveServiceHelper driveServiceHelper, String businessId, String backupTag, Continuation continuation2) {
        super(2, continuation2);
        this.backupState = driveServiceHelper;
        this.context = context;
        this.businessId = businessId;
        this.backupTag = backupTag;
    }

    @Override // unnamed.SuspendingBlock
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new BackupStartCoroutine(this.context, this.backupState, this.businessId, this.backupTag, continuation2);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupStartCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendingBlock
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the block was resumed with a failed result; otherwise the argument is
            // not used.
            ResultKt.throwOnFailure(obj);
            DriveServiceHelper driveServiceHelper = this.backupState;
            Boolean boolValueOf;
            if (driveServiceHelper != null) {
                String businessId = this.businessId;
                String str = this.backupTag;
                AppUtils.log("BackupStart 5 now startInitialBackup");
                Context context = this.context;
                // The context must implement BackupCallback or be null; any other context makes
                // this cast throw ClassCastException before the helper is changed.
                BackupCallback callback = (BackupCallback) context;
                driveServiceHelper.backupCallback = callback;
                if (callback != null) {
                    callback.onBackupStarted();
                }
                driveServiceHelper.running = true;
                // When no database is open for the business, isDatabaseOpen and a second
                // getDatabase are called and their results are dropped; only their effect on the
                // repository counts here.
                if (BusinessRepository.getInstance().getDatabase(businessId) == null) {
                    BusinessRepository.getInstance().isDatabaseOpen(businessId);
                    BusinessRepository.getInstance().getDatabase(businessId);
                }
                int pendingCount = BusinessRepository.getInstance().getPendingCount(businessId);
                String driveFileId = BusinessRepository.getInstance().getDriveFileId(businessId);
                BusinessRepository businessRepository = BusinessRepository.getInstance();
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(businessId);
                BusinessItemModel businessModel = businessRepository.getBusinessModel(businessId);
                businessModel.getBusinessID().equals(businessId);
                ManualBackupState manualBackupState = ManualBackupState.getInstance();
                // hasPending is set before the compress item is built and before the business id
                // check, so it is already true if that check throws.
                manualBackupState.hasPending = true;
                CompressItem compressItemBuildCompressItem = AppUtils.buildCompressItem(context, arrayList);
                // The repository model must carry the same business id; a mismatch aborts with a
                // RuntimeException naming both ids, before any size is recorded or any upload
                // starts.
                if (!businessModel.getBusinessID().equals(businessId)) {
                    throw new RuntimeException(new StringBuilder("businessId = ").append(businessId).append(" not match with  master db businessId = ")
                            .append(businessModel.getBusinessID()).append(" ").toString());
                }
                manualBackupState.totalBytes = compressItemBuildCompressItem.getByteToUpload();
                AppUtils.lastSizeString = compressItemBuildCompressItem.getSizeString();
                compressItemBuildCompressItem.getSizeString();
                BackupCallback backupCallback2 = driveServiceHelper.backupCallback;
                if (backupCallback2 != null) {
                    backupCallback2.onPrepared();
                }
                // pendingCount and driveFileId come from the repository reads above; the two false
                // flags and the tag are passed through unchanged.
                manualBackupState.uploadComplexFiles(compressItemBuildCompressItem.getFileToUpload(), businessId, driveFileId, context, driveServiceHelper, pendingCount, false, false, str);
                boolValueOf = Boolean.TRUE;
            } else {
                boolValueOf = null;
            }
            return boolValueOf;
        } catch (Throwable throwable) {
            // The try spans the whole body, so a failure from any repository, compress or upload
            // call reaches the coroutine as it was thrown.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
