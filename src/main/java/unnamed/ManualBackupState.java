/*
 * Holds shared progress state for manual database backups and performs the upload to Google Drive.
 * uploadComplexFiles makes sure the device info and a "databases" folder exist on Drive. It then
 * uploads each named database file with a description holding JSON metadata, and records the Drive
 * timestamp in BusinessRepository. Finally it asks the helper to delete older backups. Small files
 * report progress here; large files use a chunked upload whose listener is given this object. The
 * uploadedBytes, totalBytes and metricValues fields persist between calls through the shared
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.api.services.drive.Drive;
import com.google.api.client.util.DateTime;
import com.google.api.client.http.FileContent;

import android.content.Context;

import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

import java.util.Objects;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONObject;

public final class ManualBackupState {
    /**
     * Lazily created by getInstance; assigned only there within this class.
     */
    public static ManualBackupState instance;
    public boolean hasPending;
    /**
     * Running byte count for progress, stored as int; it is cast down from the long sum on each
     * small-file upload.
     */
    public int uploadedBytes;
    /**
     * Denominator for the progress percentage. It is not set in this class, so callers must set it
     * to a non-zero value before uploading small files.
     */
    public long totalBytes;

   /**
    * Day-level pattern in the default locale and zone; it produces lastBackupDate and so the date
    * part of every expected Drive file name.
    */
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public List<String> fileNames = new ArrayList<>();



    /**
     * Maps the fname argument to the size Drive reported for the uploaded file. The key is the
     * same for every file in one call, so the last upload's size remains.
     */
    public final HashMap<String, Long> metricValues;


    public String lastBackupDate;

    public ManualBackupState() {
        this.metricValues = new HashMap<>();
        lastBackupDate = null;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ManualBackupState getInstance() {
        if (instance == null) {
            instance = new ManualBackupState();
        }
        return instance;
    }

    /**
     * Throws RuntimeException when fileNames is empty or when a name does not match the expected
     * businessId_day.gz form. Files uploaded before a mismatch stay on Drive.
     */
    public final void uploadComplexFiles(List<String> fileNames,
                                         String businessId, String businessName, Context context, DriveServiceHelper driveServiceKHelper,
                                         int lastChunkId, boolean complexDriveOperation, boolean isCompressionRequired,
                                         String fname) throws Exception {
        com.google.api.services.drive.model.File backupFolder;
        AppUtils.log("ManualBackup uploadFiles isComplexOperation: " + complexDriveOperation + " businessId: " + businessId + " lastChunkId: " + lastChunkId + " clearData: " + isCompressionRequired);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        TimeZone defaultTimeZone = TimeZone.getDefault();
        // Only the first formatter gets UTC. Formatting and re-parsing with that same formatter
        // keeps the instant to the millisecond, so date is still the current time.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar instanceCal = Calendar.getInstance(defaultTimeZone);
        Date date =
                instanceCal.getTime();
        Objects.toString(date);
        date = simpleDateFormat.parse(simpleDateFormat.format(date));
        Objects.toString(date);
        String deviceId =
                context.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE).getString("pref_device_id", null);
        // Device info is uploaded when Drive holds no device id or one differing from the locally
        // stored id.
        String backupDriveFileId = DriveServiceHelper.readDeviceId(businessId, driveServiceKHelper);
        if (backupDriveFileId != null) {
            if (!backupDriveFileId.equals(deviceId)) {
                DeviceInfoUploader.uploadDeviceInfoNow(context, businessId, deviceId, driveServiceKHelper);
            }
        } else {
            DeviceInfoUploader.uploadDeviceInfoNow(context, businessId, deviceId, driveServiceKHelper);
        }
        // Looks for an existing business folder first. Otherwise it creates the business folder
        // under "appDataFolder". Either way it reuses or creates a "databases" subfolder inside
        // it.
        com.google.api.services.drive.model.File f = DriveServiceHelper.findFolderByName(businessId, driveServiceKHelper);
        if (f != null) {
            backupFolder = DriveServiceHelper.findFolderByName("databases", f.getId(), driveServiceKHelper);
            if (backupFolder == null) {
                backupFolder = DriveServiceHelper.findOrCreateSubFolder(f.getId(), "databases", driveServiceKHelper);
            }
        } else {
            com.google.api.services.drive.model.File f2 =
                    DriveServiceHelper.findOrCreateSubFolder("appDataFolder", businessId, driveServiceKHelper);
            if (f2 != null) {
                backupFolder = DriveServiceHelper.findFolderByName("databases", f2.getId(), driveServiceKHelper);
                if (backupFolder == null) {
                    backupFolder = DriveServiceHelper.findOrCreateSubFolder(f2.getId(), "databases", driveServiceKHelper);
                }
            } else {
                backupFolder = null;
            }
        }
        String folderId =
                backupFolder.getId();
        int filesCount = fileNames.size();
        Objects.requireNonNull(date);
        // Computed once per call, so all files in this call share the same day string.
        lastBackupDate = this.dateFormat.format(date);
        if (filesCount != 0) {
            for (String name : fileNames) {
                // Example: name "shop_dbackup.db" has its extension removed to give
                // "shop_dbackup". Splitting on "_dbackup" leaves "shop", so driveFileName becomes
                // "shop_D.gz" for the formatted day D. This matches only when businessId is
                // "shop".
                String dbNameFromFile = FilenameUtils.removeExtension(name).split("_dbackup")[0];

                String driveFileName = dbNameFromFile.concat("_").concat(lastBackupDate).concat(".gz");

                String newFileName = businessId.concat("_").concat(lastBackupDate).concat(".gz");

                if (driveFileName.equals(newFileName)) {

                    // The local file is resolved from the current name on every iteration.
                    String targetImportDbPath = context.getDatabasePath(name).toString();
                    List<String> listOfParents = Collections.singletonList(folderId);



                    JSONObject jsonObject = new JSONObject();
                    // Both branches store the negation of complexDriveOperation, so autoDelete is
                    // true exactly when the operation is not complex.
                    if (complexDriveOperation) {
                        jsonObject.put("autoDelete", !complexDriveOperation);
                    } else {
                        jsonObject.put("autoDelete", !complexDriveOperation);
                    }

                    SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
                    SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                    SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String format;
                    try {
                        Date currentTime = new Date();
                        // Local wall-clock time with milliseconds, in the default zone, stored as
                        // LocalDate in the file description.
                        format = simpleDateFormat5.format(currentTime);
                        Intrinsics.checkNotNullExpressionValue(format, "{\n            val curren\u2026at(currentTime)\n        }");
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    }
                    jsonObject.put("LocalDate", format);
                    jsonObject.put("businessName", businessName);
                    File file = new File(targetImportDbPath);

                    com.google.api.services.drive.model.File fileMetadata = new com.google.api.services.drive.model.File()
                            .setParents(listOfParents)
                            .setMimeType("application/zip")
                            .setName(driveFileName);
                    // The description carries the JSON string with autoDelete, LocalDate and
                    // businessName, which is how this metadata travels with the Drive file.
                    fileMetadata.setDescription(String.valueOf(jsonObject));

                    com.google.api.services.drive.model.File uploadedFile;
                    long fileSize = file.length();
                    // A file of exactly 1048576 bytes is not strictly greater, so it still takes
                    // the direct-upload path.
                    long sizeMoreThan1Mb = 1024 * 1024;
                    Drive drive = driveServiceKHelper.drive;
                    if (fileSize > sizeMoreThan1Mb) {
                        // Large files are sent in resumable chunks with progress reporting.
                        FileContent mediaContent = new FileContent("application/zip", file);
                        AbstractGoogleClientRequest request = drive.files().create(fileMetadata, mediaContent);
                        MediaHttpUploader uploader = request.getMediaHttpUploader();

                        DriveUploadProgressListener progressListener = new DriveUploadProgressListener();
                        progressListener.backupState = this;
                        progressListener.helper = driveServiceKHelper;
                        uploader.setProgressListener(progressListener);
                        // Disabling direct upload switches MediaHttpUploader to its resumable
                        // protocol. The 1 MiB chunk size keeps to the library's rule that chunks
                        // be multiples of 256 KiB.
                        uploader.setDirectUploadEnabled(false);
                        uploader.setChunkSize(1048576);

                        uploadedFile = (com.google.api.services.drive.model.File) request.execute();
                    } else {
                        FileContent mediaContent = new FileContent("application/zip", file);
                        AbstractGoogleClientRequest request = drive.files().create(fileMetadata, mediaContent);
                        request.getMediaHttpUploader().setDirectUploadEnabled(true);

                        uploadedFile = (com.google.api.services.drive.model.File) request.execute();
                        com.google.api.services.drive.model.File finalUploadedFile = uploadedFile;

                        // Progress is reported here only when Drive returns a positive size.
                        // Example: uploadedBytes 0, a 500000-byte file and totalBytes 2000000 give
                        // 500000*100/2000000 = 25.
                        if (finalUploadedFile.getSize() != null && finalUploadedFile.getSize() > 0) {

                            long currProgress = uploadedBytes + file.length();
                            uploadedBytes = (int) currProgress;


                            int progress = (int) ((uploadedBytes * 100L) / totalBytes);
                            try {
                                BackupCallback backupCallback = driveServiceKHelper.backupCallback;
                                // Callback failures are caught and printed, so they cannot abort
                                // the upload loop.
                                if (backupCallback != null) {
                                    backupCallback.onBackupProgress(progress);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    String uploadedFileId = null;
                    com.google.api.services.drive.model.File finalUploadedFile1 = uploadedFile;




                    if (finalUploadedFile1.getId() != null) {
                        uploadedFileId = finalUploadedFile1.getId();
                    }

                    // If the create response omitted modifiedTime, the file is fetched again with
                    // explicit fields. A failed fetch keeps the original response.
                    if (finalUploadedFile1.getModifiedTime() == null) {
                        com.google.api.services.drive.model.File remoteFile;
                        try {
                            remoteFile = drive.files().get(uploadedFileId).setFields("id,name,size,createdTime,modifiedTime,mimeType").execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            remoteFile = null;
                        }
                        if (remoteFile != null) {
                            finalUploadedFile1 = remoteFile;
                        }
                    }

                    // Falls back to createdTime. If both are missing, j stays 0 and the repository
                    // update and old-backup cleanup below are skipped.
                    DateTime timeStamp = finalUploadedFile1.getModifiedTime();
                    if (timeStamp == null) {
                        timeStamp = finalUploadedFile1.getCreatedTime();
                    }


                    long j = 0L;
                    if (timeStamp != null) {


                        j = timeStamp.getValue();


                    }
                    long j3 = 0;
                    // A missing size is recorded as 0.
                    Object requireNonNullElse = Objects.requireNonNullElse(finalUploadedFile1.getSize(), 0);

                    j3 = ((Number) requireNonNullElse).longValue();

                    metricValues.put(fname, Long.valueOf(j3));
                    AppUtils.log("ManualBackup sendUserActionMetric uploadComplexFile jsonObject: " + metricValues);
                    if (j != 0) {
                        Date modifiedDriveFileTime = AppUtils.toDate(j);
                        if (modifiedDriveFileTime != null) {

                            try {
                                BusinessRepository it = BusinessRepository.getInstance();
                                if (it != null) {
                                    // If no database is open for the business, isDatabaseOpen is
                                    // called and the check repeated. Backup times are written only
                                    // when a database is then available, but uploadDriveFileChunk
                                    // runs in both branches.
                                    if (BusinessRepository.getInstance().getDatabase(businessId) == null) {
                                        it.isDatabaseOpen(businessId);
                                        if (BusinessRepository.getInstance().getDatabase(businessId) != null) {
                                            it.setLastBackupDate(businessId, modifiedDriveFileTime);
                                            it.markBackupTime(businessId, modifiedDriveFileTime);
                                        }
                                        BusinessRepository.getInstance().uploadDriveFileChunk(lastChunkId, businessId);
                                    } else {
                                        it.setLastBackupDate(businessId, modifiedDriveFileTime);
                                        it.markBackupTime(businessId, modifiedDriveFileTime);
                                        BusinessRepository.getInstance().uploadDriveFileChunk(lastChunkId, businessId);
                                    }
                                }

                                String fileIdReference = uploadedFileId;




                                // Has its own catch, so a failed cleanup does not undo or skip the
                                // repository updates above.
                                try {


                                    driveServiceKHelper.deleteOldBackups(businessId, modifiedDriveFileTime, isCompressionRequired, fileIdReference);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }


                } else {
                    throw new RuntimeException("Backup failed: file name not matched fileToUploadOnDrive: " + driveFileName + " fileNamWithCurrentTime: " + newFileName);
                }

            }
            try {
                // Reached only after every file in the loop uploaded without an exception. It
                // clears the helper's running flag and then signals completion.
                driveServiceKHelper.running = false;
                BackupCallback backupCallback = driveServiceKHelper.backupCallback;
                if (backupCallback != null) {
                    backupCallback.onBackupCompleted();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            throw new RuntimeException(ErrorLogger.join("Backup failed: compressed file for backup = ", filesCount, " no file to upload"));


        }
    }

}
