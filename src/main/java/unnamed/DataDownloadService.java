/*
 * Downloads business restore files and owner attachments from Firebase Storage into app-private
 * folders. It decrypts a restored database backup with an AES key fetched through
 * BusinessRepository and swaps it in by renaming database files. The instance methods report
 * errors and completion through the activity's actionFragment bridge: a text result goes into the
 * bridge's results map under reqCode, then respondOnUi sends "1" or "0" with the same code.
 * Asynchronous work is handed to Firebase Task listeners built with the activity, reqCode and this
 * service. The static restore chain runs getEncryptionValue, then decryptRestoreFile, then
 * setupBusinessTask, then renameDatabase.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.bribebex.app.dbroom.itemmodels.EncryptionModel;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.gson.Gson;

import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import retrofit2.Response;

public final class DataDownloadService {
    /**
     * Raw list of AttachmentInfo entries, cast on read in downloadAttachmentAt. The reference is
     * final but its contents can change, and downloadAttachmentAt treats the current size as the
     * end of the run.
     */
    public final ArrayList list = new ArrayList<>();

    /**
     * Lists the files under tickets/<businessId>/restoreDb/database/ in Firebase Storage and hands
     * the listing to ListSuccessListener. A null businessId gives no reference and is reported as
     * failure "0" at once. Errors thrown while setting up the listing are reported to the page and
     * then rethrown to the caller.
     */
    public final void getDatabaseFile(MasterListWebAppActivity activity, String reqCode, String businessId) throws Exception {
        try {
            StorageReference refreshStorageRef;
            if (businessId != null) {
                refreshStorageRef = FirebaseStorage.getInstance().getReference().child("tickets/").child(businessId).child("restoreDb/")
                        .child("database/");
            } else {
                refreshStorageRef = null;
            }

            Objects.toString(refreshStorageRef);
            // Null here only when businessId was null; every bridge hop is null-checked, so a
            // missing fragment or handler just skips the report.
            if (refreshStorageRef == null) {
                if (activity != null) {
                    WebBridge webFormBridge = activity.actionFragment;
                    if (webFormBridge != null) {
                        WebAppBridge webAppBridge = webFormBridge.getActionHandler();
                        if (webAppBridge != null) {
                            Map resultMap = webAppBridge.results;
                            if (resultMap != null) resultMap.put(reqCode, "storage reference is empty");
                        }
                    }
                }
                if (activity != null) {
                    WebBridge webFormBridge = activity.actionFragment;
                    if (webFormBridge != null) {
                        WebAppBridge webAppBridge = webFormBridge.getActionHandler();
                        if (webAppBridge != null) webAppBridge.respondOnUi(reqCode, "0");
                    }
                }
            }

            // Listing is asynchronous, so this method returns once listeners are attached. A
            // listing failure goes to FailureHandler with code 0; success passes activity,
            // reqCode, this service and businessId to ListSuccessListener.
            if (refreshStorageRef != null) {
                Task listRef = refreshStorageRef.listAll();
                if (listRef != null) {
                    ListSuccessListener listSuccessListener = new ListSuccessListener(activity, reqCode, this, businessId);
                    Task onSuccessListener = listRef.addOnSuccessListener(listSuccessListener::invoke);
                    if (onSuccessListener != null) {
                        onSuccessListener.addOnFailureListener(new FailureHandler(this, activity, reqCode, 0));
                    }
                }
            }

        } catch (Exception e) {
            AppUtils.log("DataDownloadService getDatabaseFile listOfFile error: " + e.getMessage());
            e.printStackTrace();
            if (activity != null) {
                WebBridge webFormBridge = activity.actionFragment;
                if (webFormBridge != null) {
                    WebAppBridge webAppBridge = webFormBridge.getActionHandler();
                    if (webAppBridge != null) {
                        Map resultMap = webAppBridge.results;
                        if (resultMap != null) resultMap.put(reqCode, String.valueOf(e.getMessage()));
                    }
                }
            }

            if (activity != null) {
                WebBridge webFormBridge = activity.actionFragment;
                if (webFormBridge != null) {
                    WebAppBridge webAppBridge = webFormBridge.getActionHandler();
                    if (webAppBridge != null) webAppBridge.respondOnUi(reqCode, "0");
                }
            }
            // Rethrown after the page has been told, so the caller sees the failure as well.
            throw e;
        }
    }

    /**
     * Reports completion when index equals the list size: with 3 entries, index 3 stores "download
     * document complete" and sends "1". Any lower index starts the download of that entry. An
     * index past the end makes list.get throw, which is caught and reported as "download failed
     * error" with "0".
     */
    public final void downloadAttachmentAt(String reqCode, MasterListWebAppActivity activity, int index) {
        ArrayList list = this.list;
        try {
            if (index == list.size()) {
                WebBridge webFormBridge = activity.actionFragment;
                if (webFormBridge != null) {
                    WebAppBridge webAppBridge = webFormBridge.getActionHandler();
                    if (webAppBridge != null) {
                        HashMap<String, String> resultMap = webAppBridge.results;
                        if (resultMap != null) resultMap.put(reqCode, "download document complete");
                    }
                }
                WebBridge bridge = activity.actionFragment;
                if (bridge != null) {
                    WebAppBridge webAppBridge = bridge.getActionHandler();
                    if (webAppBridge != null) webAppBridge.respondOnUi(reqCode, "1");
                }
            } else {
                downloadDatabaseFile(index, (AttachmentInfo) list.get(index), activity, reqCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            WebBridge webFormBridge = activity.actionFragment;
            if (webFormBridge != null) {
                WebAppBridge webAppBridge = webFormBridge.getActionHandler();
                if (webAppBridge != null) {
                    HashMap resultMap = webAppBridge.results;
                    if (resultMap != null) resultMap.put(reqCode, "download failed error: " + e.getMessage());
                }
            }
            WebBridge bridge = activity.actionFragment;
            if (bridge != null) {
                WebAppBridge webAppBridge = bridge.getActionHandler();
                if (webAppBridge != null) webAppBridge.respondOnUi(reqCode, "0");
            }
        }
    }

    /**
     * Downloads one attachment into ownerAttachmentFolder beside the app's files directory, named
     * by its Firebase file name and fetched from its Firebase path under the bucket URL string
     * resource. The local file is created empty first, then filled by the storage download.
     * Success, failure, progress and cancel each go to their own listener class, and the success
     * listener also gets index.
     */
    public final void downloadDatabaseFile(int index, AttachmentInfo firebaseFiles, MasterListWebAppActivity activity, String reqCode) {
        try {
            Objects.toString(firebaseFiles);
            StorageTask downloadFile = null;
            String firebaseFileName = firebaseFiles != null ? firebaseFiles.getFirebaseFileName() : null;
            String firebaseFilePath = firebaseFiles != null ? firebaseFiles.getFirebaseFilePath() : null;
            File rootPath = activity.getFilesDir();
            String sourcePath = rootPath != null ? rootPath.getPath() : null;
            // Takes the parent of the files directory: "/data/user/0/pkg/files" gives
            // "/data/user/0/pkg", so the folder is "/data/user/0/pkg/ownerAttachmentFolder".
            String path = (sourcePath != null) ? sourcePath.substring(0, sourcePath.lastIndexOf("/")) : null;
            String databasesPath = path + "/ownerAttachmentFolder";
            File newpath = new File(databasesPath);
            // mkdir creates only the last folder; the exists check after it chooses between the
            // download and the "Issue while creating directory" report.
            if (!newpath.exists()) {
                newpath.mkdir();
            }
            if (newpath.exists()) {
                File localFile = (firebaseFileName != null) ? new File(newpath, firebaseFileName) : null;
                // Rejects a Firebase file name that resolves outside the attachment folder, such
                // as "../x". The exception is caught below and its toString is sent as the result.
                if (localFile != null && !isWithinFolder(newpath, localFile)) {
                    throw new IllegalArgumentException("invalid file name: " + firebaseFileName);
                }
                Boolean fileExists = localFile != null ? localFile.exists() : null;
                if (!fileExists) {
                    localFile.createNewFile();
                }

                if (localFile.exists()) {
                    FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
                    // Sets the retry window on the default FirebaseStorage instance, so it also
                    // applies to other transfers made through getInstance.
                    firebaseStorage.setMaxDownloadRetryTimeMillis(1000L);
                    Resources resources = activity.getResources();
                    String url;
                    StorageReference storageReference;
                    if (resources != null && (url = resources.getString(StringIds.firbase_bucket_url)) != null) {
                        storageReference = firebaseStorage.getReferenceFromUrl(url);
                    } else {
                        storageReference = null;
                    }
                    StorageReference storageChild = storageReference != null ? storageReference.child(firebaseFilePath) : null;
                    if (storageChild != null) {
                        downloadFile = storageChild.getFile(localFile);
                    }
                    DownloadSuccessHandler successListener = new DownloadSuccessHandler(activity, reqCode, this, firebaseFiles, index);
                    // Failure goes to FailureHandler with code 1 and cancel to CancelHandler with
                    // code 2. Progress updates go to ProgressTracker with this service.
                    StorageTask failureHandled = downloadFile.addOnSuccessListener(successListener::invoke)
                            .addOnFailureListener(new FailureHandler(this, activity, reqCode, 1));
                    ProgressTracker progressListener = new ProgressTracker(activity, this);
                    failureHandled.addOnProgressListener(progressListener::invoke)
                            .addOnCanceledListener(new CancelHandler(this, activity, reqCode, 2));
                } else {
                    WebBridge attachmentBridge = activity.actionFragment;
                    if (attachmentBridge != null) {
                        WebAppBridge attachmentAppBridge = attachmentBridge.getActionHandler();
                        if (attachmentAppBridge != null) {
                            HashMap<String, String> resultMap = attachmentAppBridge.results;
                            if (resultMap != null) resultMap.put(reqCode, "Issue while creating file ");
                        }
                    }

                    WebBridge attachmentWebBridge = activity.actionFragment;
                    if (attachmentWebBridge != null) {
                        WebAppBridge attachmentWebAppBridge = attachmentWebBridge.getActionHandler();
                        if (attachmentWebAppBridge != null) {
                            attachmentWebAppBridge.respondOnUi(reqCode, "0");
                        }
                    }
                }
            } else {
                WebBridge attachmentBridge = activity.actionFragment;
                if (attachmentBridge != null) {
                    WebAppBridge attachmentAppBridge = attachmentBridge.getActionHandler();
                    if (attachmentAppBridge != null) {
                        HashMap<String, String> resultMap = attachmentAppBridge.results;
                        if (resultMap != null) resultMap.put(reqCode, "Issue while creating directory ");
                    }
                }

                WebBridge attachmentWebBridge = activity.actionFragment;
                if (attachmentWebBridge != null) {
                    WebAppBridge attachmentWebAppBridge = attachmentWebBridge.getActionHandler();
                    if (attachmentWebAppBridge != null) {
                        attachmentWebAppBridge.respondOnUi(reqCode, "0");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            WebBridge attachmentBridge = activity.actionFragment;
            if (attachmentBridge != null) {
                WebAppBridge attachmentAppBridge = attachmentBridge.getActionHandler();
                if (attachmentAppBridge != null) {
                    HashMap<String, String> resultsMap = attachmentAppBridge.results;
                    if (resultsMap != null) {
                        resultsMap.put(reqCode, e.toString());
                    }
                }
            }

            WebBridge webBridge = activity.actionFragment;
            if (webBridge != null) {
                WebAppBridge webUiAppBridge = webBridge.getActionHandler();
                if (webUiAppBridge != null) {
                    webUiAppBridge.respondOnUi(reqCode, "0");
                }
            }

            SqlBuilder.logError("DataDownloadService downloadDatabaseFile exception : ", e.getMessage());
        }
    }

    /**
     * Decrypts the backup named by restoreBusiness.fileName in the databases folder and writes it
     * as "<name>_new" in the same folder. It then deletes the encrypted file and swaps the new one
     * in with setupBusinessTask. Returns whether the decrypted file existed after writing; a
     * failed swap throws instead.
     */
    public static boolean decryptRestoreFile(FileUploadRequest restoreBusiness, MasterListWebAppActivity activity, String key) throws Exception {
        try {
            String sourcePath = activity.getFilesDir().getPath();
            int lastSlash = sourcePath.lastIndexOf("/");
            boolean restored = false;
            String path = sourcePath.substring(0, lastSlash);
            // Built from the files directory's parent, so "/data/user/0/pkg/files" gives
            // "/data/user/0/pkg/databases". newDatabasesPath cuts and re-adds the same last
            // segment, so it names that same folder.
            String databasesPath = path.concat("/databases");
            String parentPath = databasesPath.substring(0, databasesPath.lastIndexOf("/"));
            String newDatabasesPath = parentPath.concat("/databases");

            File folder = new File(databasesPath);
            if (!folder.exists()) {
                folder.mkdir();
            }

            String newDatabaseName;
            if (folder.exists()) {
                String fileName = restoreBusiness.fileName;
                File file = new File(folder, fileName);
                if (!isWithinFolder(folder, file)) {
                    throw new IllegalArgumentException("invalid file name: " + fileName);
                }
                if (!file.exists()) {
                    file.createNewFile();
                }

                // An empty or just-created file leaves newDatabaseName null, which
                // setupBusinessTask cannot rename, so the method ends with its RuntimeException.
                if (file.length() > 0) {
                    String name = file.getName();
                    // The database name is the part before the last '_': "biz42_backup" gives
                    // "biz42" and output "biz42_new". A name without '_' makes substring throw,
                    // and that is logged and rethrown.
                    int separatorIndex = name.lastIndexOf("_");
                    String fullName = file.getName();
                    String databaseName = fullName.substring(0, separatorIndex);
                    String newDatabaseFilePath = newDatabasesPath + "/" + databaseName + "_new";
                    newDatabaseName = databaseName.concat("_new");

                    // decrypt the downloaded backup into "<name>_new" next to the app's databases
                    try (FileInputStream fis = new FileInputStream(file);
                         FileOutputStream fos = new FileOutputStream(newDatabaseFilePath)) {
                    // The key's UTF-8 bytes become the AES key, so the key text must encode to 16,
                    // 24 or 32 bytes or cipher.init throws InvalidKeyException.
                    byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                    Cipher cipher = Cipher.getInstance("AES");
                    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                    CipherInputStream cis = new CipherInputStream(fis, cipher);
                    byte[] buffer = new byte[1024];
                    // Copies in 1024-byte chunks until read returns -1; CipherInputStream decrypts
                    // as it reads.
                    while (true) {
                        int read = cis.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fos.write(buffer, 0, read);
                    }
                    fos.close();
                    cis.close();
                    }
                    // Checked before the encrypted download is deleted; this value is returned if
                    // the swap succeeds.
                    restored = new File(newDatabaseFilePath).exists();
                    if (file.exists()) {
                        file.delete();
                    }
                } else {
                    newDatabaseName = null;
                }
            } else {
                newDatabaseName = null;
            }

            // businessId names the database to replace. A false result, for example from a null
            // newDatabaseName, becomes a RuntimeException that the catch logs and rethrows.
            if (!setupBusinessTask(activity, restoreBusiness.businessId, newDatabaseName)) {
                throw new RuntimeException("setupBusinessTask failed");
            }
            return restored;
        } catch (Exception e) {
            e.printStackTrace();
            SqlBuilder.logError("DataDownloadService decryptFirebaseRestoreFile error: ", e.getMessage());
            throw e;
        }
    }

    /**
     * Compares canonical paths, which resolves ".." and symbolic links. Appending the separator
     * keeps a sibling such as "/a/databases2/x" from matching the folder "/a/databases".
     */
    private static boolean isWithinFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
    }

    /**
     * An owner's database, gunzipped by RestoreBusinessTask: the header names the data key that
     * decrypts it into the business's place.
     */
    public static boolean restoreDecryptedBusiness(String businessId, String header, FileUploadRequest restoreBusiness, MasterListWebAppActivity activity) {
        // header goes in as getEncryptionValue's restoredDBName, the first argument passed to
        // getEncryptionKey.
        return getEncryptionValue(header, businessId, restoreBusiness, activity);
    }

    /**
     * Closes the open database for databaseName before renaming its file. It then renames that
     * file to "_old" and renames the new file to newDatabaseName without its last '_' part, so
     * "biz42_new" becomes "biz42". If that second rename fails, "_old" is renamed back; the second
     * rename's outcome is the result.
     */
    public static boolean setupBusinessTask(MasterListWebAppActivity activity, String databaseName, String newDatabaseName) throws Exception {
        try {
            BusinessRepository.getInstance().closeDatabase(databaseName);
            String newDatabaseNameSub = null;
            Number index;
            if (newDatabaseName != null) {
                index = newDatabaseName.lastIndexOf("_");
            } else {
                index = null;
            }
            if (index != null) {
                newDatabaseNameSub = newDatabaseName.substring(0, index.intValue());
            }

            // keep the current database as "_old" so it can be put back if the swap fails
            renameDatabase(activity, databaseName, databaseName + "_old");
            boolean newDbStatus = renameDatabase(activity, newDatabaseName, newDatabaseNameSub);
            if (!newDbStatus) {
                renameDatabase(activity, databaseName + "_old", databaseName);
            }
            return newDbStatus;
        } catch (Exception e) {
            e.printStackTrace();
            SqlBuilder.logError("DataDownloadService setupBusinessTask error: ", e.getMessage());
            throw e;
        }
    }

    /**
     * Renames the file that getDatabasePath resolves for currentDatabasePath to newBusinessId in
     * the same folder. It returns false without renaming when newBusinessId is null, the file is
     * missing or an exception is caught; otherwise it returns File.renameTo's result.
     */
    public static boolean renameDatabase(Context context, String currentDatabasePath, String newBusinessId) {
        if (newBusinessId != null) {
            try {
                File currentDB = context.getDatabasePath(currentDatabasePath);

                if (currentDB.exists()) {
                    File newDB = new File(currentDB.getParentFile(), newBusinessId);
                    newDB.exists();
                    if (currentDB.exists()) {
                        return currentDB.renameTo(newDB);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                SqlBuilder.logError("DataDownloadService renameDatabase error: ", e.getMessage());
            }
        }

        return false;
    }

    /**
     * Fetches the data key for restoredDBName and decrypts the restore file with it. Owner mode
     * asks with the businessId argument, otherwise with the request's businessId. An unsuccessful
     * response or no key gives false without decrypting. Any exception, including one rethrown by
     * decryptRestoreFile, is logged and turned into false.
     */
    public static boolean getEncryptionValue(String restoredDBName, String businessId, FileUploadRequest restoreBusiness, MasterListWebAppActivity activity) {
        boolean status = false;
        try {
            Response encryptionResp;
            if (AppUtils.isOwnerMode(activity)) {
                BusinessRepository.getInstance();
                encryptionResp = BusinessRepository.getEncryptionKey(restoredDBName, businessId);
            } else {
                // an accountant asks for the key of the owner's business
                BusinessRepository.getInstance();
                String requestBusinessId = restoreBusiness.businessId;
                encryptionResp = BusinessRepository.getEncryptionKey(restoredDBName, requestBusinessId);
            }

            String key;
            if (encryptionResp != null && encryptionResp.isSuccessful()) {
                // The raw body is serialized with Gson and parsed back, mapping its JSON fields
                // onto EncryptionModel.
                JSONObject jsonObject = new JSONObject(new Gson().toJson(encryptionResp.body()));
                EncryptionModel encryptionModel = new Gson().fromJson(jsonObject.toString(), EncryptionModel.class);
                if (encryptionModel != null) {
                    key = encryptionModel.getKeyValue();
                } else {
                    key = null;
                }
            } else {
                key = null;
            }

            return key != null ? decryptRestoreFile(restoreBusiness, activity, key) : status;
        } catch (Exception e) {
            e.printStackTrace();
            SqlBuilder.logError("DataDownloadService getEncryptionValue error: ", e.getMessage());
            return false;
        }
    }

    public final void restoreFirebaseBusiness(FileUploadRequest request, MasterListWebAppActivity activity, String reqCode) {
        try {
            new Gson().toJson(request);
            String beforeFileName = request.fileName;
            // A name without '.' gives index -1, so substring throws and the catch reports "failed
            // to restore". A base name without '@' is kept whole by split.
            int extensionIndex = beforeFileName.lastIndexOf(".");
            String beforeFileStr = beforeFileName.substring(0, extensionIndex);
            String afterFileStr = beforeFileName.substring(extensionIndex);
            // drop everything after '@' in the base name, keeping the extension
            String restoredFileName = request.fileName = beforeFileStr.split("@", 2)[0] + afterFileStr;
            Task task = AppUtils.getIdTokenTask();
            Objects.requireNonNull(task);
            RestoreSuccessListener restoreSuccessListener = new RestoreSuccessListener(activity, reqCode, request, this, restoredFileName);
            task.addOnSuccessListener(restoreSuccessListener::invoke).addOnFailureListener(new FailureCallbackRouter(activity, reqCode, 2));
        } catch (Exception e) {
            e.printStackTrace();
            SqlBuilder.logError("DataDownloadService restoreFirebaseBusiness error: ", e.getMessage());

            // Unlike the other handlers, this one sends the full stack trace text as the result.
            HashMap resultsMap = activity.actionFragment.getActionHandler().results;
            resultsMap.put(reqCode, "failed to restore: " + Log.getStackTraceString(e));
            activity.actionFragment.getActionHandler().respondOnUi(reqCode, "0");
        }
    }
}
