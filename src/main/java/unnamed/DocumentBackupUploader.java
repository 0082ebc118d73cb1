/*
 * Backs up a business's document attachments to Google Drive and removes the Drive copies of the
 * rows in a deletion list. uploadAllDocument (after a device id check) or
 * uploadDocumentInBackground reads attachment rows from the business database, keeps those whose
 * local file exists in two parallel lists, and starts startUploadDocumentFile at index 0. Each
 * document is gzipped and placed under the business folder, its document subfolder and a folder
 * named by the transaction id. uploadDocumentData then records it through uploadChunkOfDocument
 * and calls startUploadDocumentFile with the next index, so the chain recurses once per document.
 * Only when the index reaches the end are the deletion list's Drive files removed; an exception in
 * an upload step unwinds the chain and skips that step.
 */
package unnamed;

import com.google.api.client.http.FileContent;

import android.content.Context;
import android.util.Log;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The static helpers use no fields; the upload chain runs on an instance because each document
 * stores its gzip size in fileLength.
 */
public final class DocumentBackupUploader {
    /**
     * Byte size of the gzip most recently prepared by uploadDocumentOneByOne; it is positive
     * whenever uploadDocumentData divides by it, since empty gzips are rejected first.
     */
    public long fileLength;

    /**
     * Walks the business folder, its document subfolder and the subfolder named by the entry's
     * transaction id, then deletes the file with the entry's Drive file name. A missing level
     * leaves findDocumentFile null and nothing is deleted. The delete's IOException is rethrown
     * only into the outer catch, so every exception here ends up printed rather than reaching the
     * caller.
     */
    public static void deleteTransactionDocumentFile(String str, AttachmentEntry attachmentEntry, DriveServiceHelper driveServiceHelper, com.google.api.services.drive.model.File driveEntry) throws Exception {
        com.google.api.services.drive.model.File findTransactionFolder = null;
        com.google.api.services.drive.model.File findDocumentFile;
        try {
            com.google.api.services.drive.model.File findFolderByName = DriveServiceHelper.findFolderByName(str, driveServiceHelper);
            if (findFolderByName != null) {
                com.google.api.services.drive.model.File findDocumentFolder = DriveServiceHelper.findFolderByName("document", findFolderByName.getId(), driveServiceHelper);
                if (findDocumentFolder != null) {
                    findTransactionFolder = DriveServiceHelper.findFolderByName(attachmentEntry.getTransactionId(), findDocumentFolder.getId(), driveServiceHelper);
                }
            }
            if (findTransactionFolder != null) {
                findDocumentFile = DriveServiceHelper.findFileByName(attachmentEntry.getDriveFileName(), findTransactionFolder.getId(), driveServiceHelper);
            } else {
                findDocumentFile = null;
            }
            if (findDocumentFile != null) {
                String fileIdToDelete = findDocumentFile.getId();
                try {
                    AppUtils.log("uploadDocumentInBackground Business Restore deleteTransactionDocumentFile fileIdToDelete : " + fileIdToDelete);
                    driveServiceHelper.drive.files().delete(fileIdToDelete).execute();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    throw ioException;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * For each entry, removes its local document row by document id and then, when a Drive helper
     * is given, its Drive file. A failed row removal is printed and the Drive delete for that
     * entry still runs; a null or empty list does nothing.
     */
    public static void deleteAttachments(String str, DriveServiceHelper driveServiceHelper, List<AttachmentEntry> list, com.google.api.services.drive.model.File driveEntry) {
        if (list != null && !CollectionUtils.isEmpty(list)) {
            try {
                for (AttachmentEntry attachmentEntry : list) {
                    String documentId = attachmentEntry.getDocumentId();

                    try {
                        DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                        try {
                            databaseManager.findAppDatabase(str).getBaseBusinessDao().removeDocument(documentId);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    }

                    if (driveServiceHelper != null) {
                        // Errors are handled inside deleteTransactionDocumentFile, so one missing
                        // or failing file does not stop the loop.
                        deleteTransactionDocumentFile(str, attachmentEntry, driveServiceHelper, driveEntry);
                    }
                }
            } catch (Exception exception3) {
                exception3.printStackTrace();
            }
        }
    }

    /**
     * Returns the document subfolder of the top-level folder named by the business id, creating it
     * when missing. When no folder with that name is found the result is null, and both upload
     * entry points then throw.
     */
    public static com.google.api.services.drive.model.File findBusinessFolder(String str, DriveServiceHelper driveServiceHelper) throws Exception {
        com.google.api.services.drive.model.File findFolderByName = DriveServiceHelper.findFolderByName(str, driveServiceHelper);
        com.google.api.services.drive.model.File findDocumentFolder = null;
        if (findFolderByName != null) {
            com.google.api.services.drive.model.File findDocumentFolder2 = DriveServiceHelper.findFolderByName("document", findFolderByName.getId(), driveServiceHelper);
            if (findDocumentFolder2 == null) {
                return DriveServiceHelper.findOrCreateSubFolder(findFolderByName.getId(), "document", driveServiceHelper);
            }
            return findDocumentFolder2;
        }
        com.google.api.services.drive.model.File findRootFolder = DriveServiceHelper.findFolderByName(str, driveServiceHelper);
        if (findRootFolder != null) {
            findDocumentFolder = DriveServiceHelper.findFolderByName("document", findRootFolder.getId(), driveServiceHelper);
            if (findDocumentFolder == null) {
                return DriveServiceHelper.findOrCreateSubFolder(findRootFolder.getId(), "document", driveServiceHelper);
            }
        }
        return findDocumentFolder;
    }

    /**
     * Records a finished document upload. The entry gets its Drive file id and upload status 1.
     * Then, only if its backup chunk is already uploaded, a log row is saved, re-read and uploaded
     * as a one-element JSON array file into the business folder's logs subfolder, and finally the
     * entry is inserted into the local database. Without a qualifying log row the method returns
     * before that insert. Exceptions go to ErrorLogger and are not rethrown, so the calling upload
     * chain continues.
     */
    public static void uploadChunkOfDocument(AttachmentEntry attachmentEntry, com.google.api.services.drive.model.File driveFile, String str, DriveServiceHelper driveServiceHelper, Context context) {
        BusinessRepository businessRepository;
        File writeTempFile;
        com.google.api.services.drive.model.File driveFile2;
        try {
            new Gson().toJson(attachmentEntry);
            businessRepository = BusinessRepository.getInstance();
            // The entry is changed in place, so the caller's object and the JSON built next both
            // carry the Drive id and status 1.
            attachmentEntry.setDriveFileId(driveFile.getId());
            attachmentEntry.setUploadStatus(1);
            String attachmentJson = new Gson().toJson(attachmentEntry);

            LogEntry logEntry = null;
            LogEntry singleChunk = businessRepository.getSingleChunk(attachmentEntry.getBackupChunkId(), str);

            String logId = null;
            // The change is logged only when the chunk for this backup and transaction is already
            // marked uploaded. Otherwise logEntry stays null and the method returns below.
            if (singleChunk != null && singleChunk.getUploadStatus() == 1) {
                logEntry = AppUtils.createLogEntry("postData", "", "UpdateTransactionAttachment", attachmentJson, "", str, null);

                // Kept to re-read the saved row and confirm it was stored under the same backup
                // log id.
                logId = logEntry.getBackupLogId();
            }

            new Gson().toJson(logEntry);
            if (logEntry != null) {
                logEntry.setUploadStatus(1);
                logEntry.businessId = str;
                // The row is saved as uploaded, and the entry is re-read under its backup log id.
                businessRepository.saveLog(logEntry);
                logEntry = BusinessRepository.getInstance().getSingleChunk(logId, str);
            }

            new Gson().toJson(logEntry);
            // The re-read row must have a nonzero log id, the same backup log id and status 1; a
            // row read back with log id 0, for example, counts as unsaved and the method returns
            // at the null check.
            if (logEntry != null && (logEntry.getLogId() == 0 || !logEntry.getBackupLogId().equals(logId) || logEntry.getUploadStatus() != 1)) {
                logEntry = null;
            }
            new Gson().toJson(logEntry);
            if (logEntry == null) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(logEntry);
            // The file content is the JSON of a list holding only this log entry; a null file
            // aborts through the outer catch.
            writeTempFile = AppUtils.writeTempFile(new GsonBuilder().create().toJson(arrayList).getBytes(), context);
            Objects.toString(writeTempFile);
            if (writeTempFile == null) {
                throw new Exception();
            }
            // Finds the business folder and its logs subfolder, creating logs when absent.
            com.google.api.services.drive.model.File findFolderByName = DriveServiceHelper.findFolderByName(str, driveServiceHelper);
            com.google.api.services.drive.model.File findParentFolder = null;
            if (findFolderByName != null) {
                com.google.api.services.drive.model.File findParentFolder2 = DriveServiceHelper.findFolderByName("logs", findFolderByName.getId(), driveServiceHelper);
                if (findParentFolder2 == null) {
                    findParentFolder2 = DriveServiceHelper.findOrCreateSubFolder(findFolderByName.getId(), "logs", driveServiceHelper);
                }
                findParentFolder = findParentFolder2;
            } else {
                com.google.api.services.drive.model.File findRootFolder = DriveServiceHelper.findFolderByName(str, driveServiceHelper);
                if (findRootFolder != null) {
                    com.google.api.services.drive.model.File findParentFolder3 = DriveServiceHelper.findFolderByName("logs", findRootFolder.getId(), driveServiceHelper);
                    if (findParentFolder3 == null) {
                        findParentFolder3 = DriveServiceHelper.findOrCreateSubFolder(findRootFolder.getId(), "logs", driveServiceHelper);
                    }
                    findParentFolder = findParentFolder3;
                }
            }
            String id2 = findParentFolder.getId();
            if (id2 == null) {
                throw new RuntimeException("UploadTransactionFileUtil: Issue while creating parentFolder ");
            }
            List parents = Collections.singletonList(id2);

            // A file with the same name already in logs aborts the method, so no second copy is
            // uploaded and the entry is not inserted locally.
            if (driveServiceHelper.findDeviceFileData(writeTempFile.getName(), id2) != null) {
                throw new Exception();
            }
            // The description stores the byte length as text, e.g. "2048" for a 2048-byte file.
            driveFile2 = new com.google.api.services.drive.model.File().setParents(parents).setMimeType("application/zip").setName(writeTempFile.getName()).setDescription(String.valueOf(writeTempFile.length()));
            // Above 1048576 bytes (1024 × 1024) the upload is resumable in 1 MiB chunks with
            // progress reporting; the Drive client requires chunk sizes in multiples of 256 KiB,
            // which this is. Smaller files go in one direct request.
            if (writeTempFile.length() > 1048576L) {
                FileContent driveFileContent = new FileContent("application/zip", writeTempFile);
                AbstractGoogleClientRequest create = driveServiceHelper.drive.files().create(driveFile2, driveFileContent);
                MediaHttpUploader mediaHttpUploader = create.getMediaHttpUploader();
                mediaHttpUploader.setProgressListener(new DriveUploadProgressListener(3));
                mediaHttpUploader.setDirectUploadEnabled(false);
                mediaHttpUploader.setChunkSize(1048576);
                driveFile2 = (com.google.api.services.drive.model.File) create.execute();
            } else {
                FileContent driveFileContent2 = new FileContent("application/zip", writeTempFile);
                AbstractGoogleClientRequest create2 = driveServiceHelper.drive.files().create(driveFile2, driveFileContent2);
                create2.getMediaHttpUploader().setDirectUploadEnabled(true);
                driveFile2 = (com.google.api.services.drive.model.File) create2.execute();
            }

            Objects.toString(driveFile2);
            new Gson().toJson(attachmentEntry);
            // The local insert happens only after the log file upload returns a result.
            if (driveFile2 != null) {
                driveFile2.getId();
                new Gson().toJson(attachmentEntry);
                DatabaseManager databaseManager = businessRepository.getDatabaseManager();
                try {
                    new DocumentInsertAdapter(databaseManager.findAppDatabase(str), 1).insert(attachmentEntry);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // Rethrown so the outer catch records it with ErrorLogger instead of only
                    // printing it.
                    throw exception;
                }
            }
        } catch (Exception exception) {
            ErrorLogger.logError(exception, SqlBuilder.buildMessage(exception, "AttachmentBackupuploadChunkOfDocument e.toString file  "));
        }
    }

    /**
     * Handles position i of the parallel lists arrayList (files) and arrayList2 (their entries, at
     * least as long). A successful upload calls back here with i + 1, so the stack deepens with
     * each document. At i == arrayList.size() the Drive file of every entry in list is deleted;
     * with no files that happens on the first call. Any failure is logged and replaced by a bare
     * Exception.
     */
    public final void startUploadDocumentFile(ArrayList<File> arrayList, Context context, String str, ArrayList<AttachmentEntry> arrayList2, DriveServiceHelper driveServiceHelper, List<AttachmentEntry> list, com.google.api.services.drive.model.File driveEntry, int i) throws Exception {
        new Gson().toJson(arrayList2);
        new Gson().toJson(arrayList);
        new Gson().toJson(list);
        try {
            if (i < arrayList.size()) {
                uploadDocumentOneByOne(arrayList, arrayList2, arrayList.get(i), str, context, arrayList2.get(i), driveServiceHelper, list, driveEntry, i);
            } else if (i == arrayList.size() && list != null && !CollectionUtils.isEmpty(list)) {
                // All pending documents are uploaded; remove the deleted ones from Drive.
                try {
                    for (AttachmentEntry attachmentEntry : list) {
                        if (driveServiceHelper != null) {
                            // Only Drive files are removed here; unlike deleteAttachments, the
                            // local rows stay.
                            deleteTransactionDocumentFile(str, attachmentEntry, driveServiceHelper, driveEntry);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception exception2) {
            AppUtils.log(SqlBuilder.buildMessage(exception2, "upload startUploadDocumentFile error getStackTraceString : ") + Log.getStackTraceString(exception2));
            // The new Exception has no message or cause, so the details exist only in the log line
            // above.
            throw new Exception();
        }
    }

    /**
     * Uploads every visible document of the business, but only after proving this device owns the
     * Drive backup. The device id in shared preferences must be non-empty and equal to the
     * non-empty id read from Drive, or a RuntimeException is thrown before any upload. Visible
     * rows with existing files feed the upload chain; rows from getRecords form the deletion list.
     */
    public final void uploadAllDocument(String str, boolean z12, MasterListWebAppActivity masterListWebAppActivity, DriveServiceHelper driveServiceHelper) throws Exception {
        List<AttachmentEntry> list;
        List arrayList;
        arrayList = null;
        String string = masterListWebAppActivity.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE).getString("pref_device_id", null);
        // With a changed drive the device id file is written there first; a failed write throws.
        if (z12) {
            DeviceInfoUploader.uploadDeviceInfoNow(masterListWebAppActivity, str, string, driveServiceHelper);
        }
        if (string == null) {
            throw new RuntimeException("UploadTransactionFileUtil : deviceId info not found in local: ");
        }
        if (string.equalsIgnoreCase("")) {
            throw new RuntimeException("UploadTransactionFileUtil : deviceId info not found in local: ");
        }
        // The local device id must match the one stored on Drive before uploading.
        String readDeviceInfoFile = DriveServiceHelper.readDeviceId(str, driveServiceHelper);
        if (readDeviceInfoFile == null) {
            throw new RuntimeException("UploadTransactionFileUtil : uploadAllDocument: deviceId info not found on drive: ");
        }
        if (readDeviceInfoFile.equalsIgnoreCase("")) {
            throw new RuntimeException("UploadTransactionFileUtil : uploadAllDocument: deviceId info not found on drive: ");
        }
        // equals is case-sensitive, so ids differing only in letter case also fail, although the
        // emptiness checks above use equalsIgnoreCase.
        if (!string.equals(readDeviceInfoFile)) {
            throw new RuntimeException("UploadTransactionFileUtil : deviceId info found different in local and drive  deviceId: " + string + " deviceInfoString: " + readDeviceInfoFile);
        }
        System.out.println("UploadTransactionFileUtil : deviceId info found  local and drive  deviceId: " + string + " deviceInfoString: " + readDeviceInfoFile);
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        DatabaseManager databaseManager = businessRepository.getDatabaseManager();
        try {
            // A failed query leaves list null, so no file is collected below.
            list = databaseManager.findAppDatabase(str).getBaseBusinessDao().listVisible();
        } catch (Exception exception) {
            exception.printStackTrace();
            list = null;
        }
        DatabaseManager databaseManager2 = businessRepository.getDatabaseManager();
        try {
            // A failed query leaves arrayList null; deleteAttachments and the chain's final step
            // both skip a null list.
            arrayList = databaseManager2.findAppDatabase(str).getBaseBusinessDao().getRecords();
        } catch (Exception exception2) {
            exception2.printStackTrace();
        }
        com.google.api.services.drive.model.File findBusinessFolder = findBusinessFolder(str, driveServiceHelper);
        if (findBusinessFolder == null) {
            throw new Exception();
        }
        System.out.println(" uploadAllDocument  deletedDocuments  : " + new Gson().toJson(arrayList) + " documentToUpload: " + list);
        AppUtils.log("Business uploadAllDocument dataModels : " + new Gson().toJson(list) + " deletedDocuments: " + new Gson().toJson(arrayList));
        ArrayList arrayList2 = new ArrayList<>();
        ArrayList arrayList3 = new ArrayList();
        if (list != null) {
            // Files and entries are kept at matching indexes, and rows whose local file is gone
            // are skipped; e.g. rows A, B, C with B's file deleted give files [A, C] and entries
            // [A, C].
            for (AttachmentEntry attachmentEntry : list) {
                File file = new File(attachmentEntry.getFilePath());
                file.exists();
                if (file.exists()) {
                    arrayList2.add(file);
                    arrayList3.add(attachmentEntry);
                }
            }
        }

        new Gson().toJson(list);
        new Gson().toJson(arrayList3);
        // With no visible rows, deleteAttachments removes the deletion list from the local
        // database and Drive; otherwise the chain starts at index 0 and removes only their Drive
        // files at its end.
        if (CollectionUtils.isEmpty(list)) {
            deleteAttachments(str, driveServiceHelper, arrayList, findBusinessFolder);
        } else {
            startUploadDocumentFile(arrayList2, masterListWebAppActivity, str, arrayList3, driveServiceHelper, arrayList, findBusinessFolder, 0);
        }
    }

    /**
     * Uploads one gzip with the metadata built by uploadDocumentOneByOne; str is the transaction
     * folder id and str2 the business id. After a non-null result the entry takes the uploaded
     * name, uploadChunkOfDocument records it, and the chain moves on to index i + 1. Exceptions,
     * including those from later documents in the chain, are logged and rethrown, so each
     * unwinding frame logs them again.
     */
    public final void uploadDocumentData(ArrayList<File> arrayList, ArrayList<AttachmentEntry> arrayList2, Context context, File file, com.google.api.services.drive.model.File driveFile, AttachmentEntry attachmentEntry, String str, String str2, DriveServiceHelper driveServiceHelper, List<AttachmentEntry> list, com.google.api.services.drive.model.File driveEntry, int i) throws Exception {
        com.google.api.services.drive.model.File execute;
        try {
            // Same split as in uploadChunkOfDocument: resumable 1 MiB chunks above 1048576 bytes,
            // one direct request otherwise.
            if (file.length() > 1048576L) {
                AppUtils.log("AttachmentBackup uploadDocumentData hasDriveFileExist file length > 1*1024*1024:  ");
                FileContent driveFileContent = new FileContent("application/zip", file);

                AbstractGoogleClientRequest create = driveServiceHelper.drive.files().create(driveFile, driveFileContent);

                MediaHttpUploader mediaHttpUploader = create.getMediaHttpUploader();
                mediaHttpUploader.setProgressListener(new DriveUploadProgressListener(3));
                mediaHttpUploader.setDirectUploadEnabled(false);
                mediaHttpUploader.setChunkSize(1048576);
                execute = (com.google.api.services.drive.model.File) create.execute();
            } else {
                AppUtils.log("AttachmentBackup uploadDocumentData hasDriveFileExist file length less < 1*1024*1024:  ");
                FileContent driveFileContent2 = new FileContent("application/zip", file);
                AbstractGoogleClientRequest create2 = driveServiceHelper.drive.files().create(driveFile, driveFileContent2);
                create2.getMediaHttpUploader().setDirectUploadEnabled(true);

                execute = (com.google.api.services.drive.model.File) create2.execute();
                if (execute.getSize() != null && execute.getSize().longValue() > 0) {
                    long length = (int) file.length() * 100 / this.fileLength;
                }
            }
            com.google.api.services.drive.model.File driveFile4 = execute;
            if (driveFile4 != null) {
                // Searches the transaction folder for the entry's Drive file name as it was before
                // this upload; the result is only logged.
                com.google.api.services.drive.model.File findDeviceFileData = driveServiceHelper.findDeviceFileData(attachmentEntry.getDriveFileName(), str);
                AppUtils.log("AttachmentBackup uploadDocumentData hasDriveFileExist file:  " + new Gson().toJson(findDeviceFileData));
                AppUtils.log("AttachmentBackup uploadDocumentData uploadedFile:  " + driveFile4 + " uploadedFile.getSize: " + driveFile4.getSize() + " uploadedFile.getId: " + driveFile4.getId());
                driveFile4.toString();
                String name = driveFile4.getName();

                // Set before uploadChunkOfDocument so the logged JSON and the locally inserted row
                // carry the uploaded name, which deleteTransactionDocumentFile later searches by.
                attachmentEntry.setDriveFileName(name);
                uploadChunkOfDocument(attachmentEntry, driveFile4, str2, driveServiceHelper, context);
                AppUtils.log("AttachmentBackup uploadDocumentData uploadedFile!=null ");
                // Continue with the next document in the list.
                startUploadDocumentFile(arrayList, context, str2, arrayList2, driveServiceHelper, list, driveEntry, i + 1);
            }

        } catch (Exception exception) {
            ErrorLogger.logError(exception, SqlBuilder.buildMessage(exception, "AttachmentBackup uploadDocumentData error "));
            throw exception;
        }
    }

    /**
     * Prepares document i: gzips the local file under the entry's file name, finds or creates the
     * transaction folder under the document folder driveEntry, builds the Drive metadata and hands
     * off to uploadDocumentData. A null or empty gzip or a null transaction id throws; a null
     * business id returns quietly, which ends the chain before the deletion step.
     */
    public final void uploadDocumentOneByOne(ArrayList<File> arrayList, ArrayList<AttachmentEntry> arrayList2, File file, String str, Context context, AttachmentEntry attachmentEntry, DriveServiceHelper driveServiceHelper, List<AttachmentEntry> list, com.google.api.services.drive.model.File driveEntry, int i) throws Exception {
        new Gson().toJson(attachmentEntry);
        try {
            File gzipDocumentFile = AppUtils.gzipDocumentFile(context, file, attachmentEntry.getFileName());
            if (gzipDocumentFile == null) {
                throw new RuntimeException("corresponding gzip of document file not exists");
            } else if (gzipDocumentFile.length() <= 0) {
                throw new RuntimeException(" file( gzip of document file ) size can't be zero");
            } else {
                if (str == null) {
                    return;
                }
                // Stored per document, so uploadDocumentData sees the size of this gzip.
                this.fileLength = gzipDocumentFile.length();
                if (attachmentEntry.getTransactionId() == null) {
                    throw new Exception();
                }
                com.google.api.services.drive.model.File findTransactionFolder = DriveServiceHelper.findFolderByName(attachmentEntry.getTransactionId(), driveEntry.getId(), driveServiceHelper);
                if (findTransactionFolder == null) {
                    findTransactionFolder = DriveServiceHelper.findOrCreateSubFolder(driveEntry.getId(), attachmentEntry.getTransactionId(), driveServiceHelper);
                }
                String id2 = findTransactionFolder.getId();
                if (id2 == null) {
                    throw new Exception();
                }
                // The single parent is the transaction folder and the name is the gzip's own name.
                com.google.api.services.drive.model.File driveFile2 = new com.google.api.services.drive.model.File().setParents(Collections.singletonList(id2)).setMimeType("application/zip").setName(gzipDocumentFile.getName());

                driveFile2.setDescription(String.valueOf(gzipDocumentFile.length()));
                if (gzipDocumentFile.exists()) {
                    uploadDocumentData(arrayList, arrayList2, context, gzipDocumentFile, driveFile2, attachmentEntry, id2, str, driveServiceHelper, list, driveEntry, i);
                }
            }
        } catch (Exception exception) {
            ErrorLogger.logError(exception, SqlBuilder.buildMessage(exception, "AttachmentBackupuploadDocumentOneByOne e.toString file  "));
            throw exception;
        }
    }

    /**
     * Variant of uploadAllDocument without the device id check, taking rows from listItems instead
     * of listVisible. If that list has rows the chain starts at index 0, going straight to the
     * Drive deletions when none of their files exist; if it is null or empty, deleteAttachments
     * removes getRecords rows locally and on Drive. Any failure is logged, reported to
     * CallbackSender as an attachment upload failure and rethrown.
     */
    public final void uploadDocumentInBackground(Context context, DriveServiceHelper driveServiceHelper, String str) throws Exception {
        try {
            AppUtils.log("AttachmentBackup uploadDocumentInBackground serviceHelper " + driveServiceHelper);
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            DatabaseManager databaseManager = businessRepository.getDatabaseManager();
            List<AttachmentEntry> list = null;
            try {
                list = databaseManager.findAppDatabase(str).getBaseBusinessDao().listItems();
            } catch (Exception e12) {
                e12.printStackTrace();
            }
            DatabaseManager databaseManager2 = businessRepository.getDatabaseManager();
            List<AttachmentEntry> list2 = null;
            try {
                list2 = databaseManager2.findAppDatabase(str).getBaseBusinessDao().getRecords();
            } catch (Exception e13) {
                e13.printStackTrace();
            }
            com.google.api.services.drive.model.File findBusinessFolder = findBusinessFolder(str, driveServiceHelper);
            if (findBusinessFolder == null) {
                throw new Exception();
            }
            ArrayList<File> arrayList = new ArrayList<>();
            ArrayList<AttachmentEntry> arrayList2 = new ArrayList<>();


            if (list != null) {
                Iterator<AttachmentEntry> it = list.iterator();
                while (it.hasNext()) {
                    AttachmentEntry next = it.next();
                    File file = new File(next.getFilePath());

                    if (file.exists()) {
                        arrayList.add(file);
                        arrayList2.add(next);
                    }
                }
            }
            if (list != null && !CollectionUtils.isEmpty(list)) {
                startUploadDocumentFile(arrayList, context, str, arrayList2, driveServiceHelper, list2, findBusinessFolder, 0);
            } else {
                deleteAttachments(str, driveServiceHelper, list2, findBusinessFolder);
            }
        } catch (Exception exception) {
            AppUtils.log(SqlBuilder.buildMessage(exception, "AttachmentBackupuploadDocumentInBackground e.toString file  ") + Log.getStackTraceString(exception));
            new CallbackSender().onAttachmentUploadFailure("callBackId", driveServiceHelper, new BackupOutcome.ExceptionInfo(exception));
            throw exception;
        }
    }
}
