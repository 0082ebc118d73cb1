/*
 * Moves support-ticket files between the device and a Firebase Storage bucket, and decrypts or
 * restores the app's database and log files. Results go to the ticket page through
 * activity.ticketFragment.jsBridge.uploader. Most operations store a message in the uploader's
 * statusMap under the caller's key and then post "1" or "0" for that key. They do this either
 * directly or from the listener objects attached to each storage task. Uploads name objects
 * tickets/<business>/<ticket folder>/<message folder>/<name>@<millis><ext>, and most download
 * paths strip the "@" part again. The static decrypt helpers fetch an AES key through
 * BusinessRepository and write plaintext into the app's databases folder or a public log folder.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.bribebex.app.Application;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.dbroom.itemmodels.CompressItem;
import com.bribebex.app.dbroom.itemmodels.EncryptionModel;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;

import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

import retrofit2.Response;

public final class FirebaseStoreUtils {
    public final FirebaseFirestore firestore;
    /**
     * Realtime Database references resolved once in the constructor. Each upload method copies
     * ticketsRef into currentRef once its source file is found.
     */
    public final DatabaseReference ticketsRef;
    public final DatabaseReference uploadsRef;
    public final DatabaseReference downloadsRef;
    public CompressItem compressItem = null;
    /**
     * Start position for deleteStorageFiles in its URL list. It begins at 0 and is copied into a
     * one-element array, which is handed to the success listener.
     */
    public int fileIndex = 0;
    public String ticketFolderId;
    public String messageFolderId;
    /**
     * Set to ticketsRef by each upload method before its storage task is created.
     */
    public DatabaseReference currentRef;

    /**
     * Latest upload and download started by this instance. A new transfer replaces the reference,
     * and most failure paths and catch blocks set the field back to null.
     */
    public StorageTask<UploadTask.TaskSnapshot> uploadTask = null;
    public StorageTask<FileDownloadTask.TaskSnapshot> downloadTask = null;
    /** The page's calls waiting for a cancelled download (CancelDownload) and upload (CancelUpload). */
    public String pendingKey;
    public String pendingValue;

    public FirebaseStoreUtils() {

        // Uses the default Realtime Database and Firestore instances. The three references name
        // top-level nodes.
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        this.ticketsRef = database.getReference("tickets");
        this.uploadsRef = database.getReference("uploads");
        this.downloadsRef = database.getReference("downloads");
        this.firestore = FirebaseFirestore.getInstance();
    }

    /**
     * Returns dir/name only when its canonical path lies strictly inside dir's canonical path;
     * otherwise it throws IOException. For example, with dir /a/databases the name "../prefs/x"
     * resolves to /a/prefs/x, which lacks the prefix "/a/databases/" and is refused. Adding the
     * separator to the prefix also refuses a sibling such as /a/databases2/x, and a name that
     * resolves to dir itself. Symbolic links are followed before the comparison.
     */
    private static File resolveInDirectory(File dir, String name) throws IOException {
        File file = new File(dir, name);
        String basePath = dir.getCanonicalPath();
        if (!file.getCanonicalPath().startsWith(basePath + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Needs both an encryption key name and a value. With both, the listed databases are encrypted
     * with the value, then the single encrypted copy "supppotdatabase_encrypt" is backed up under
     * backupName with the key, a toast shows the backup folder, and "1" is posted. A missing key
     * or value posts "0" without touching any file, and any exception posts "0" with a failure
     * message.
     */
    public static void finishDatabaseBackup(FirebaseStoreUtils utils, String key, ArrayList databaseNames,
            SupportTicketActivity activity, String backupName, String encryptionKey, String encryptionValue) {
        try {
            if (encryptionKey != null && encryptionValue != null) {
                AppUtils.encryptDatabases(activity, encryptionValue, databaseNames);
                ArrayList encryptedNames = new ArrayList<>();
                encryptedNames.add("supppotdatabase_encrypt");
                AppUtils.backupDatabases(backupName, encryptionKey, encryptedNames);
                String baseDir;
                // Below Android 10 the toast shows the full external storage path. From Android 10
                // on it shows only the standard downloads folder name followed by the backup
                // subfolder.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    baseDir = String.valueOf(Environment.getExternalStorageDirectory());
                } else {
                    baseDir = Environment.DIRECTORY_DOWNLOADS;
                }
                if (baseDir != null) {
                    String backupDir = baseDir.concat("/BribeBex/backup/");
                    Toast.makeText(activity, activity.getResources().getString(StringIds.database_backup_path) + " \n " + backupDir,
                            Toast.LENGTH_LONG).show();
                }
                // Each outcome stores its message in statusMap under key before posting "1" or "0"
                // for the same key. Every status report in this class follows that order.
                activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "database is backup complete");
                activity.ticketFragment.jsBridge.uploader.postStatus(key, "1");
            } else {
                activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "no encryption key and value found");
                activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "database is backup failed");
            activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
        }
    }

    /**
     * Decrypts fileName from the app's databases folder with an AES key built from keyValue's
     * bytes, and returns true once the plaintext file exists. A missing input is created empty
     * and, like any empty input, yields false without decrypting. Exceptions are printed and
     * rethrown to the caller.
     */
    public static boolean decryptDatabaseFile(SupportTicketActivity activity, FileUploadRequest fileUploadRequest, String keyValue) throws Exception {
        try {
            String path = activity.getFilesDir().getPath();
            int lastIndexOf = path.lastIndexOf("/");
            boolean decrypted = false;
            // A files dir of /data/user/0/pkg/files gives /data/user/0/pkg/databases. The next
            // line cuts that back to /data/user/0/pkg and appends /databases again, so output and
            // input share one folder.
            String databaseDirPath = path.substring(0, lastIndexOf) + "/databases";
            String outputDirPath = databaseDirPath.substring(0, databaseDirPath.lastIndexOf("/")) + "/databases";
            File databaseDir = new File(databaseDirPath);
            if (!databaseDir.exists()) {
                databaseDir.mkdir();
            }
            if (databaseDir.exists()) {
                String fileName = fileUploadRequest.fileName;
                // A null name stops here with NullPointerException, which the catch rethrows.
                Objects.requireNonNull(fileName);
                // resolveInDirectory throws when the requested name resolves outside the databases
                // folder.
                File encryptedFile = resolveInDirectory(databaseDir, fileName);
                if (!encryptedFile.exists()) {
                    encryptedFile.createNewFile();
                }
                if (encryptedFile.length() > 0) {
                    int underscoreIndex = encryptedFile.getName().lastIndexOf("_");
                    // The output name is everything before the last underscore plus
                    // "_decrypt_new", so "biz42_decrypt" becomes "biz42_decrypt_new", the name
                    // fetchKeyAndRestoreDatabase renames later. A name without an underscore makes
                    // substring throw.
                    String outputPath = outputDirPath + "/" + encryptedFile.getName().substring(0, underscoreIndex) + "_decrypt_new";
                    FileInputStream inputStream = new FileInputStream(encryptedFile);
                    FileOutputStream outputStream = new FileOutputStream(outputPath);
                    // getBytes uses the platform default charset, and the result must be 16, 24 or
                    // 32 bytes long for an AES key, or cipher.init throws.
                    byte[] keyBytes = keyValue.getBytes();
                    SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
                    Cipher cipher = Cipher.getInstance("AES");
                    cipher.init(Cipher.DECRYPT_MODE, spec);
                    CipherInputStream cipherStream = new CipherInputStream(inputStream, cipher);
                    byte[] buffer = new byte[1024];
                    // Write the decrypted database next to the encrypted one
                    while (true) {
                        // Reads in 1024-byte chunks until read returns -1. CipherInputStream
                        // decrypts as it reads and finishes the last block at end of stream.
                        int read = cipherStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    outputStream.close();
                    cipherStream.close();
                    // True here only means the output file exists; the content is not checked to
                    // be a database.
                    if (new File(outputPath).exists()) {
                        decrypted = true;
                    }
                    return decrypted;
                }
            }
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Decrypts a log file, found by name in the public downloads log folder, into a new
     * timestamped text file and hands that file to the uploader. It returns true only after that
     * hand-off. From Android 10 the output is created through MediaStoreWriter in
     * StoragePaths.logPath; below that it is a plain file in the log folder. Exceptions are
     * printed and rethrown.
     */
    public static boolean decryptLogFile(SupportTicketActivity activity, FileUploadRequest fileUploadRequest, String keyValue) throws Exception {
        try {
            // For example, millis 456 names the output "Error_Log456.txt". The timestamp gives
            // each decryption its own file name.
            String logFileName = "Error_Log" + System.currentTimeMillis() + ".txt";
            String downloadsPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            String separator = File.separator;
            String logDirPath = downloadsPath + separator + "BribeBex" + separator + "Log";
            File logDir = new File(logDirPath);
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            int sdkInt = Build.VERSION.SDK_INT;
            FileOutputStream outputStream = null;
            String savedPath;
            File outputFile;
            if (sdkInt >= Build.VERSION_CODES.Q) {
                MediaStoreWriter store = MediaStoreWriter.getInstance();
                String logPath = StoragePaths.logPath;
                Uri uri = store.insertMediaFile(activity, logFileName, logPath);
                if (uri != null) {
                    // openOutputStream leaves the stream in the writer's outputStream field, which
                    // is read on the next line.
                    store.openOutputStream(Application.instance.context, uri);
                    outputStream = store.outputStream;
                    savedPath = store.findFileUri(activity, logPath, logFileName);
                    outputFile = null;
                } else {
                    savedPath = null;
                    outputFile = null;
                }
            } else {
                outputFile = new File(logDir, logFileName);
                outputStream = new FileOutputStream(outputFile);
                savedPath = null;
            }
            String fileName = fileUploadRequest.fileName;
            Objects.requireNonNull(fileName);
            // On every Android version the encrypted input is read from the plain log folder, and
            // its name must resolve inside that folder.
            File encryptedFile = resolveInDirectory(logDir, fileName);
            boolean exists = encryptedFile.exists();
            boolean decrypted = false;
            // A missing encrypted input returns false.
            if (exists) {
                FileInputStream inputStream = new FileInputStream(encryptedFile);
                byte[] keyBytes = keyValue.getBytes();
                SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, spec);
                CipherInputStream cipherStream = new CipherInputStream(inputStream, cipher);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = cipherStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.close();
                cipherStream.close();
                // Below Android 10 the File itself is stored as downloadedFile. Otherwise the
                // uploader receives the path findFileUri returned, and a null path returns false.
                if (outputFile != null) {
                    if (!outputFile.exists()) {
                        return decrypted;
                    }
                    activity.ticketFragment.jsBridge.uploader.downloadedFile = outputFile;
                } else {
                    if (savedPath == null) {
                        return decrypted;
                    }
                    activity.ticketFragment.jsBridge.uploader.setDownloadedFile(savedPath);
                }
                return true;
            }
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Only support users pass the first check. A non-support user, a failed or empty key response,
     * a null key, or any exception from decryptLogFile all end in false rather than an exception.
     */
    public static boolean decryptLogWithRemoteKey(SupportTicketActivity activity, FileUploadRequest fileUploadRequest, String businessId, String keyName) {
        boolean decrypted = false;
        try {
            if (!AppUtils.isSupportUser(activity)) {
                throw new RuntimeException("Business user not allowed to download log file. only support user can download the file  ");
            }
            BusinessRepository.getInstance();
            Response response = BusinessRepository.getSupportEncryptionKey(businessId, keyName);
            String keyValue;
            if (response != null && response.isSuccessful()) {
                // The body is serialized to JSON with Gson and read back as EncryptionModel, so
                // whatever type the body has, its JSON fields must map onto that class.
                JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                EncryptionModel model = new Gson().fromJson(object.toString(), EncryptionModel.class);
                if (model != null) {
                    keyValue = model.getKeyValue();
                } else {
                    keyValue = null;
                }
            } else {
                keyValue = null;
            }
            return keyValue != null ? decryptLogFile(activity, fileUploadRequest, keyValue) : decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Follows the same key lookup and return-false-on-failure rule as decryptLogWithRemoteKey, but
     * any user may call it, and the plaintext goes to the databases folder through
     * decryptDatabaseFile.
     */
    public static boolean decryptDatabaseWithRemoteKey(SupportTicketActivity activity, FileUploadRequest fileUploadRequest, String businessId, String keyName) {
        boolean decrypted = false;
        try {
            Response response;
            // Support users fetch the key through the support endpoint
            if (AppUtils.isSupportUser(activity)) {
                BusinessRepository.getInstance();
                response = BusinessRepository.getSupportEncryptionKey(businessId, keyName);
            } else {
                BusinessRepository.getInstance();
                // This endpoint takes keyName first and businessId second, the reverse order of
                // the support call.
                response = BusinessRepository.getEncryptionKey(keyName, businessId);
            }
            String keyValue;
            if (response != null && response.isSuccessful()) {
                JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                EncryptionModel model = new Gson().fromJson(object.toString(), EncryptionModel.class);
                if (model != null) {
                    keyValue = model.getKeyValue();
                } else {
                    keyValue = null;
                }
            } else {
                keyValue = null;
            }
            return keyValue != null ? decryptDatabaseFile(activity, fileUploadRequest, keyValue) : decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A database file among the app's databases (a ticket's download gunzipped to
     * "<name>_decrypt", or a backup from the device) is decrypted with the data key of the given
     * name, asked under the user's token, and takes the business's place; the business's own file
     * is kept as "_old" and put back when the swap fails.
     */
    public static Boolean fetchKeyAndRestoreDatabase(SupportTicketActivity activity, FileUploadRequest fileUploadRequest, String token, String keyName) {
        // The token is stored in the static BusinessApiClient.token before the key request is
        // made; a null token leaves the earlier value in place.
        if (token != null) {
            BusinessApiClient.token = token;
        }
        String businessId = fileUploadRequest.businessId;
        if (!decryptDatabaseWithRemoteKey(activity, fileUploadRequest, businessId, keyName)) {
            return false;
        }
        String fileName = fileUploadRequest.fileName;
        // Rebuilds the name decryptDatabaseFile wrote; for example, "biz42_decrypt" gives
        // "biz42_decrypt_new".
        String decrypted = fileName.substring(0, fileName.lastIndexOf("_")) + "_decrypt_new";
        // The business database is closed before its file is renamed away.
        BusinessRepository.getInstance().closeDatabase(businessId);
        // The result is not checked: when no current file exists there is nothing to keep, and the
        // swap below still runs.
        renameDatabase(activity, businessId, businessId + "_old");
        boolean restored = renameDatabase(activity, decrypted, businessId);
        // When the decrypted file cannot take the business name, the kept file is renamed back.
        // The method returns true only if the swap itself succeeded.
        if (!restored) {
            renameDatabase(activity, businessId + "_old", businessId);
        }
        return restored;
    }

    /**
     * Renames a file in the app's databases folder, located with getDatabasePath, to newName in
     * the same folder. Returns false for a null newName, a missing source, a failed renameTo, or
     * any exception, which is only printed.
     */
    public static boolean renameDatabase(SupportTicketActivity activity, String databaseName, String newName) {
        boolean z = false;
        if (newName != null) {
            try {
                File databasePath = activity.getDatabasePath(databaseName);
                if (databasePath.exists()) {
                    File file = new File(databasePath.getParentFile(), newName);
                    if (databasePath.exists()) {
                        z = databasePath.renameTo(file);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return z;
    }

    /**
     * Puts databaseName into a one-item list and passes it to BackupCoroutine, together with a
     * one-element name prefix array, the repository and both encryption arguments. The coroutine
     * is launched in GlobalScope on the IO dispatcher, so this call returns without waiting. A
     * null repository or a failed launch posts "0" at once.
     */
    public final void backupDatabaseAsync(final SupportTicketActivity activity, String key, String databaseName, String encryptionKey, String encryptionValue) {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(databaseName);
            if (businessRepository == null) {
                activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "database is backup failed");
                activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            } else {
                BuildersKt.launch(
                        GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new BackupCoroutine(this, new String[]{"database_bribebex_"}, businessRepository, databaseName, key, arrayList, activity, encryptionKey, encryptionValue));
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "database is backup failed");
            activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
        }
    }

    /**
     * Deletes storage objects by URL, starting at position fileIndex in the list. Only the first
     * delete is issued here, and AnswerWriteSuccessListener receives the shared index cell and the
     * list. A null or empty list posts "1" without contacting storage.
     */
    public final void deleteStorageFiles(final String key, List<String> downloadUrl, final SupportTicketActivity activity) {
        try {
            if (downloadUrl == null || CollectionUtils.isEmpty(downloadUrl)) {
                activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "file deleted successfully");
                activity.ticketFragment.jsBridge.uploader.postStatus(key, "1");
                return;
            }

            // Shared by both listeners to track the current position in the list
            int[] index = new int[]{fileIndex};

            FirebaseStorage instance = FirebaseStorage.getInstance();
            // The limit is set on the default FirebaseStorage instance, so it applies to every
            // operation that uses that instance. A failing delete is retried for at most 2000 ms.
            instance.setMaxOperationRetryTimeMillis(2000L);

            // getReferenceFromUrl throws IllegalArgumentException for a URL that is not a storage
            // URL; the catch then posts "0" with the exception text.
            StorageReference httpsReference = instance.getReferenceFromUrl(downloadUrl.get(index[0]));
            httpsReference.delete()
                    .addOnSuccessListener(new AnswerWriteSuccessListener(this, index, downloadUrl, activity, key))
                    .addOnFailureListener(new FailureCallbackRouter(activity, key, 1));

        } catch (Exception e) {
            e.printStackTrace();
            activity.ticketFragment.jsBridge.uploader.statusMap.put(key, e.toString());
            activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            this.downloadTask = null;
        }
    }

    /**
     * Deletes a single object. FileDeleteListener reports success, and failures reach
     * FailureCallbackRouter with the same code 1 as the list delete. Exceptions while starting
     * post "0" with the exception text.
     */
    public final void deleteStorageFile(final SupportTicketActivity activity, final String key, String fileUrl) {
        try {
            FirebaseStorage instance = FirebaseStorage.getInstance();
            instance.setMaxOperationRetryTimeMillis(2000L);

            StorageReference httpsReference = instance.getReferenceFromUrl(fileUrl);
            httpsReference.delete()
                    .addOnSuccessListener(new FileDeleteListener(activity, key))
                    .addOnFailureListener(new FailureCallbackRouter(activity, key, 1));

        } catch (Exception e) {
            e.printStackTrace();
            activity.ticketFragment.jsBridge.uploader.statusMap.put(key, e.toString());
            activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            this.downloadTask = null;
        }
    }

    /**
     * Downloads filePath from the configured bucket into supportDownload, a folder next to the
     * app's files folder, under the request's file name with the "@" part removed. Listeners
     * report success, failure, progress and cancellation, and the task is kept in downloadTask.
     */
    public final void downloadDatabaseFile(final SupportTicketActivity activity, FileUploadRequest fileUploadRequest, final String key) {
        try {
            String fileName = fileUploadRequest.fileName;
            String filePath = fileUploadRequest.filePath;
            Objects.requireNonNull(fileName);

            int dotIndex = fileName.lastIndexOf(".");
            String nameWithoutExtension = fileName.substring(0, dotIndex);
            String extension = fileName.substring(dotIndex);
            String splitName = nameWithoutExtension.split("@", 2)[0];
            fileName = splitName + extension;
            String basePath = activity.getFilesDir().getPath();
            String downloadDirPath = basePath.substring(0, basePath.lastIndexOf("/")) + "/supportDownload";
            File downloadDir = new File(downloadDirPath);
            if (!downloadDir.exists()) {
                downloadDir.mkdir();
            }
            if (downloadDir.exists()) {
                File destinationFile = resolveInDirectory(downloadDir, fileName);
                // The destination is created empty first, so the check below fails only if the
                // file still does not exist.
                if (!destinationFile.exists()) {
                    destinationFile.createNewFile();
                }
                if (destinationFile.exists()) {
                    FirebaseStorage instance = FirebaseStorage.getInstance();
                    // Download retries are capped at 2000 ms on the shared default instance.
                    instance.setMaxDownloadRetryTimeMillis(2000L);
                    // The bucket URL comes from a string resource, and filePath is resolved as a
                    // child path beneath it.
                    String bucketUrl = activity.getResources().getString(StringIds.firbase_bucket_url);
                    StorageReference httpsReference = instance.getReferenceFromUrl(bucketUrl);
                    Objects.requireNonNull(filePath);
                    this.downloadTask = httpsReference.child(filePath).getFile(destinationFile)
                            .addOnSuccessListener(new FirebaseSuccessListener(this, activity, key))
                            .addOnFailureListener(new DatabaseTransferFailureListener(this, activity, key, 0))
                            .addOnProgressListener(new ProgressListener4(activity, 0))
                            .addOnCanceledListener(new CancelHandler(this, activity, key, 0));

                } else {
                    activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "Issue while creating file ");
                    activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
                }
            } else {
                activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "Issue while creating directory ");
                activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            }

        } catch (Exception e) {
            e.printStackTrace();
            activity.ticketFragment.jsBridge.uploader.statusMap.put(key, e.toString());
            activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            this.downloadTask = null;
            ErrorLogger.logError(e, new StringBuilder("FirebaseStoreUtils downloadDatabaseFile exception : "));
        }
    }

    /**
     * Saves a ticket document from the bucket to the device. From Android 10 on it creates an
     * entry through MediaStoreWriter and fills it from getBytes; below Android 10 it uses getFile
     * into a public document folder. A missing filePath or fileName, or a destination that could
     * not be made, posts "0".
     */
    public final void downloadDocument(final String key, FileUploadRequest fileUploadRequest, final SupportTicketActivity supportTicketActivity) {
        MediaStoreWriter dataStore;
        Uri uri;
        try {
            String fileName = fileUploadRequest.fileName;
            String filePath = fileUploadRequest.filePath;

            if (filePath == null || fileName == null) {
                supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(key, "Issue while creating directory ");
                supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
                return;
            }

            final File file;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                long currentTimeMillis = System.currentTimeMillis();
                int dotIndex = fileName.lastIndexOf(".");
                String name = fileName.substring(0, dotIndex);
                String ext = fileName.substring(dotIndex);
                String base = name.split("@", 2)[0];
                fileName = base + "_" + currentTimeMillis + ext;

                MediaStoreWriter store = MediaStoreWriter.getInstance();
                uri = store.insertMediaFile(supportTicketActivity, fileName, StoragePaths.documentPath);
                dataStore = store;
                file = null;
            } else {
                File documentDir = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)) + File.separator + "BribeBex" + File.separator + "document");
                if (!documentDir.exists()) {
                    documentDir.mkdirs();
                }
                File documentFile = resolveInDirectory(documentDir, fileName);
                if (!documentFile.exists()) {
                    documentFile.createNewFile();
                }
                uri = null;
                dataStore = null;
                file = documentFile;
            }

            FirebaseStorage instance = FirebaseStorage.getInstance();
            instance.setMaxDownloadRetryTimeMillis(2000L);
            StorageReference child = instance
                    .getReferenceFromUrl(supportTicketActivity.getResources().getString(StringIds.firbase_bucket_url))
                    .child(filePath);

            // Reached only on Android 10 and up, when insertMediaFile returned null, because the
            // older branch always sets file.
            if (file == null && uri == null) {
                supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(key, "Issue while creating file ");
                supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
                return;
            }

            // At most one of the two requests below runs, since file and uri come from separate
            // branches. Only the getFile task is kept in downloadTask.
            if (file != null) {
                this.downloadTask = child.getFile(file)
                        .addOnSuccessListener(new MultiSuccessListener(this, supportTicketActivity, file, key))
                        .addOnFailureListener(new FailureHandler(this, supportTicketActivity, key, 2))
                        .addOnProgressListener(new ProgressListener4(supportTicketActivity, 0))
                        .addOnCanceledListener(new CancelHandler(this, supportTicketActivity, key, 0));
            }

            if (uri != null) {
                // getBytes holds the whole object in memory and fails for objects larger than 100
                // MB. The bytes, writer and uri then go to BytesDownloadSuccessListener.
                child.getBytes(100 * 1024 * 1024) // 100 MB
                        .addOnSuccessListener(new BytesDownloadSuccessListener(this, dataStore, supportTicketActivity, uri, key))
                        .addOnFailureListener(new SupportTicketFailureListener(supportTicketActivity, key, 1))
                        .addOnCompleteListener(new LogBytesCompleteListener(this, key, fileName, filePath, supportTicketActivity, dataStore, uri));
            }

        } catch (Exception e) {
            e.printStackTrace();
            supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(key, e.toString());
            supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            this.downloadTask = null;
        }
    }

    /**
     * Follows the same shape as downloadDocument for log files, but both branches use a new
     * timestamped name in the log folders, and the in-memory download allows up to 800 MB.
     * Exceptions go to ErrorLogger and post "0" with the exception text.
     */
    public final void downloadLogFile(final SupportTicketActivity activity, FileUploadRequest fileUploadRequest, final String key) {
        MediaStoreWriter dataStore;
        Uri uri;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String fileName = fileUploadRequest.fileName;
            String filePath = fileUploadRequest.filePath;
            Objects.requireNonNull(fileName);

            int dotIndex = fileName.lastIndexOf(".");
            String nameWithoutExtension = fileName.substring(0, dotIndex);
            String extension = fileName.substring(dotIndex);
            String splitName = nameWithoutExtension.split("@", 2)[0];

            fileName = splitName + currentTimeMillis + extension; // Add timestamp
            File outpuylDir = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                dataStore = MediaStoreWriter.getInstance();
                uri = dataStore.insertMediaFile(activity, fileName, StoragePaths.logPath);
            } else {
                File logDir = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)) + File.separator + "BribeBex" + File.separator + "Log");
                if (!logDir.exists()) {
                    logDir.mkdirs();
                }
                outpuylDir = resolveInDirectory(logDir, fileName);
                if (!outpuylDir.exists()) {
                    outpuylDir.createNewFile();
                }
                dataStore = null;
                uri = null;
            }

            // Only the Android 10 branch can reach this, when insertMediaFile returned null.
            if (outpuylDir == null && uri == null) {
                activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "Issue while creating file ");
                activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            } else {
                FirebaseStorage instance = FirebaseStorage.getInstance();
                instance.setMaxDownloadRetryTimeMillis(2000L);
                StorageReference bucketRef = instance.getReferenceFromUrl(activity.getResources().getString(StringIds.firbase_bucket_url));
                Objects.requireNonNull(filePath);
                StorageReference childRef = bucketRef.child(filePath);

                if (outpuylDir != null) {
                    this.downloadTask = childRef.getFile(outpuylDir)
                            .addOnSuccessListener(new DownloadSuccessListener(this, key, fileName, filePath, activity, outpuylDir))
                            .addOnFailureListener(new FailureHandler(this, activity, key, 2))
                            .addOnProgressListener(new ProgressListener4(activity, 0))
                            .addOnCanceledListener(new CancelHandler(this, activity, key, 0));
                }

                if (uri != null) {
                    // The whole log is held in memory, and objects over 800 MB fail the task.
                    childRef.getBytes(800 * 1024 * 1024) // 800MB
                            .addOnSuccessListener(new BytesDownloadSuccessListener(this, dataStore, activity, uri, key))
                            .addOnFailureListener(new FailureHandler(this, activity, key, 2))
                            .addOnCompleteListener(new LogBytesCompleteListener(this, key, fileName, filePath, activity, dataStore, uri));
                }
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("FirebaseStoreUtils downloadLogFile: "));
            activity.ticketFragment.jsBridge.uploader.statusMap.put(key, e.toString());
            activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            this.downloadTask = null;
        }
    }

    /**
     * Fetches the object's metadata from the bucket and passes it, with the local file or the uri
     * and writer, to MetadataSuccessListener. A failed request goes to DownloadFailureListener
     * with code 1. An exception while starting the request is only printed, so nothing is posted
     * for key.
     */
    public final void checkFileMetadata(final String key, final String fileName, String filePath, final SupportTicketActivity activity, final File file, final MediaStoreWriter dataStore, final Uri uri) {
        try {
            FirebaseStorage instance = FirebaseStorage.getInstance();
            instance.setMaxDownloadRetryTimeMillis(2000L);
            instance.getReferenceFromUrl(activity.getResources().getString(StringIds.firbase_bucket_url)).child(filePath).getMetadata().addOnSuccessListener(new MetadataSuccessListener(this, file, activity, key, uri, dataStore, fileName)).addOnFailureListener(new DownloadFailureListener(activity, key, 1));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void restoreFromStorage(final SupportTicketActivity activity, FileUploadRequest fileUploadRequest, final String key) {
        try {
            new Gson().toJson(fileUploadRequest);
            String fileName = fileUploadRequest.fileName;
            int lastDotIndex = fileName.lastIndexOf(".");
            String namePart = fileName.substring(0, lastDotIndex);
            String extension = fileName.substring(lastDotIndex);
            String[] splitName = namePart.split("@", 2);
            String cleanName = splitName[0];
            String newFileName = cleanName + extension;
            fileUploadRequest.fileName = newFileName;

            // A null task throws from requireNonNull into the same catch.
            Task task = AppUtils.getIdTokenTask();
            Objects.requireNonNull(task);
            task.addOnSuccessListener(new AnswerWriteSuccessListener(activity, fileUploadRequest, this, key, newFileName))
                    .addOnFailureListener(new DownloadFailureListener(activity, key, 0));

        } catch (Exception ex) {
            ex.printStackTrace();
            activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "failed to restore: " + Log.getStackTraceString(ex));
            activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
        }
    }

    /**
     * Sets the request's keyName to the uploader's uploadPath and requires a file name. Once an ID
     * token arrives, DeviceStatusListener continues the work; a token failure goes to
     * SupportTicketFailureListener with code 0. A null name or task throws into the catch, which
     * posts "0" with the stack trace.
     */
    public final void restoreBackup(final SupportTicketActivity activity, FileUploadRequest fileUploadRequest, final String key) {
        try {
            fileUploadRequest.keyName = activity.ticketFragment.jsBridge.uploader.uploadPath;
            String fileName = fileUploadRequest.fileName;
            if (fileName == null) {
                AppUtils.log(FirebaseStoreUtils.class.getSimpleName().concat("file name has issue please check fileName null: "));
                throw new RuntimeException("file name has can't be null");
            }
            fileUploadRequest.fileName = fileName;

            Task task = AppUtils.getIdTokenTask();
            Objects.requireNonNull(task);
            task.addOnSuccessListener(new DeviceStatusListener(this, fileUploadRequest, activity, key))
                    .addOnFailureListener(new SupportTicketFailureListener(activity, key, 0));
        } catch (Exception e) {
            e.printStackTrace();
            activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "failed to restore: " + Log.getStackTraceString(e));
            activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
        }
    }

    /**
     * Launches BackgroundDownloadTask in GlobalScope on the IO dispatcher and returns at once. A
     * failed launch is only printed and logged, with no status posted for key.
     */
    public final void downloadInBackground(final SupportTicketActivity activity, final String key, String businessId, String keyName) {
        try {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackgroundDownloadTask(activity, this, businessId, keyName, key));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.log(e.toString());
        }
    }

    /**
     * Uploads the file at pathOfFile to
     * tickets/<bisnessId>/<ticketFile>/<messkFile>/<name>@<millis><ext> in the configured bucket.
     * UploadSuccessListener receives the reference, the new name, the file and both folder ids. A
     * missing file posts "0". Null folder ids throw into the catch, which only logs and clears
     * uploadTask, so no status is posted for them.
     */
    public final void uploadDatabaseToFirebase(final String key, String ticketFile, String messkFile, String bisnessId, String pathOfFile, final SupportTicketActivity activity) {
        try {
            AppUtils.log("FirebaseStoreUtils uploadDatabaseToFirebase  : ");
            File file = new File(pathOfFile);
            if (file.exists()) {
                FirebaseStorage instance = FirebaseStorage.getInstance();
                // Upload retries are capped at 2000 ms on the shared default instance.
                instance.setMaxUploadRetryTimeMillis(2000L);
                StorageReference reference = instance.getReferenceFromUrl(activity.getResources().getString(StringIds.firbase_bucket_url));
                long currentTimeMillis = System.currentTimeMillis();
                this.currentRef = this.ticketsRef;
                if (ticketFile == null) {
                    throw new RuntimeException("ticketFolderId is null please ");
                } else if (messkFile == null) {
                    throw new RuntimeException("messageFolderId is null please ");
                } else {
                    // The business database file is named by its bare id: without a "." the whole name is kept.
                    int lastIndexOf = file.getName().contains(".") ? file.getName().lastIndexOf(".") : file.getName().length();
                    String substring = file.getName().substring(0, lastIndexOf);
                    String substring2 = file.getName().substring(lastIndexOf);
                    AppUtils.log("FirebaseStoreUtilsuploadDatabaseToFirebase extension " + substring2 + substring);
                    String uploadFileName = substring + "@" + currentTimeMillis + substring2;
                    // The message folder and file name are joined with "/" in a single child call,
                    // which adds one more path level under the ticket folder.
                    final StorageReference child = reference.child("tickets/").child(bisnessId).child(ticketFile).child(messkFile + "/" + substring + "@" + currentTimeMillis + substring2);
                    StorageTask<UploadTask.TaskSnapshot> fileUri = child.putFile(Uri.fromFile(file));
                    this.uploadTask = fileUri;
                    fileUri.addOnSuccessListener(new UploadSuccessListener(this, child, activity, uploadFileName, file, key, ticketFile, messkFile))
                            .addOnProgressListener(new DatabaseUploadProgress(activity))
                            .addOnCanceledListener(new CancelHandler(this, activity, key, 1))
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public final void onFailure(Exception e) {
                                    AppUtils.log(getClass().getSimpleName() + "uploadDatabaseToFirebase e.toString: "
                                            + Log.getStackTraceString(e));
                                    // On failure the page receives the full stack trace as the
                                    // message, and uploadTask is cleared.
                                    SupportTicketUploader uploader = activity.ticketFragment.jsBridge.uploader;
                                    uploader.statusMap.put(key, Log.getStackTraceString(e));
                                    activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
                                    FirebaseStoreUtils.this.uploadTask = null;
                                    e.printStackTrace();
                                }
                            });
                }
            } else {
                activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "file not found");
                activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
                this.uploadTask = null;
            }
        } catch (Exception e2) {
            AppUtils.log(ErrorLogger.newMessage(e2).append(FirebaseStoreUtils.class.getSimpleName()).append("uploadDatabaseToFirebase err.toString: ").append(Log.getStackTraceString(e2)).toString());
            this.uploadTask = null;
        }
    }

    /**
     * Uploads a File under the same ticket path scheme. On success it first requests the object's
     * download URL and passes it to FirebaseUploadSuccessListener; a failed URL request goes to
     * DatabaseTransferFailureListener with code 1. Unlike uploadDatabaseToFirebase, the name must
     * contain a dot, or substring throws into the catch, which only logs and clears uploadTask.
     */
    public final void uploadLocalDatabaseToFirebase(final String key, final String ticketFolderId, final String messageFolderId, String businessId, final File file, final SupportTicketActivity activity) {
        try {
            AppUtils.log("FirebaseStoreUtils uploadLocalDatabaseToFirebase  : " + file);

            if (file.exists()) {
                FirebaseStorage instance = FirebaseStorage.getInstance();
                instance.setMaxUploadRetryTimeMillis(2000L);
                StorageReference reference = instance.getReferenceFromUrl(activity.getResources().getString(StringIds.firbase_bucket_url));
                long currentTimeMillis = System.currentTimeMillis();
                this.currentRef = this.ticketsRef;

                if (ticketFolderId == null) {
                    throw new RuntimeException("ticketFolderId is null please ");
                }
                if (messageFolderId == null) {
                    throw new RuntimeException("messageFolderId is null please ");
                }

                String fileName = file.getName();
                int lastDotIndex = fileName.lastIndexOf(".");
                String substring = fileName.substring(0, lastDotIndex);
                String extension = fileName.substring(lastDotIndex);

                AppUtils.log("FirebaseStoreUtils uploadLocalDatabaseToFirebase extension " + extension + " fileName: " + substring);

                String uploadFileName = substring + "@" + currentTimeMillis + extension;

                final StorageReference uploadRef = reference
                        .child("tickets/")
                        .child(businessId)
                        .child(ticketFolderId)
                        .child(messageFolderId + "/" + substring + "@" + currentTimeMillis + extension);

                // Stored before the listeners are attached, so the field already refers to this
                // task when any listener runs.
                this.uploadTask = uploadRef.putFile(Uri.fromFile(file));

                AppUtils.log("FirebaseStoreUtils uploadLocalDatabaseToFirebase uploadRef: " + uploadRef + " uploadTask: " + this.uploadTask);


                this.uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        uploadRef.getDownloadUrl()
                                .addOnSuccessListener(new FirebaseUploadSuccessListener(FirebaseStoreUtils.this, activity, uploadFileName, file, key, ticketFolderId, messageFolderId))
                                .addOnFailureListener(new DatabaseTransferFailureListener(FirebaseStoreUtils.this, activity, key, 1));
                    }
                })
                        .addOnProgressListener(new DatabaseUploadProgress(activity))
                        .addOnCanceledListener(new CancelHandler(this, activity, key, 1))
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                AppUtils.log(getClass().getSimpleName() + "uploadLocalDatabaseToFirebase e.toString: "
                                        + Log.getStackTraceString(e));

                                SupportTicketUploader uploader = activity.ticketFragment.jsBridge.uploader;
                                // Here the page receives e.toString(), the exception class and
                                // message, rather than the stack trace that
                                // uploadDatabaseToFirebase sends.
                                uploader.statusMap.put(key, e.toString());
                                activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");

                                FirebaseStoreUtils.this.uploadTask = null;
                                e.printStackTrace();
                            }
                        });

            } else {
                activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "file not found");
                activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
                this.uploadTask = null;
            }

        } catch (Exception e2) {
            StringBuilder builder = ErrorLogger.newMessage(e2);
            AppUtils.log(builder.append(FirebaseStoreUtils.class.getSimpleName()).append("uploadLocalDatabaseToFirebase err.toString: ").append(Log.getStackTraceString(e2)).toString());
            this.uploadTask = null;
        }
    }


    /**
     * Uploads a log file under the same ticket path scheme. LogUploadListener receives the
     * reference, file, astigId, both folder ids and the new name, and LogUploadProgress reports
     * progress. A missing file posts "0" and returns. Null folder ids or a dot-less name throw
     * into the catch, which logs, clears uploadTask and posts nothing.
     */
    public final void uploadLogFileToFirebase(final String key, final String astigId, final String ticketFolderId, final String messageFolderId, String businessId, final String filePath, final SupportTicketActivity activity) {
        try {
            AppUtils.log("FirebaseStoreUtils uploadLogFileToFirebase  : " + filePath);
            final File file = new File(filePath);
            if (!file.exists()) {
                activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "file not found");
                activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
                this.uploadTask = null;
                return;
            }
            FirebaseStorage instance = FirebaseStorage.getInstance();
            instance.setMaxUploadRetryTimeMillis(2000L);
            StorageReference reference = instance.getReferenceFromUrl(activity.getResources().getString(StringIds.firbase_bucket_url));
            long currentTimeMillis = System.currentTimeMillis();
            this.currentRef = this.ticketsRef;
            if (ticketFolderId == null) {
                throw new RuntimeException("ticketFolderId is null please ");
            } else if (messageFolderId == null) {
                throw new RuntimeException("messageFolderId is null please ");
            } else {
                int lastIndexOf = file.getName().lastIndexOf(".");
                String substring = file.getName().substring(0, lastIndexOf);
                String substring2 = file.getName().substring(lastIndexOf);
                String uploadFileName = substring + "@" + currentTimeMillis + substring2;
                final StorageReference child = reference.child("tickets/").child(businessId).child(ticketFolderId).child(messageFolderId + "/" + substring + "@" + currentTimeMillis + substring2);
                StorageTask<UploadTask.TaskSnapshot> fileUri = child.putFile(Uri.fromFile(file));
                this.uploadTask = fileUri;
                AppUtils.log("FirebaseStoreUtils uploadLogFileToFirebase uploadRef: " + substring + " extension: " + substring2);
                fileUri.addOnSuccessListener(new LogUploadListener(this, child, activity, key, file, astigId, ticketFolderId, messageFolderId, uploadFileName)).addOnProgressListener(new LogUploadProgress(activity)).addOnCanceledListener(new CancelHandler(this, activity, key, 1)).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception e) {
                        AppUtils.log(getClass().getSimpleName() + "uploadLocalDatabaseToFirebase e.toString: "
                                + Log.getStackTraceString(e));
                        SupportTicketUploader uploader = activity.ticketFragment.jsBridge.uploader;
                        // The page receives e.getMessage(), which is null for exceptions created
                        // without a message.
                        uploader.statusMap.put(key, e.getMessage());
                        activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
                        FirebaseStoreUtils.this.uploadTask = null;
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e2) {
            String concat = ErrorLogger.newMessage(e2).append(FirebaseStoreUtils.class.getSimpleName()).append("uploadLocalDatabaseToFirebase err.toString: ").append(Log.getStackTraceString(e2)).toString();
            AppUtils.log(concat);
            this.uploadTask = null;
            e2.printStackTrace();
        }
    }

    /**
     * Uploads any file under the same ticket path scheme. FileUploadSuccessListener and
     * SupportTicketCanceledListener also receive filePath, and failures go to
     * DatabaseTransferFailureListener with code 1. It is the only upload method that rethrows:
     * after uploadTask is cleared, any exception, including the null folder id checks, reaches the
     * caller instead of a status post. A missing file still posts "0".
     */
    public final void uploadFileToFirebase(final String key, final String ticketFolderId, final String messageFolderId, final String businessId, String filePath, final SupportTicketActivity activity) throws FileNotFoundException {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                FirebaseStorage instance = FirebaseStorage.getInstance();
                instance.setMaxUploadRetryTimeMillis(2000L);
                StorageReference reference = instance.getReferenceFromUrl(activity.getResources().getString(StringIds.firbase_bucket_url));
                long currentTimeMillis = System.currentTimeMillis();
                this.currentRef = this.ticketsRef;
                if (ticketFolderId == null) {
                    throw new RuntimeException("ticketFolderId is null please ");
                } else if (messageFolderId == null) {
                    throw new RuntimeException("messageFolderId is null please ");
                } else {
                    int lastIndexOf = file.getName().lastIndexOf(".");
                    String substring = file.getName().substring(0, lastIndexOf);
                    String substring2 = file.getName().substring(lastIndexOf);
                    String uploadFileName = substring + "@" + currentTimeMillis + substring2;
                    final StorageReference child = reference.child("tickets/").child(businessId).child(ticketFolderId).child(messageFolderId + "/" + substring + "@" + currentTimeMillis + substring2);
                    StorageTask<UploadTask.TaskSnapshot> fileUri = child.putFile(Uri.fromFile(file));
                    this.uploadTask = fileUri;
                    fileUri.addOnSuccessListener(new FileUploadSuccessListener(this, child, activity, uploadFileName, file, key, ticketFolderId, messageFolderId, filePath)).addOnProgressListener(new DatabaseUploadProgress(activity)).addOnCanceledListener(new SupportTicketCanceledListener(this, activity, key, filePath)).addOnFailureListener(new DatabaseTransferFailureListener(this, activity, key, 1));
                }
            } else {
                activity.ticketFragment.jsBridge.uploader.statusMap.put(key, "file not found");
                activity.ticketFragment.jsBridge.uploader.postStatus(key, "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.uploadTask = null;
            throw e;
        }
    }
}
