/*
 * Restores a document's attachment files from Google Drive to local storage, one list entry at a
 * time. startDownload or startRestore resolves the document's "document" folder on Drive, caches
 * it in fileModel, and then handles the entry at index. downloadDocument or restoreDocument
 * gunzips that entry's Drive file into a local file, records its path in the local database,
 * increments index and calls back into its start method, so the list is walked by recursion. The
 * restore path also streams decompressed chunks with a progress value to a web bridge. Every
 * written file is tracked in tempFiles, and all of them are deleted when an exception escapes a
 * download or restore step.
 */
package unnamed;

import org.apache.commons.io.output.CountingOutputStream;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.bribebex.app.Application;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.input.TeeInputStream;

public final class DocumentRestorer {

    /**
     * This is the Drive folder named "document" under the document's own folder. It is looked up
     * once and then reused by every recursive call on this instance.
     */
    public com.google.api.services.drive.model.File fileModel = null;
    public Context context = null;
    public String documentId;
    public DriveServiceHelper driveService;
    /**
     * Position in documentList of the next entry to handle. The shown code never sets it back to
     * 0, so walking a list again on the same instance starts where the last walk stopped.
     */
    public int index = 0;
    public List<AttachmentEntry> documentList = null;
    /**
     * Raw list of the local File objects written so far in the current chain. The catch blocks use
     * it to delete them all.
     */
    public ArrayList tempFiles = null;


    /**
     * Looks up a stored file's local path through the repository and pushes the file to the web
     * bridge in chunks of up to 1024 bytes. Each chunk carries the total size, a running percent
     * and a start flag. A null name, an unknown path or a missing file sends nothing.
     */
    public static void sendFileToWeb(String attachmentName, String requestId, WebAppBridge2 webAppBridge, String apiUniqueId) throws IOException {
        SqlBuilder.logValue("checkFile sendFileToWeb documentId: ", attachmentName);
        if (attachmentName != null) {
            File documentFile = null;
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            String realFilePath = businessRepository.getBusinessDetail(attachmentName, null, apiUniqueId);
            SqlBuilder.logValue("checkFile openDocumentFile: ", realFilePath);
            if (realFilePath != null) {
                documentFile = new File(realFilePath);
            }
            AppUtils.log("checkFile openDocumentFile documentFile: " + documentFile);
            if (documentFile != null) {
                AppUtils.log("checkFile openDocumentFile documentFile.exists: " + documentFile.exists());
                if (documentFile.exists()) {
                    // The length is cast to int, so the size and percent values sent only hold for
                    // files whose length fits in an int.
                    int size = (int) documentFile.length();
                    byte[] bytes = new byte[1024];
                    int tmp;
                    FileInputStream fileInputStream = new FileInputStream(documentFile);
                    try {
                    int percent = 0;
                    int readPercent = 0;
                    while ((tmp = fileInputStream.read(bytes)) > 0) {
                        // A fresh stream per chunk copies exactly tmp bytes. The last, shorter
                        // chunk is therefore not padded with stale bytes left in the buffer.
                        ByteArrayOutputStream bos2 = new ByteArrayOutputStream();
                        bos2.write(bytes, 0, tmp);

                        // Only the first chunk is flagged as the start, because readPercent is still 0
                        // before any bytes are counted.
                        boolean fileStart = (readPercent == 0);

                        readPercent += tmp;
                        // readPercent holds the bytes sent so far, and 100L keeps the product in
                        // long arithmetic. A 2500-byte file is sent as chunks of 1024, 1024 and
                        // 452 bytes with percents 40, 81 and 100. An empty file makes read return
                        // -1 at once, so no division happens.
                        percent = (int) (readPercent * 100L / size);
                        webAppBridge.sendDocumentFileChunks(requestId, bos2.toByteArray(), size, percent, fileStart);
                    }
                    } finally {
                        fileInputStream.close();
                    }
                }
            }
        }
    }


    /**
     * Serves both as the entry point and as the recursion step for plain downloads. It stores its
     * arguments in fields, resolves fileModel on first use and downloads the entry at index.
     * downloadDocument calls back here after each entry until index reaches the list size. A null
     * or empty list does nothing after the folder lookup.
     */
    public final void startDownload(String docId, final List<AttachmentEntry> documentEntryList, DriveServiceHelper service, Context context) throws Exception {
        try {
            this.context = context;
            this.documentId = docId;
            this.driveService = service;
            this.documentList = documentEntryList;
            if (this.fileModel == null) {
                this.fileModel = findDocument(docId);
            }
            if (this.fileModel == null) {
                // Without a "document" folder on Drive no entry can be found, so the walk fails
                // before any local file is touched.
                throw new Exception();
            }
            if (documentEntryList != null && !CollectionUtils.isEmpty(documentEntryList)) {
                if (index < documentEntryList.size()) {
                    downloadDocument(documentEntryList.get(index), this.fileModel, this.driveService, this.documentList, context);
                }
            }
        } catch (Exception e) {
            // The exception is logged and rethrown unchanged, so it still reaches the caller or
            // the enclosing recursive frame.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Walks the list the same way as startDownload, but hands each entry to restoreDocument, which
     * also streams the file to the web bridge under requestId.
     */
    public final void startRestore(Context context, DriveServiceHelper driveService, final WebAppBridge2 webAppBridge, String docId, String requestId, String apiUniqueId, List<AttachmentEntry> attachmentEntryList) throws Exception {
        try {
            this.context = context;
            this.documentId = docId;
            this.driveService = driveService;
            this.documentList = attachmentEntryList;
            if (this.fileModel == null) {
                this.fileModel = findDocument(docId);
            }
            if (this.fileModel == null) {
                throw new Exception();
            }
            if (attachmentEntryList != null && !CollectionUtils.isEmpty(attachmentEntryList)) {
                if (index < attachmentEntryList.size()) {
                    restoreDocument(attachmentEntryList.get(index), this.fileModel, this.driveService, this.documentList, context, webAppBridge, requestId, apiUniqueId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }


    /**
     * Finds the entry's transaction-id folder under the document folder, then the entry's file in
     * that folder by its Drive name. It gunzips that file into a local file named by getFileName,
     * saves the path to the database and moves on to the next entry. A missing folder or Drive
     * file skips the write but still advances index.
     */
    public final void downloadDocument(AttachmentEntry documentDataModel, com.google.api.services.drive.model.File fileModel, DriveServiceHelper driveService, final List<AttachmentEntry> documentList, Context context) throws Exception {

        new Gson().toJson(documentDataModel);
        try {
            File documentFile = null;
            OutputStream outputStream = null;
            // An entry without a file name or transaction id is skipped entirely. Because index is
            // only advanced inside this block, no later entry is reached after such an entry.
            if (documentDataModel.getFileName() != null && documentDataModel.getTransactionId() != null) {
                com.google.api.services.drive.model.File documentFolder = DriveServiceHelper.findFolderByName(documentDataModel.getTransactionId(), fileModel.getId(), driveService);
                if (documentFolder != null) {
                    new Gson().toJson(documentFolder);
                    com.google.api.services.drive.model.File document = DriveServiceHelper.findFileByName(documentDataModel.getDriveFileName(), documentFolder.getId(), driveService);
                    if (document != null) {
                        InputStream gzipInputStream = driveService.drive.files().get(document.getId()).executeMediaAsInputStream();
                        FileOutputStream decryptedFile = null;
                        try {
                        // From API level Q on, files go to the app's private files directory; on
                        // earlier levels they go to a folder on external storage. Either directory
                        // is created if it is absent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            String fileDir = Application.instance.context.getFilesDir().getPath();
                            File file = new File(fileDir);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // resolveInside throws IOException if the name would land outside the
                            // directory. The catch below turns that into cleanup and a rethrow.
                            documentFile = resolveInside(file, documentDataModel.getFileName());
                            outputStream = new FileOutputStream(documentFile);
                        } else {
                            String sdCard = String.valueOf(Environment.getExternalStorageDirectory());
                            String dirPath = sdCard + File.separator + "ExampleApp" + File.separator + "document";
                            File directory = new File(dirPath);
                            if (!directory.exists()) {
                                directory.mkdirs();
                            }

                            documentFile = resolveInside(directory, documentDataModel.getFileName());
                            outputStream = new FileOutputStream(documentFile);
                        }

                        CountingOutputStream countingStream = new CountingOutputStream(new ByteArrayOutputStream());
                        // The tee passes each compressed byte from Drive on to the GZIP stream and
                        // copies it into the counting sink. The true flag makes closing the tee
                        // close that sink as well.
                        InputStream teeStream = new TeeInputStream(gzipInputStream, countingStream, true);
                        GZIPInputStream gzipInputStream1 = new GZIPInputStream(teeStream);
                        decryptedFile = new FileOutputStream(documentFile);

                        if (this.tempFiles == null) {
                            this.tempFiles = new ArrayList();
                        }
                        // The file is registered before any bytes are written, so a failure in the
                        // middle of the copy still lets the catch delete the partial file.
                        this.tempFiles.add(documentFile);

                        byte[] buffs = new byte[1024];
                        int bytesRead;
                        // read returns -1 at the end of the gzip data, which ends the loop.
                        while ((bytesRead = gzipInputStream1.read(buffs)) > 0) {
                            decryptedFile.write(buffs, 0, bytesRead);
                        }
                        decryptedFile.close();
                        gzipInputStream1.close();

                        decryptedFile.flush();
                        decryptedFile.close();
                        gzipInputStream1.close();

                        outputStream.flush();
                        outputStream.close();
                        } finally {
                            // This block runs even when copying throws, so the Drive response
                            // stream is closed on every path. The local streams are closed here
                            // too in case the body never reached its own close calls.
                            gzipInputStream.close();
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            if (decryptedFile != null) {
                                decryptedFile.close();
                            }
                        }
                    }
                }
                // Only a file that exists on disk is recorded. A database error is logged and
                // swallowed, so it does not stop the remaining entries.
                if (documentFile != null && documentFile.exists()) {
                    BusinessRepository businessRepository = BusinessRepository.getInstance();
                    try {
                        businessRepository.getDatabase(documentId).getBaseBusinessDao().updateDocumentFilePath(documentDataModel.getDocumentId(), documentFile.getPath());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                index++;
                // Each entry adds a stack frame, so the recursion depth grows with the number of
                // entries.
                startDownload(documentId, documentList, driveService, context);
            }
        } catch (Exception e) {
            e.printStackTrace();

            // tempFiles holds the files from every entry handled so far in this chain, so one
            // failure also deletes earlier successful downloads. Outer recursive frames then find
            // the list already cleared and rethrow the same exception.
            if (tempFiles != null && !CollectionUtils.isEmpty(tempFiles)) {

                for (File tempFile : (ArrayList<File>) tempFiles) {
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }
                tempFiles.clear();
            }
            throw e;
        }

    }

    /**
     * Works like downloadDocument, but while decompressing it sends each decompressed chunk to the
     * web bridge with a progress value. It then sends the finished file again through
     * sendFileToWeb before recording the path and moving on.
     */
    public final void restoreDocument(final AttachmentEntry documentDataModel, final com.google.api.services.drive.model.File fileModel, final DriveServiceHelper driveService, final List<AttachmentEntry> documentList, Context context, final WebAppBridge2 webAppBridge, final String requestId, final String apiUniqueId) throws Exception {

        new Gson().toJson(documentDataModel);
        AppUtils.log("reStoreDocument restoreDocumentFileByWeb documentDataModel " + new Gson().toJson(documentDataModel));
        try {
            File documentFile = null;
            OutputStream outputStream = null;
            if (documentDataModel.getFileName() != null && documentDataModel.getTransactionId() != null) {
                final com.google.api.services.drive.model.File documentFolder = DriveServiceHelper.findFolderByName(documentDataModel.getTransactionId(), fileModel.getId(), driveService);
                if (documentFolder != null) {
                    com.google.api.services.drive.model.File document = DriveServiceHelper.findFileByName(documentDataModel.getDriveFileName(), documentFolder.getId(), driveService);
                    if (document != null) {
                        final long fileLen = document.getSize();
                        // A zero size would make the progress division below divide by zero, so
                        // such a file is rejected before downloading.
                        if (fileLen == 0) {
                            throw new RuntimeException("document file size can't be zero ");
                        }
                        InputStream gzipInputStream = driveService.drive.files().get(document.getId()).executeMediaAsInputStream();
                        FileOutputStream decryptedFile = null;
                        try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            String fileDir = Application.instance.context.getFilesDir().getPath();
                            File file = new File(fileDir);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            documentFile = resolveInside(file, documentDataModel.getFileName());
                            outputStream = new FileOutputStream(documentFile);
                        } else {
                            String sdCard = String.valueOf(Environment.getExternalStorageDirectory());
                            String dirPath = sdCard + File.separator + "ExampleApp" + File.separator + "document";
                            File directory = new File(dirPath);
                            if (!directory.exists()) {
                                directory.mkdirs();
                            }

                            documentFile = resolveInside(directory, documentDataModel.getFileName());
                            outputStream = new FileOutputStream(documentFile);
                        }

                        final CountingOutputStream countingStream = new CountingOutputStream(new ByteArrayOutputStream());
                        InputStream teeStream = new TeeInputStream(gzipInputStream, countingStream, true);
                        GZIPInputStream gzipInputStream1 = new GZIPInputStream(teeStream);
                        decryptedFile = new FileOutputStream(documentFile);

                        if (this.tempFiles == null) {
                            this.tempFiles = new ArrayList();
                        }
                        this.tempFiles.add(documentFile);

                        byte[] buffs = new byte[1024];
                        int byteRead;
                        int percent = 0, old = 0, per = 0, finalPercent = 0;
                        boolean fileStarted = true;
                        while ((byteRead = gzipInputStream1.read(buffs)) > 0) {

                            decryptedFile.write(buffs, 0, byteRead);
                            // progress is based on the compressed bytes read from the drive stream
                            percent = (int) ((countingStream.getByteCount() * 100L) / fileLen);
                            ByteArrayOutputStream bos2 = new ByteArrayOutputStream();
                            bos2.write(buffs, 0, byteRead);

                            // finalPercent carries the rise in percent at the most recent
                            // increase, not the running total, and it is resent unchanged while
                            // percent stays flat. With fileLen 1000, counts of 300, 300 and 650
                            // give percents 30, 30 and 65, and the values sent are 30, 30 and 35.
                            // The per == 0 && percent == 0 case lets early chunks below 1% send 0.
                            if (percent > per || per == 0 && percent == 0) {
                                old = percent - per;
                                per = percent;
                                percent = old;
                                finalPercent = percent;
                            }

                            // The size sent is the compressed Drive size cast to int, while each
                            // chunk holds decompressed bytes. fileStarted is true only for the
                            // first chunk.
                            webAppBridge.sendDocumentFileChunks(requestId, bos2.toByteArray(), (int) fileLen, finalPercent, fileStarted);
                            fileStarted = false;
                            AppUtils.log("reStoreDocument restoreDocumentFileByWeb  reading percent :: " + percent + " oldPercent: " + old);
                        }
                        decryptedFile.close();
                        gzipInputStream1.close();

                        decryptedFile.flush();
                        decryptedFile.close();
                        gzipInputStream1.close();

                        outputStream.flush();
                        outputStream.close();
                        } finally {
                            gzipInputStream.close();
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            if (decryptedFile != null) {
                                decryptedFile.close();
                            }
                        }
                        // Looks up the stored path through the repository by the entry's document
                        // id and streams that file to the bridge.
                        sendFileToWeb(documentDataModel.getDocumentId(), requestId, webAppBridge, apiUniqueId);
                    }
                }
                if (documentFile != null && documentFile.exists()) {
                    BusinessRepository businessRepository = BusinessRepository.getInstance();
                    try {
                        businessRepository.getDatabase(documentId).getBaseBusinessDao().updateDocumentFilePath(documentDataModel.getDocumentId(), documentFile.getPath());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                index++;
                startRestore(context, driveService, webAppBridge, documentId, requestId, apiUniqueId, documentList);
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (this.tempFiles != null && !CollectionUtils.isEmpty(this.tempFiles)) {
                for (File tempFile : (ArrayList<File>) this.tempFiles) {
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }
                tempFiles.clear();
            }
            // The failure is recorded through ErrorLogger after the written files are deleted, and
            // the same exception is then rethrown.
            ErrorLogger.logError(e, new StringBuilder("checkFile sendFileToWeb : Exception: "));
            throw e;
        }

    }


    /**
     * Locates the Drive folder named docId, then its "document" subfolder, creating that subfolder
     * when the lookup finds none. If the docId folder is not found, the same lookup is tried once
     * more. documentFile stays null when both lookups find nothing.
     */
    public final com.google.api.services.drive.model.File findDocument(String docId) throws Exception {
        com.google.api.services.drive.model.File folderFile = DriveServiceHelper.findFolderByName(docId, driveService);
        com.google.api.services.drive.model.File documentFile = null;
        if (folderFile != null) {
            documentFile = DriveServiceHelper.findFolderByName("document", folderFile.getId(), driveService);
            if (documentFile == null) {
                documentFile = DriveServiceHelper.findOrCreateSubFolder(folderFile.getId(), "document", driveService);
            }
        } else {
            folderFile = DriveServiceHelper.findFolderByName(docId, driveService);
            if (folderFile != null) {
                documentFile = DriveServiceHelper.findFolderByName("document", folderFile.getId(), driveService);
                if (documentFile == null) {
                    documentFile = DriveServiceHelper.findOrCreateSubFolder(folderFile.getId(), "document", driveService);
                }
            }
        }
        return documentFile;
    }

    /**
     * Builds dir/name and accepts it only if its canonical path lies strictly inside the canonical
     * path of dir. The separator is appended to the prefix so that a sibling sharing the prefix
     * fails. With dir /data/files, the name ../files2/x resolves to /data/files2/x, which does not
     * start with /data/files/ and is rejected. A name of "." resolves to the directory itself and
     * is rejected too.
     */
    private static File resolveInside(File dir, String name) throws IOException {
        File target = new File(dir, name);
        String basePath = dir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.startsWith(prefix)) {
            throw new IOException("Invalid document file name: " + name);
        }
        return target;
    }
}
