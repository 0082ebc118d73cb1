/*
 * Coroutine body that runs one restore through a DriveServiceHelper without suspending. It makes
 * the context the helper's UploadTracker and builds a fresh BackupSession. It stores the four
 * input lists on that session and adds their sizes to its count. It then processes them in a fixed
 * order: dataModels as records, businessFiles as files, secondaryDataModels as data models
 * followed by a flush, then tempDataModels, and it calls finishRestore when secondaryDataModels is
 * non-empty. The result is TRUE on success or null when there is no helper.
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

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$restoreBusinessDatabase$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class RestoreBusinessDatabaseCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<File> businessFiles;
    public final String businessId;
    public final Context context;
    public final List<com.google.api.services.drive.model.File> dataModels;
    public final DriveServiceHelper restoreState;
    public final List<com.google.api.services.drive.model.File> secondaryDataModels;
    public final List<com.google.api.services.drive.model.File> tempDataModels;
    public final long backupTimestamp;
    public final Double maxSize;


    // Parameter order differs from field order (timestamp, context, helper, maxSize, businessId,
    // then the four lists), and create must pass its arguments in exactly this order.
    public RestoreBusinessDatabaseCoroutine2(long j, Context context, DriveServiceHelper restoreState, Double d, String str, List list, List list2, List list3, List list4, Continuation continuation) {

        super(2, continuation);

        this.restoreState = restoreState;
        this.businessId = str;
        this.context = context;
        this.dataModels = list;
        this.secondaryDataModels = list2;
        this.tempDataModels = list3;
        this.businessFiles = list4;
        this.maxSize = d;

        this.backupTimestamp = j;

    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance carrying the same captured values.
        return new RestoreBusinessDatabaseCoroutine2(backupTimestamp, context, restoreState, maxSize, businessId, dataModels, secondaryDataModels, tempDataModels, businessFiles, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreBusinessDatabaseCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


        // Stops at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        try {
            // The helper is read once; when it is null the whole body is skipped and bool stays
            // null.
            DriveServiceHelper restoreState = this.restoreState;
            Boolean bool = null;

            if (restoreState != null) {
                String businessId = this.businessId;
                Context context = this.context;
                Double maxSize = this.maxSize;

                // The context must implement UploadTracker or this cast throws, and a null context
                // leaves no tracker, so onRestoreStarted is skipped.
                restoreState.uploadTracker = (UploadTracker) context;
                if (restoreState.uploadTracker != null) {

                    restoreState.uploadTracker.onRestoreStarted();
                }

                // A new session overwrites any earlier one on the helper, so no state from a
                // previous restore carries into this one.
                BackupSession backupSession = new BackupSession(businessId, restoreState, context, restoreState.drive, maxSize);
                restoreState.backupSession = backupSession;

                java.util.List<com.google.api.services.drive.model.File> dataModels = this.dataModels;
                backupSession.dataModels = dataModels;
                // Each non-null list adds its size to count, e.g. 3 data models, 2 secondary, 0
                // temp and 4 files raise count by 9; a null list adds nothing and is skipped
                // during processing too.
                if (dataModels != null) {
                    int size = restoreState.backupSession.count;
                    restoreState.backupSession.count = (dataModels.size()) + size;
                }

                BackupSession fromSession = restoreState.backupSession;

                java.util.List<com.google.api.services.drive.model.File> secondaryDataModels = this.secondaryDataModels;
                fromSession.secondaryDataModels = secondaryDataModels;

                if (secondaryDataModels != null) {
                    int size = restoreState.backupSession.count;
                    restoreState.backupSession.count = (secondaryDataModels.size()) + size;
                }

                BackupSession fromSessionAgain = restoreState.backupSession;

                java.util.List<com.google.api.services.drive.model.File> tempDataModels = this.tempDataModels;

                fromSessionAgain.tempDataModels = tempDataModels;

                if (tempDataModels != null) {
                    int size = restoreState.backupSession.count;
                    restoreState.backupSession.count = (tempDataModels.size()) + size;
                }

                BackupSession fromSessionFinal = restoreState.backupSession;
                java.util.List<java.io.File> businessFiles = this.businessFiles;


                fromSessionFinal.businessFiles = businessFiles;
                if (businessFiles != null) {
                    int size = restoreState.backupSession.count;
                    restoreState.backupSession.count = (businessFiles.size()) + size;
                }
                // Set after the lists and before any processing, so it is in place for every step
                // below.
                restoreState.backupSession.backupTimestamp =  this.backupTimestamp;



                try {
                    Objects.toString(restoreState.backupSession.dataModels);
                    Objects.toString(restoreState.backupSession.businessFiles);
                    Objects.toString(restoreState.backupSession.secondaryDataModels);
                    Objects.toString(restoreState.backupSession.tempDataModels);
                    java.util.List<com.google.api.services.drive.model.File> dataModels2 = restoreState.backupSession.dataModels;
                    if (dataModels2 != null && !CollectionUtils.isEmpty(dataModels2)) {
                        // Iterates the session's list, which here is the same list the constructor
                        // received.
                        Iterator<com.google.api.services.drive.model.File> iterator = restoreState.backupSession.dataModels.iterator();
                        while (iterator.hasNext()) {
                            com.google.api.services.drive.model.File remoteFile = iterator.next();
                            if (remoteFile == null) {
                                continue;
                            }

                            try {
                                // Null entries are skipped above, and a missing size counts as
                                // 0.0.
                                String id = remoteFile.getId();
                                String mimeType = remoteFile.getMimeType();
                                Long rawSize = remoteFile.getSize();
                                double size = rawSize != null ? rawSize : 0.0;

                                // A record needs an id and a MIME type, and a maxSize of zero or
                                // less suppresses every record, e.g. maxSize 0.0 with ten files
                                // adds none of them.
                                if (id != null && mimeType != null && restoreState.backupSession.maxSize > 0.0) {
                                    restoreState.backupSession.addRecord(id, mimeType, size);
                                }
                            } catch (Exception exception) {
                                // One failing record ends the whole run. Later lists are not
                                // processed, though the tracker is still stopped and running reset.
                                exception.printStackTrace();
                                throw exception;

                            }
                        }

                    }

                    java.util.List<File> businessFiles2 = restoreState.backupSession.businessFiles;

                    if (businessFiles2 != null && !CollectionUtils.isEmpty(businessFiles2)) {
                        Iterator<File> iterator = restoreState.backupSession.businessFiles.iterator();
                        while (iterator.hasNext()) {
                            File fileBusiness = iterator.next();
                            // Every file is passed with this coroutine's businessId, and an
                            // exception here ends the run as well.
                            restoreState.backupSession.backupFile(fileBusiness,  this.businessId);
                        }
                    }

                    java.util.List<com.google.api.services.drive.model.File> secondaryDataModels2 = restoreState.backupSession.secondaryDataModels;
                    if (secondaryDataModels2 != null && !CollectionUtils.isEmpty(secondaryDataModels2)) {
                        Iterator<com.google.api.services.drive.model.File> iterator = restoreState.backupSession.secondaryDataModels.iterator();
                        while (iterator.hasNext()) {
                            com.google.api.services.drive.model.File dataModel =  iterator.next();

                            // Each secondary model is logged as Gson JSON before it is handed to
                            // backupDataModel.
                            StringBuilder  builder = new StringBuilder();
                            builder.append("Business Restore RestoreUtils businessFiles dataModel ");
                            builder.append(new Gson().toJson(dataModel));
                            AppUtils.log(builder.toString());
                            restoreState.backupSession.backupDataModel(dataModel);
                        }
                        // flush runs once, after the last secondary model, and only when that list
                        // was non-empty.
                        restoreState.backupSession.flush();
                    }

                    java.util.List<com.google.api.services.drive.model.File> tempDataModels2 = restoreState.backupSession.tempDataModels;
                    if (tempDataModels2 != null && !CollectionUtils.isEmpty(tempDataModels2)) {
                        // The bridge is made at most once per session and only with a businessId;
                        // with a null businessId and no bridge, none is created.
                        if (this.businessId != null && restoreState.backupSession.bridge == null) {
                            String businessId2 = this.businessId;

                            restoreState.backupSession.bridge = new BackupBridge(businessId2);
                        }

                        StringBuilder sizeMessage = new StringBuilder();
                        sizeMessage.append("Business Restore tempBusinessFiles.size : ");
                        sizeMessage.append(restoreState.backupSession.tempDataModels.size());
                        AppUtils.log(sizeMessage.toString());

                        Iterator<com.google.api.services.drive.model.File> iterator2 = restoreState.backupSession.tempDataModels.iterator();
                        while (iterator2.hasNext()) {
                            com.google.api.services.drive.model.File it2 = iterator2.next();
                            // processed is raised before each restoreTempModel call, so it counts
                            // attempts, including one that then throws.
                            restoreState.backupSession.processed = (restoreState.backupSession.processed + 1);
                            restoreState.backupSession.restoreTempModel(it2, this.businessId);
                        }

                    }
                    java.util.List<com.google.api.services.drive.model.File> secondaryDataModels4 = restoreState.backupSession.secondaryDataModels;

                    // Whether finishRestore runs depends only on secondaryDataModels being
                    // non-empty, so with temp models alone it is not called.
                    if (!(secondaryDataModels4 != null && !CollectionUtils.isEmpty(secondaryDataModels4))) {

                    } else {

                        restoreState.backupSession.finishRestore(this.businessId);
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();

                    // The exception is rethrown after printing, so the caller still sees the
                    // failure once the finally block has run.
                    throw exception;
                } finally {
                    // The tracker is stopped and running cleared whether or not every step above
                    // completed.
                    UploadTracker uploadTracker = restoreState.backupSession.helper.uploadTracker;
                    if (uploadTracker != null) {
                        uploadTracker.onRestoreFinished();
                    }

                    restoreState.backupSession.helper.running = false;
                }
                // Reached only when every step succeeded, by which time the finally block has
                // already reset the tracker and the flag.
                bool = Boolean.TRUE;

            }

            return bool;
        } catch (Throwable th) {

            // Any Throwable, checked or not, leaves through rethrow unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    // The generic cast lets a checked exception be thrown without being declared; the method never
    // returns, and its RuntimeException type only lets callers write throw rethrow(th).
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
