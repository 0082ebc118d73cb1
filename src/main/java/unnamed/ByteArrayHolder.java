/*
 * Serves as the completion callback of a Kotlin coroutine that lists the Drive files of one
 * business. A failure stores a message in the action handler's results map and answers "0"; for
 * the two recoverable Google auth exceptions it also launches the intent they carry. A file list
 * is split by name into the activity's main, logo and log lists. One main file is kept by
 * comparing modified times against the one-element time holder, the log list is narrowed by
 * buildRestoreFileList, and the sizes are gathered into a StorageSizes. Each answered branch
 * writes results before it calls respondOnUi.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import android.content.Intent;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.gson.Gson;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives either a Result.Failure or a list of DriveFileEntity. It writes the derived sizes
 * into activity fields and reports per businessId through respondOnUi, with "1" for success and
 * "0" for failure.
 */
public final class ByteArrayHolder implements Continuation<Object> {

    /**
     * Its lists are created only when null and zeroRate is only added to, so contents left by
     * earlier calls on the same activity carry over.
     */
    public final MasterListWebAppActivity activity;

    /**
     * Slot zero holds the latest kept modified time and is advanced in place, so any code holding
     * the same array sees the update; its final value goes to activity.lastSyncTime.
     */
    public final long[] lastBackupTimeHolder;

    public final String businessId;
    /**
     * Substring that marks the main backup file; it is tested before the logo and log names, so a
     * name containing it never counts as either.
     */
    public final String fileNameFilter;

    public ByteArrayHolder(MasterListWebAppActivity activity, String businessId, String fileNameFilter, long[] lastBackupTimeHolder) {
        this.activity = activity;
        this.businessId = businessId;
        this.fileNameFilter = fileNameFilter;
        this.lastBackupTimeHolder = lastBackupTimeHolder;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * obj is either a Kotlin Result.Failure or the success value itself; a value that is neither a
     * Failure nor a List writes no result and sends no answer.
     */
    @Override 
    public final void resumeWith(Object obj) {
        LogHelper.logWithValue("Result getBusinessSizeToRestored getBusinessFileAndSize object: ", obj);
        try {
            if (obj instanceof Result.Failure) {
                Result.Failure failure = (Result.Failure) obj;

                // Wrapping the stored throwable makes it this exception's cause, which is why the
                // tests below inspect getCause rather than exc itself.
                Exception exc = new Exception(failure.exception);
                AppUtils.log("Get restoreBusiness size  ..." + exc.getMessage());
                // A recoverable auth error records the message and answers "0" first, then
                // launches the exception's recovery intent through the cameraLauncher of
                // ActivityContracts.getInstance().
                if (exc.getCause() instanceof UserRecoverableAuthIOException) {
                    ActivityContracts activityContracts2 = activity.actionFragment.getActionHandler();
                    activityContracts2.results.put(this.businessId, "google account removed from phone");
                    ActivityContracts activityContracts3 = activity.actionFragment.getActionHandler();
                    activityContracts3.respondOnUi(this.businessId, "0");
                    Intent intent = ((UserRecoverableAuthIOException) exc.getCause()).getIntent();
                    ActivityContracts.getInstance().cameraLauncher.launch(intent);

                } else if (exc.getCause() instanceof UserRecoverableAuthException) {
                    // Same handling as above for the non-IO form of the recoverable auth
                    // exception.
                    ActivityContracts activityContracts = activity.actionFragment.getActionHandler();
                    activityContracts.results.put(this.businessId, "google account removed from phone");

                    ActivityContracts activityContracts1 = activity.actionFragment.getActionHandler();
                    activityContracts1.respondOnUi(this.businessId, "0");
                    Intent intent = ((UserRecoverableAuthException) exc.getCause()).getIntent();
                    ActivityContracts.getInstance().cameraLauncher.launch(intent);

                } else {
                    // Any other failure is stored as "Error" with answer "0" and no recovery step.
                    ActivityContracts activityContracts = activity.actionFragment.getActionHandler();
                    activityContracts.results.put(this.businessId, "Error");
                    ActivityContracts activityContracts1 = activity.actionFragment.getActionHandler();
                    activityContracts1.respondOnUi(this.businessId, "0");

                }
                // The trace is printed only after the UI has been answered.
                exc.printStackTrace();
            } else if (obj instanceof List) {
                // Main file currently kept in currentPage during this pass; it stays null until a
                // candidate passes the time test.
                DriveFileEntity selectedFile = null;
                AppUtils.log("Business Restore FileTime  files: " + new Gson().toJson(obj));
                List files = (List) obj;

                Iterator i = files.iterator();
                while (i.hasNext()) {

                    DriveFileEntity file = (DriveFileEntity) i.next();
                    if (file.getName().contains(fileNameFilter)) {

                        if (activity.currentPage == null) {
                            activity.currentPage = new ArrayList<>();
                        }

                        // While nothing is kept, a candidate is added only when DateDiffUtils
                        // reports a positive difference in seconds between its modified time and
                        // slot zero; a candidate that fails leaves selectedFile null, so the next
                        // one is tried the same way.
                        if (selectedFile == null) {

                            file.getModifiedTime().getValue();

                            long finalLocalBackupTime = lastBackupTimeHolder[0];
                            AppUtils.log("Business Restore FileTime finalLocalBackupTime startIf: " + this.lastBackupTimeHolder[0]);
                            if (DateDiffUtils.differenceIn(file.getModifiedTime().getValue(), this.lastBackupTimeHolder[0], DateDiffUtils.DateUnit.SECOND) > 0) {

                                activity.currentPage.add(file);
                                activity.lastValueB = file.getSize();

                                // Advancing slot zero makes later candidates compete against this
                                // file's time rather than the starting time.
                                this.lastBackupTimeHolder[0] = file.getModifiedTime().getValue();
                                selectedFile = file;
                            }

                            AppUtils.log("Business Restore FileTime model.getModifiedTime endIf: " + file.getModifiedTime().getValue() + " finalLocalBackupTime: " + this.lastBackupTimeHolder[0]);
                        } else {
                            // A later candidate that passes replaces the kept one: the old file is
                            // removed and lastValueB reset before the new file and size are
                            // stored, so a kept size of 400 replaced by 650 leaves lastValueB at
                            // 650, not 1050.
                            if (DateDiffUtils.differenceIn(file.getModifiedTime().getValue(), this.lastBackupTimeHolder[0], DateDiffUtils.DateUnit.SECOND) > 0L) {

                                if (activity.currentPage != null) {

                                    if (!CollectionUtils.isEmpty(activity.currentPage)) {
                                        if (activity.currentPage.contains(selectedFile)) {
                                            activity.currentPage.remove(selectedFile);
                                            activity.lastValueB = 0.00;
                                        }
                                    }

                                }

                                ModifiedTime modifiedTime = file.getCreatedTime();
                                // A null created time throws here and is caught below, answering
                                // "Error" and "0" for this business.
                                Objects.requireNonNull(modifiedTime);
                                modifiedTime.getValue();
                                long finalLocalBackupTime = this.lastBackupTimeHolder[0];
                                AppUtils.log("Business Restore FileTime finalLocalBackupTime startElse: " + this.lastBackupTimeHolder[0]);

                                activity.currentPage.add(file);
                                activity.lastValueB = file.getSize();

                                this.lastBackupTimeHolder[0] = file.getModifiedTime().getValue();
                                AppUtils.log("Business Restore FileTime model.getModifiedTime endElse: " + file.getModifiedTime().getValue() + " finalLocalBackupTime: " + this.lastBackupTimeHolder[0]);
                                selectedFile = file;
                            }
                        }

                    } else {
                        // Non-main files go by name: businessLogo.gz into businessLogoList,
                        // _Log.gz into backupFiles; names matching neither are ignored.
                        if (file.getName().contains("businessLogo.gz")) {
                            if (activity.businessLogoList == null) {
                                activity.businessLogoList = new ArrayList<>();
                            }
                            // Zero-size logos are skipped; the others are added and their sizes
                            // summed into zeroRate.
                            if (file.getSize() > 0L) {
                                activity.businessLogoList.add(file);
                                activity.zeroRate += (int) file.getSize();
                            }
                        } else if (file.getName().contains("_Log.gz")) {
                            if (activity.backupFiles == null) {
                                activity.backupFiles = new ArrayList<>();
                            }
                            // Zero-size log files are skipped; the running sum in baseRate is
                            // later overwritten by the restore result or by zero.
                            if (file.getSize() > 0L) {
                                activity.backupFiles.add(file);
                                activity.baseRate += (int) file.getSize();
                            }
                        }
                    }
                }

                new Gson().toJson(activity.currentPage);
                // The time passed to buildRestoreFileList starts as slot zero and is replaced by
                // the first currentPage entry's modified time, or its created time when the
                // modified time is null.
                long mainFileTime = lastBackupTimeHolder[0];
                if ((activity.currentPage != null) && !CollectionUtils.isEmpty(activity.currentPage)) {
                    DriveFileEntity driveFile = (DriveFileEntity) activity.currentPage.get(0);
                    if (driveFile.getModifiedTime() != null) {

                        mainFileTime = driveFile.getModifiedTime().getValue();
                    } else {

                        ModifiedTime modifiedTime = driveFile.getCreatedTime();
                        Objects.requireNonNull(modifiedTime);
                        mainFileTime = modifiedTime.getValue();
                    }

                }

                AppUtils.log("Restored all Files before Time ByTime evaluation   mainBusinessList: " + new Gson().toJson(activity.currentPage) + " logFileList: " + new Gson().toJson(activity.backupFiles) + " businessLogoList: " + new Gson().toJson(activity.businessLogoList) + " mainFileTime: " + mainFileTime);
                if (activity.currentPage != null) {
                    AppUtils.log("Business Restore FileTime  mainBusinessList.size: " + activity.currentPage.size());
                }

                RestoreResult restoreResult;

                // With no log files nothing is built, and the branch below clears backupFiles and
                // zeroes baseRate.
                if (activity.backupFiles == null) {
                    restoreResult = null;

                } else {
                    if (CollectionUtils.isEmpty(activity.backupFiles)) {
                        restoreResult = null;

                    } else {
                        AppUtils.log("Business Restore FileTime  logFileList.size: " + activity.backupFiles.size());
                        // buildRestoreFileList receives the main file time and the log list; its
                        // files replace backupFiles and its total replaces baseRate.
                        restoreResult = MasterListWebAppActivity.buildRestoreFileList(activity, mainFileTime, activity.backupFiles);

                    }
                }
                if (restoreResult != null) {
                    List restoreFileList = restoreResult.getFiles();
                    Double totalSize = restoreResult.getTotalSize();

                    // An empty or null file list in the result clears backupFiles and zeroes
                    // baseRate, the same as having no result.
                    if (restoreFileList != null) {
                        if (!CollectionUtils.isEmpty(restoreFileList)) {

                            AppUtils.log("Business Restore FileTime  tempFiles : " + new Gson().toJson(restoreFileList));

                            AppUtils.log("Business Restore FileTime  FileSizeEquality : " + restoreFileList.size() + " logFileList.size: " + activity.backupFiles.size());

                            activity.backupFiles = restoreFileList;

                            activity.baseRate = totalSize;

                        } else {
                            activity.backupFiles = null;

                            activity.baseRate = 0.0;

                        }
                    } else {
                        activity.backupFiles = null;

                        activity.baseRate = 0.0;

                    }

                } else {
                    activity.backupFiles = null;

                    activity.baseRate = 0.0;
                    AppUtils.log("Business Restore FileTime  logFileList: null ");
                }

                // dbSize comes from lastValueB, logoSize from zeroRate, chunkSize from baseRate
                // and localDbSize from lastRate, which this code reads but never sets.
                StorageSizes storageSizes = new StorageSizes();
                storageSizes.setDbSize(activity.lastValueB);
                storageSizes.setLogoSize(activity.zeroRate);
                storageSizes.setChunkSize(activity.baseRate);
                storageSizes.setLocalDbSize(activity.lastRate);
                activity.lastSyncTime = lastBackupTimeHolder[0];
                AppUtils.log("Business Restore FileTime  all Restore file List: " + new Gson().toJson(activity.backupFiles) + " mainBusinessList: " + new Gson().toJson(activity.currentPage) + " localBackupList: " + new Gson().toJson(null));
                // Total of the four sizes, e.g. 500 + 100 + 300 + 50 = 950; it stays on the
                // activity and is not placed in StorageSizes.
                activity.lastValueA = activity.lastValueB + activity.zeroRate + activity.baseRate + activity.lastRate;

                new Gson().toJson(storageSizes);

                // The StorageSizes JSON is stored under businessId before "1" is sent, so the
                // entry exists when the answer goes out.
                ActivityContracts activityContracts = activity.actionFragment.getActionHandler();
                activityContracts.results.put(this.businessId, new Gson().toJson(storageSizes));
                ActivityContracts activityContracts1 = activity.actionFragment.getActionHandler();
                activityContracts1.respondOnUi(this.businessId, "1");
            }
        } catch (Exception e) {
            // Exceptions are logged, and this businessId is answered with "Error" and "0".
            ExceptionLogger.log(e, ExceptionLogger.buildMessage(e, "Result getBusinessSizeToRestored getBusinessFileAndSize error: "));
            // Reached by any exception in either branch, such as a list element that is not a
            // DriveFileEntity failing its cast.
            ActivityContracts activityContracts = activity.actionFragment.getActionHandler();
            activityContracts.results.put(this.businessId, "Error");
            activityContracts.respondOnUi(this.businessId, "0");
        }

    }

}
