/*
 * Wraps a Drive client limited to the app-data space to list, find, create, download, trash and
 * delete backup files, and adds local cleanup of SQLite side files and compressed files in the
 * app's databases directory. Drive lookups share one path: a business folder is found by name, its
 * databases, logs and logo subfolders are gathered into a FolderListing, and each subfolder's
 * matching children are copied into trimmed File objects. The listing methods, except findChild,
 * page with nextPageToken until none is returned. The running flag and
 * BackupState.consecutiveRunning gate startFullInstantBackup; stopBackup and reset clear them.
 * Business profile sync builds a JSON body and reports each outcome through
 * BackupState.reportStatus.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import kotlinx.coroutines.Dispatchers;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import android.content.Context;

import com.bribebex.app.Application;
import com.bribebex.app.backup.serviceutils.BackgroundBackupService;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DriveServiceHelper {
    /**
     * Every instance method and every static helper that takes a DriveServiceHelper sends its
     * requests through this client.
     */
    public final Drive drive;
    /**
     * Set to true only by stopBackup. Neither reset nor startFullInstantBackup reads or clears it.
     */
    public boolean stopped;
    /**
     * While true, startFullInstantBackup launches nothing. Both stopBackup and reset set it back
     * to false.
     */
    public boolean running;
    /**
     * Per-run objects that reset drops together with running.
     */
    public BackupCallback backupCallback;
    public UploadTracker uploadTracker;
    public boolean cancelled = false;
    public BackupSession backupSession;
    /**
     * Static, so each buildDriveClient call replaces the credential shared by every instance.
     */
    public static GoogleAccountCredential credential;

    public DriveServiceHelper(Drive drive) {
        this.drive = drive;
    }
    /**
     * Deletes files matching the given suffixes within the database directory.
     *
     * @param context The context used to access the file system.
     * @param dbName The name of the database to delete files for.
     * @throws Exception If an error occurs during file deletion.
     */
    public static void deleteFilesWithSuffix(Context context, String dbName) throws Exception {
        // Append suffixes to the database name for file matching
        String dbNameWithWalSuffix = SqlBuilder.concat(dbName, "-wal");
        // Each suffixed name is matched against the whole file name, so files such as name-wal and
        // name-shm next to the database are caught.
        String dbNameWithShmSuffix = SqlBuilder.concat(dbName, "-shm");
        // No dash here: for a database named mydb, the third name matched is mydbold.
        String dbNameWithOldSuffix = SqlBuilder.concat(dbName, "old");

        // Get the parent folder path of the database directory
        String filesPath = context.getFilesDir().getPath();
        // The databases directory sits beside files: for /data/user/0/pkg/files, cutting at the
        // last slash gives /data/user/0/pkg, then /data/user/0/pkg/databases. A path with no slash
        // makes substring throw, and the exception leaves this method.
        int folderNameIndex = filesPath.lastIndexOf("/");
        String parentFolder = filesPath.substring(0, folderNameIndex);
        String databasePath = parentFolder + "/databases";

        // Get the directory containing the database files
        File databaseDir = new File(databasePath);
        ArrayList<File> fileArray = new ArrayList<>();

        // List files in the database directory
        File[] files = databaseDir.listFiles();
        // listFiles returns null when the directory is missing or cannot be read, which leaves
        // nothing to delete.
        if (files != null) {
            for (File inFile : files) {
                String path = inFile.getPath();
                if (path != null) {
                    // Check if the file path matches any of the suffixes
                    if (inFile.getName().equals(dbNameWithWalSuffix) || inFile.getName().equals(dbNameWithShmSuffix) || inFile.getName().equals(dbNameWithOldSuffix)) {
                        if (!path.equalsIgnoreCase("")) {
                            fileArray.add(inFile);
                        }
                    }
                }
            }
        }

        // Delete the identified files
        if (fileArray.size() > 0) {
            for (int i = 0; i < fileArray.size(); i++) {
                fileArray.get(i).delete();
            }
        }
    }

    /**
     * Deletes stale database files matching certain criteria within the database directory.
     *
     * @param context The context used to access the file system.
     */
    public static void deleteStaleDatabaseFiles(Context context) {
        try {
            // Get the parent folder path of the database directory
            String filesPath = context.getFilesDir().getPath();
            // Derives the databases directory the same way as deleteFilesWithSuffix.
            int folderNameIndex = filesPath.lastIndexOf("/");
            String parentFolder = filesPath.substring(0, folderNameIndex);
            String databasePath = parentFolder + "/databases";

            // Get the directory containing the database files
            File databaseDir = new File(databasePath);
            ArrayList<File> fileArray = new ArrayList<>();

            // List files in the database directory
            File[] files = databaseDir.listFiles();
            // Every entry whose path contains .gz anywhere is collected, whichever database it
            // belongs to; for example both a.db.gz and b_Log.gz go.
            if (files != null) {
                for (File inFile : files) {
                    String path = inFile.getPath();
                    Objects.requireNonNull(path);
                    if (!path.contains("workdb") && !path.contains("_")) {
                        path.equalsIgnoreCase("");
                    }
                    // Only compressed files that still exist are collected
                    if (path.contains(".gz") && inFile.exists()) {
                        fileArray.add(inFile);
                    }
                }
            }

            // Delete the identified files
            if (fileArray.size() > 0) {
                for (int i = 0; i < fileArray.size(); i++) {
                    fileArray.get(i).delete();
                }
            }
        } catch (Exception e) {
            // Any failure, such as a files path with no slash making substring throw, is printed
            // and swallowed, so callers get no exception from this method.
            e.printStackTrace();
        }
    }
    /**
     * Refreshes the activity's last signed-in account and its Drive helper. Only when the network
     * is up and the helper is non-null does it launch SelectAccountTask with argument 1 on the IO
     * dispatcher in GlobalScope, so the task is not tied to the activity's lifecycle.
     */
    public static void refreshSignedInAccount(MasterListWebAppActivity masterActivity) {
        AppUtils.log("MasterActivity Select Account deletePrintLogoFileFromDrive activity: ");
        masterActivity.lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(masterActivity);
        masterActivity.accountManager = masterActivity.accountSession.getDriveHelper(masterActivity);

        // Check network status and account manager availability
        if (AppUtils.isNetworkAvailable(masterActivity.getApplicationContext()) && masterActivity.accountManager != null) {
            // Launch coroutine on IO thread for selecting account
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectAccountTask(masterActivity, 1));
        }
    }

    /**
     * Builds a Drive client for the signed-in account with only the app-data scope, so it reaches
     * only the hidden app data folder. It also replaces the shared static credential. The root URL
     * is read from DRIVE_ROOT_URL in pref_data and falls back to the library default.
     */
    public static Drive buildDriveClient(Context masterActivity, GoogleSignInAccount googleSignInAccount, String appName) {
        // Create credentials with required scopes
        credential = GoogleAccountCredential.usingOAuth2(
                masterActivity, Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
        credential.setSelectedAccount(googleSignInAccount.getAccount());

        // Build the Drive client
        return new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setApplicationName(appName)
                .setRootUrl(masterActivity.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                        .getString("DRIVE_ROOT_URL", Drive.DEFAULT_ROOT_URL))
                .build();
    }

    /**
     * Returns null instead of throwing when data is not a JSON object, so listDataFiles treats an
     * unparsable description like a missing one.
     */
    public static JSONObject parseJson(String data) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Deletes the file by id for good rather than moving it to trash. An IOException, for example
     * for an id that no longer exists, is printed and swallowed, so loops calling this go on with
     * the next file.
     */
    public final void deleteFile(String fileIdToDelete) {
        try {
            AppUtils.log("Business Restore deleteFolderFile fileIdToDelete : " + fileIdToDelete);
            drive.files().delete(fileIdToDelete).execute();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Prunes backups of dbName found by getDataFilesForRestore. Without forceDelete, files at
     * least three days old are collected by modified time, and once more than five are collected,
     * all but the five newest are deleted. With forceDelete, every match at least one day old is
     * deleted on the spot. Any listed file whose name contains _Log.gz is moved to trash when it
     * is not trashed already.
     */
    public final void deleteOldBackups(String dbName, Date currentDate, boolean forceDelete, String deviceInfoIdFile) {
        // Keys are modified times in milliseconds, so iteration runs oldest first. Two files with
        // the same time keep only the id seen last.
        TreeMap<Long, String> dataDriveId = new TreeMap<>();


        try {
            AppUtils.log(" deleteOldDbFileAndTempFiles deleted main db clearData  : " + forceDelete + " currentDate " + currentDate);

            ArrayList<com.google.api.services.drive.model.File> allFiles = getDataFilesForRestore(dbName);

            if (!CollectionUtils.isEmpty(allFiles)) {
                for (com.google.api.services.drive.model.File currentDriveFile : allFiles) {
                    if (Objects.requireNonNull(currentDriveFile.getName()).contains(dbName) && currentDriveFile.getModifiedTime() != null) {
                        // Day difference as DateUtils.differenceIn computes it, cut to int. A
                        // difference of 4 qualifies in both modes; a difference of 2 qualifies
                        // only with forceDelete; 0 never qualifies.
                        int diff = (int) DateUtils.differenceIn(currentDate.getTime(), currentDriveFile.getModifiedTime().getValue(), DateUtils.DateUnit.DAY);
                        if (diff >= 3 && currentDriveFile.getId() != null && !forceDelete) {
                            dataDriveId.put(currentDriveFile.getModifiedTime().getValue(), currentDriveFile.getId());
                        } else if (diff > 0 && currentDriveFile.getId() != null && forceDelete) {

                            deleteFile(currentDriveFile.getId());
                            AppUtils.log(" deleteOldDbFileAndTempFiles deleted main db clearData  : " + forceDelete + " currentDate " + currentDate + " dataFile " + new Gson().toJson(currentDriveFile));

                        }
                        if (!forceDelete) {
                            int size = dataDriveId.size();
                            if (size > 5) {
                                int count = 1;

                                // Keep the five newest backups, delete the older ones
                                for (Map.Entry<Long, String> entry : dataDriveId.entrySet()) {
                                    // With 7 entries, count runs from 1 to 7 and size minus count
                                    // goes 6, 5, 4 and so on. The test passes for count 1 and 2,
                                    // so the two oldest are deleted and the five newest remain.
                                    if (size - count >= 5) {
                                        String driveFileId = entry.getValue();
                                        if (driveFileId != null) {
                                            deleteFile(driveFileId);
                                        }

                                    }
                                    count++;
                                }


                            }
                        }
                    }

                    // Checked for every listed file, not only those matching dbName. Log files are
                    // trashed through an update that sets trashed to true, which leaves them
                    // recoverable.
                    if (currentDriveFile.getName().contains("_Log.gz")) {
                        // getTrashed may be null, and Boolean.TRUE.equals treats that as not
                        // trashed.
                        if (currentDriveFile.getId() != null && !Boolean.TRUE.equals(currentDriveFile.getTrashed())) {
                            String type = currentDriveFile.getId();

                            try {
                                com.google.api.services.drive.model.File body = new com.google.api.services.drive.model.File();
                                body.setTrashed(Boolean.TRUE);
                                drive.files()
                                        .update(type, body)
                                        .execute();

                            } catch (IOException e) {
                                e.printStackTrace();
                                e.getMessage();
                            }

                        }
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Collects files for fileName from every folder of that name. First, every databases, logs and
     * logo subfolder goes into one FolderListing. Then each subfolder's matches from listDataFiles
     * are appended in the order databases, logs, logo. Errors are printed and rethrown.
     */
    public final ArrayList<com.google.api.services.drive.model.File> getDataFilesForRestore(String fileName) throws IOException, JSONException {

        ArrayList<com.google.api.services.drive.model.File> dataFileList = new ArrayList<>();
        try {
            // One FolderListing builds up subfolders across all business folders with that name.
            // Its lists stay null when nothing of that kind was found, hence the null checks
            // below.
            FolderListing folderList = new FolderListing();
            ArrayList<com.google.api.services.drive.model.File> businessList = getBusinessFolders(fileName);
            if (!CollectionUtils.isEmpty(businessList)) {
                for (com.google.api.services.drive.model.File businessFolder : businessList) {
                    collectSubFolders(businessFolder.getId(), folderList);
                }
            }

            if (folderList.getDatabases() != null && !CollectionUtils.isEmpty(folderList.getDatabases())) {
                for (com.google.api.services.drive.model.File databaseFolder : folderList.getDatabases()) {
                    ArrayList<com.google.api.services.drive.model.File> dataFileToRestoreList = listDataFiles(fileName, databaseFolder.getId());
                    if (!CollectionUtils.isEmpty(dataFileToRestoreList)) {
                        dataFileList.addAll(dataFileToRestoreList);
                    }
                }
            }
            if (folderList.getLogs() != null && !CollectionUtils.isEmpty(folderList.getLogs())) {
                for (com.google.api.services.drive.model.File logFolder : folderList.getLogs()) {
                    ArrayList<com.google.api.services.drive.model.File> dataFileList2 = listDataFiles(fileName, logFolder.getId());
                    if (!CollectionUtils.isEmpty(dataFileList2)) {
                        dataFileList.addAll(dataFileList2);
                    }
                }
            }
            if (folderList.getLogo() != null && !CollectionUtils.isEmpty(folderList.getLogo())) {
                for (com.google.api.services.drive.model.File logoFolder : folderList.getLogo()) {
                    ArrayList<com.google.api.services.drive.model.File> dataFileList3 = listDataFiles(fileName, logoFolder.getId());
                    if (!CollectionUtils.isEmpty(dataFileList3)) {
                        dataFileList.addAll(dataFileList3);
                    }
                }
            }

            return dataFileList;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;

        }

    }
    /**
     * Same walk as getDataFilesForRestore, except that each subfolder's children are read through
     * listAllDataFiles.
     */
    public final ArrayList<com.google.api.services.drive.model.File> getAllDataFilesForRestore(String fileName) throws IOException, JSONException {

        ArrayList<com.google.api.services.drive.model.File> dataFileList = new ArrayList<>();
        try {
            FolderListing folderList = new FolderListing();
            ArrayList<com.google.api.services.drive.model.File> businessList = getBusinessFolders(fileName);
            if (!CollectionUtils.isEmpty(businessList)) {
                for (com.google.api.services.drive.model.File businessFolder : businessList) {
                    collectSubFolders(businessFolder.getId(), folderList);
                }
            }

            if (folderList.getDatabases() != null && !CollectionUtils.isEmpty(folderList.getDatabases())) {
                for (com.google.api.services.drive.model.File databaseFolder : folderList.getDatabases()) {
                    ArrayList<com.google.api.services.drive.model.File> dataFileToRestoreList = listAllDataFiles(fileName, databaseFolder.getId());
                    if (!CollectionUtils.isEmpty(dataFileToRestoreList)) {
                        dataFileList.addAll(dataFileToRestoreList);
                    }
                }
            }
            if (folderList.getLogs() != null && !CollectionUtils.isEmpty(folderList.getLogs())) {
                for (com.google.api.services.drive.model.File logFolder : folderList.getLogs()) {
                    ArrayList<com.google.api.services.drive.model.File> dataFileList2 = listAllDataFiles(fileName, logFolder.getId());
                    if (!CollectionUtils.isEmpty(dataFileList2)) {
                        dataFileList.addAll(dataFileList2);
                    }
                }
            }
            if (folderList.getLogo() != null && !CollectionUtils.isEmpty(folderList.getLogo())) {
                for (com.google.api.services.drive.model.File logoFolder : folderList.getLogo()) {
                    ArrayList<com.google.api.services.drive.model.File> dataFileList3 = listAllDataFiles(fileName, logoFolder.getId());
                    if (!CollectionUtils.isEmpty(dataFileList3)) {
                        dataFileList.addAll(dataFileList3);
                    }
                }
            }

            return dataFileList;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;

        }

    }

    /**
     * Pages through app-data folders named businessId, newest created first, and returns copies
     * that hold only id and name. After the name test in the Drive query, equalsIgnoreCase on each
     * result keeps the names that match while ignoring case.
     */
    public final ArrayList<com.google.api.services.drive.model.File> getBusinessFolders(String businessId) throws IOException {
        ArrayList<com.google.api.services.drive.model.File> businessList = new ArrayList<>();
        String nextPageToken = null;
        // The first request goes out with a null page token, and the loop ends when a response
        // carries no nextPageToken.
        do {
            FileList response = drive.files().list()
                    .setSpaces("appDataFolder")
                    .setQ("mimeType = 'application/vnd.google-apps.folder' and name = '" + businessId + "' ")
                    .setFields("nextPageToken, files(id,name,size,createdTime,modifiedTime,starred,mimeType,parents,description)").setPageToken(nextPageToken)
                    .setOrderBy("createdTime desc")
                    .execute();
            if (response != null) {
                List<com.google.api.services.drive.model.File> resultFileList = response.getFiles();
                for (com.google.api.services.drive.model.File file : resultFileList) {
                    if (file.getName().equalsIgnoreCase(businessId)) {
                        com.google.api.services.drive.model.File driveFile = new com.google.api.services.drive.model.File();
                        driveFile.setId(file.getId());
                        driveFile.setName(file.getName());
                        businessList.add(driveFile);

                    }
                }
                nextPageToken = response.getNextPageToken();
                AppUtils.log("getBusinessFolderList businessList  " + new Gson().toJson(response.getFiles()) + " nextPageToken: " + nextPageToken);
            }

        } while (nextPageToken != null);

        return businessList;
    }

    /**
     * Pages through the direct children of folderId. Those named databases, logs or logo, ignoring
     * case, go into the matching list of folderList and are appended after entries from earlier
     * calls. Other children are skipped.
     */
    public final void collectSubFolders(String folderId, FolderListing folderList) throws IOException {

        try {
            ArrayList<com.google.api.services.drive.model.File> databaseList = new ArrayList<>();
            ArrayList<com.google.api.services.drive.model.File> logList = new ArrayList<>();
            ArrayList<com.google.api.services.drive.model.File> logoList = new ArrayList<>();
            String nextPageToken = null;
            do {
                FileList response = drive.files().list()
                        .setSpaces("appDataFolder")
                        .setQ("'" + folderId + "' in parents ")
                        .setFields("nextPageToken, files(id,name,size,createdTime,modifiedTime,starred,mimeType,parents,description)").setPageToken(nextPageToken)
                        .setOrderBy("createdTime desc")
                        .execute();
                if (response != null) {
                    List<com.google.api.services.drive.model.File> resultFileList = response.getFiles();
                    for (com.google.api.services.drive.model.File file : resultFileList) {
                        // A child counts only under the first name it matches, so each copy lands
                        // in exactly one of the three lists.
                        if (file.getName().equalsIgnoreCase("databases") || file.getName().equalsIgnoreCase("logs") || file.getName().equalsIgnoreCase("logo")) {
                            com.google.api.services.drive.model.File driveFile = new com.google.api.services.drive.model.File();
                            driveFile.setId(file.getId());
                            driveFile.setName(file.getName());

                            if (file.getName().equalsIgnoreCase("databases")) {
                                databaseList.add(driveFile);
                            } else if (file.getName().equalsIgnoreCase("logs")) {
                                logList.add(driveFile);
                            } else if (file.getName().equalsIgnoreCase("logo")) {
                                logoList.add(driveFile);
                            }

                        }
                    }
                    nextPageToken = response.getNextPageToken();
                    AppUtils.log("Business Restore getBusinessSubFolderList fileList  " + new Gson().toJson(response.getFiles()) + " nextPageToken: " + nextPageToken);
                }

            } while (nextPageToken != null);
            // Results are merged only after every page has been read, so a failure while paging
            // leaves folderList unchanged before the exception is rethrown.
            if (!CollectionUtils.isEmpty(databaseList)) {
                if (folderList.getDatabases() != null) {
                    folderList.getDatabases().addAll(databaseList);
                } else {
                    // Lists are created on first use, so a kind never found stays null in
                    // folderList.
                    folderList.setDatabases(new ArrayList<>());
                    folderList.getDatabases().addAll(databaseList);
                }
            }
            if (!CollectionUtils.isEmpty(logList)) {
                if (folderList.getLogs() != null) {
                    folderList.getLogs().addAll(logList);
                } else {
                    folderList.setLogs(new ArrayList<>());
                    folderList.getLogs().addAll(logList);
                }
            }
            if (!CollectionUtils.isEmpty(logoList)) {
                if (folderList.getLogo() != null) {
                    folderList.getLogo().addAll(logoList);
                } else {
                    folderList.setLogo(new ArrayList<>());
                    folderList.getLogo().addAll(logoList);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Pages through the direct children of folderId and keeps names that contain businessId,
     * _Log.gz or businessLogo.gz. Each is copied with parent, description, trashed, size and
     * times. A name containing businessId is also screened by its JSON description: dropped only
     * when autoDelete is false, and kept when the description is missing, is not JSON, lacks
     * autoDelete, or has it true.
     */
    public final ArrayList<com.google.api.services.drive.model.File> listDataFiles(String businessId, String folderId) throws IOException, JSONException {
        ArrayList<com.google.api.services.drive.model.File> databaseList = new ArrayList<>();
        String nextPageToken = null;
        do {
            FileList response = drive.files().list()
                    .setSpaces("appDataFolder")
                    .setQ("'" + folderId + "' in parents ")
                    .setFields("nextPageToken, files(id,name,size,createdTime,modifiedTime,starred,mimeType,parents,description,trashed)").setPageToken(nextPageToken)
                    .setOrderBy("createdTime desc")
                    .execute();
            if (response != null) {
                for (com.google.api.services.drive.model.File file : response.getFiles()) {
                    // Substring tests, so a businessId that appears inside a longer name also
                    // matches.
                    if (file.getName().contains(businessId) || file.getName().contains("_Log.gz") || file.getName().contains("businessLogo.gz")) {
                        com.google.api.services.drive.model.File driveFile = new com.google.api.services.drive.model.File();
                        driveFile.setId(file.getId());
                        driveFile.setName(file.getName());
                        driveFile.setMimeType(file.getMimeType());
                        // set stores the first listed parent under an extra parentId key on the
                        // returned object. It reads getParents directly, so a child listed without
                        // parents makes this line throw out of the method.
                        driveFile.set("parentId", file.getParents().get(0));
                        driveFile.setDescription(file.getDescription());
                        file.getTrashed();
                        if (file.getTrashed() != null) {
                            driveFile.setTrashed(file.getTrashed());
                        }
                        if (file.getSize() != null) {
                            driveFile.setSize(file.getSize());
                        }

                        driveFile.setCreatedTime(file.getCreatedTime());
                        driveFile.setModifiedTime(file.getModifiedTime());

                        // For example, a description of {"autoDelete":false} drops the file.
                        // {"autoDelete":true,"businessName":"Shop"} keeps it and copies Shop into
                        // businessName. Plain text that fails to parse keeps it.
                        if (file.getName().contains(businessId)) {
                            if (driveFile.getDescription() != null) {
                                JSONObject obj = parseJson(driveFile.getDescription());
                                if (obj != null) {
                                    if (!obj.has("autoDelete")) {
                                        databaseList.add(driveFile);
                                    } else if (obj.getBoolean("autoDelete")) {
                                        databaseList.add(driveFile);
                                    }

                                    if (obj.has("businessName")) {
                                        driveFile.set("businessName", obj.getString("businessName"));
                                    }
                                } else {
                                    databaseList.add(driveFile);
                                }
                            } else {
                                databaseList.add(driveFile);
                            }
                        } else {
                            databaseList.add(driveFile);
                        }
                    }
                }

                // The returned list follows page order, which is newest created first.
                nextPageToken = response.getNextPageToken();
                AppUtils.log("Business Restore getDataFileToRestoreList fileList  " + new Gson().toJson(response.getFiles()) + " nextPageToken: " + nextPageToken);
            }

        } while (nextPageToken != null);


        return databaseList;
    }
    /**
     * Same filter, copying and autoDelete screening as listDataFiles, applied to the children of
     * folderId.
     */
    public final ArrayList<com.google.api.services.drive.model.File> listAllDataFiles(String businessId, String folderId) throws IOException, JSONException {
        ArrayList<com.google.api.services.drive.model.File> databaseList = new ArrayList<>();
        String nextPageToken = null;
        do {
            FileList response = drive.files().list()
                    .setSpaces("appDataFolder")
                    .setQ("'" + folderId + "' in parents ")
                    .setFields("nextPageToken, files(id,name,size,createdTime,modifiedTime,starred,mimeType,parents,description,trashed)").setPageToken(nextPageToken)
                    .setOrderBy("createdTime desc")
                    .execute();
            if (response != null) {
                for (com.google.api.services.drive.model.File file : response.getFiles()) {

                    if (file.getName().contains(businessId) || file.getName().contains("_Log.gz") || file.getName().contains("businessLogo.gz")) {
                        com.google.api.services.drive.model.File driveFile = new com.google.api.services.drive.model.File();
                        driveFile.setId(file.getId());
                        driveFile.setName(file.getName());
                        driveFile.setMimeType(file.getMimeType());
                        driveFile.set("parentId", file.getParents().get(0));
                        driveFile.setDescription(file.getDescription());
                        file.getTrashed();
                        if (file.getTrashed() != null) {
                            driveFile.setTrashed(file.getTrashed());
                        }
                        if (file.getSize() != null) {
                            driveFile.setSize(file.getSize());
                        }

                        driveFile.setCreatedTime(file.getCreatedTime());
                        driveFile.setModifiedTime(file.getModifiedTime());

                        if (file.getName().contains(businessId)) {
                            if (driveFile.getDescription() != null) {
                                JSONObject obj = parseJson(driveFile.getDescription());
                                if (obj != null) {
                                    if (!obj.has("autoDelete")) {
                                        databaseList.add(driveFile);
                                    } else if (obj.getBoolean("autoDelete")) {
                                        databaseList.add(driveFile);
                                    }

                                    if (obj.has("businessName")) {
                                        driveFile.set("businessName", obj.getString("businessName"));
                                    }
                                } else {
                                    databaseList.add(driveFile);
                                }
                            } else {
                                databaseList.add(driveFile);
                            }
                        } else {
                            databaseList.add(driveFile);
                        }
                    }
                }

                nextPageToken = response.getNextPageToken();
                AppUtils.log("Business Restore getDataFileToRestoreList fileList  " + new Gson().toJson(response.getFiles()) + " nextPageToken: " + nextPageToken);
            }

        } while (nextPageToken != null);


        return databaseList;
    }
    /**
     * Finds the business folder named dbName and pages through its children for
     * businessDeviceInfo.gz, ignoring case. It returns a copy with id, name, size, modified time
     * and description, or null when either the folder or the file is missing.
     */
    @SuppressWarnings("SameParameterValue")
    public final com.google.api.services.drive.model.File findDeviceInfoFile(String dbName) throws Exception {
        String nextPageToken2 = null;
        com.google.api.services.drive.model.File deviceInfoFile = null;


        // The folder lookup is repeated for each page. When no folder exists, the token stays null
        // and the loop ends after one pass.
        do {
            com.google.api.services.drive.model.File businessFolder = findFolderByName(dbName, this);
            if (businessFolder != null) {
                FileList response = drive.files().list()
                        .setSpaces("appDataFolder")
                        .setQ("'" + businessFolder.getId() + "' in parents ")
                        .setFields("nextPageToken, files(id,name,size,createdTime,modifiedTime,starred,mimeType,parents,description)").setPageToken(nextPageToken2)
                        .setOrderBy("createdTime desc")
                        .execute();
                if (response != null) {
                    List<com.google.api.services.drive.model.File> resultFileList = response.getFiles();
                    for (com.google.api.services.drive.model.File file : resultFileList) {
                        if (file.getName().equalsIgnoreCase("businessDeviceInfo.gz")) {
                            com.google.api.services.drive.model.File driveFile = new com.google.api.services.drive.model.File();
                            driveFile.setId(file.getId());
                            driveFile.setName(file.getName());
                            driveFile.setSize(file.getSize());
                            driveFile.setModifiedTime(file.getModifiedTime());
                            driveFile.setSize(file.getSize());
                            driveFile.setDescription(file.getDescription());
                            // A later match overwrites an earlier one. Under createdTime desc, the
                            // oldest created copy is returned when several exist.
                            deviceInfoFile = driveFile;
                        }

                    }
                    nextPageToken2 = response.getNextPageToken();
                }
            }
        } while (nextPageToken2 != null);

        return deviceInfoFile;
    }
    /**
     * Matches fileName exactly, with case, among the children of folderId. As in
     * findDeviceInfoFile, the last match seen wins. A null fileName sends no request and returns
     * null.
     */
    public final com.google.api.services.drive.model.File findDeviceFileData(String fileName, String folderId) throws Exception {
        String nextPageToken2 = null;
        com.google.api.services.drive.model.File driveFile = null;
        do {


            if (fileName != null) {
                FileList response = drive.files().list()
                        .setSpaces("appDataFolder")
                        .setQ("'" + folderId + "' in parents ")
                        .setFields("nextPageToken, files(id,name,size,createdTime,modifiedTime,starred,mimeType,parents,description)").setPageToken(nextPageToken2)
                        .setOrderBy("createdTime desc")
                        .execute();
                if (response != null) {
                    List<com.google.api.services.drive.model.File> resultFileList = response.getFiles();
                    for (com.google.api.services.drive.model.File file : resultFileList) {
                        if (file.getName().equals(fileName)) {
                            driveFile = new com.google.api.services.drive.model.File();
                            driveFile.setId(file.getId());
                            driveFile.setName(file.getName());
                            driveFile.setSize(file.getSize());
                            driveFile.setModifiedTime(file.getModifiedTime());
                            driveFile.setSize(file.getSize());
                            driveFile.setDescription(file.getDescription());


                        }

                    }
                    nextPageToken2 = response.getNextPageToken();
                }

            }
        } while (nextPageToken2 != null);
        AppUtils.log("DriveServiceHelperhasFileExistsToDrive Restore getDeviceFileData fileList  " + "driveFiles " + new Gson().toJson(driveFile));
        new Gson().toJson(driveFile);

        return driveFile;
    }

    /**
     * Drops the per-run state and clears running. stopped and cancelled keep their values.
     */
    public final void reset() {
        try {
            running = false;
            backupCallback = null;
            uploadTracker = null;
            backupSession = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Launches FullBackupTask on the IO dispatcher only when neither this helper nor BackupState's
     * consecutive run is active. Otherwise the request is dropped: the service leaves full-backup
     * mode and the server-requested full-backup flag is cleared.
     */
    public final void startFullInstantBackup(Context context, String businessId, boolean isFullBackup, String deviceId, BackgroundBackupService service) throws Exception {
        BackupState backupState = BackupState.getInstance();
        AppUtils.log("DriveServiceHelper startFullInstantBackup startConsecutiveBackup  " + this.running + " consecutiveService.isRunning: " + backupState.consecutiveRunning);
        if (!this.running && !backupState.consecutiveRunning) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FullBackupTask(this, context, businessId, backupState, isFullBackup, deviceId, service));
        } else {
            if (service != null) {
                service.setFullBackup(false);
            }
            BackupPreferences.getFullBackupFromServer(Application.instance.appContext);
            BackupPreferences.setFullBackupFromServer(Application.instance.getApplicationContext(), false);
        }
    }
    /**
     * Marks this helper stopped and clears running, cancelled and the shared consecutiveRunning
     * flag. That lets the next startFullInstantBackup call launch again, since it does not look at
     * stopped.
     */
    public final void stopBackup() {
        this.stopped = true;
        BackupState backupState = BackupState.getInstance();
        try {
            backupState.consecutiveRunning = false;
            running = false;
            cancelled = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends jsonObject as the update for businessId through BusinessApiClient and reports the
     * result through service.reportStatus. Success is reported only for a successful HTTP
     * response. Failure is reported for an error response, a transport failure, or any exception
     * while building or queuing the call. enqueue returns at once, so the network outcome is
     * reported later, from Retrofit's callback.
     */
    public final void updateBusinessOnServer(List<SyncEntry> currEntes, String token, String businessId, int operationType, JsonObject jsonObject, BackupState service, SyncEntry currEnt) {
        try {

            BusinessRepository.getInstance();
            BusinessApiClient.getInstance();
            // token is a static field, so this value is shared by anything else that reads
            // BusinessApiClient.token.
            BusinessApiClient.token = token;

            try {
                Call<Object> updateBusiness = BusinessApiClient.createService().updateBusiness(businessId, jsonObject);
                updateBusiness.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // isSuccessful is true only for HTTP status codes 200 through 299. Every
                        // other status is reported as a failure.
                        if (response.isSuccessful()) {
                            service.reportStatus(token, currEnt.entryType, operationType, currEnt.getEntryData(), currEntes, DriveServiceHelper.this, true);

                        } else {
                            service.reportStatus(token, currEnt.entryType, operationType, currEnt.getEntryData(), currEntes, DriveServiceHelper.this, false);
                        }

                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        service.reportStatus(token, currEnt.entryType, operationType, currEnt.getEntryData(), currEntes, DriveServiceHelper.this, false);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    service.reportStatus(token, currEnt.entryType, operationType, currEnt.getEntryData(), currEntes, DriveServiceHelper.this, false);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                service.reportStatus(token, currEnt.entryType, operationType, currEnt.getEntryData(), currEntes, DriveServiceHelper.this, false);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }


    /**
     * Parses the entry's business key into a BusinessProfile and passes its fields as a JSON body
     * to updateBusinessOnServer. Gson returns null for a null or empty key, and that case, like
     * any exception, is reported as a failure at once without a request.
     */
    public final void sendBusinessInfo(List<SyncEntry> currEntes, String token, int operationType, SyncEntry currEnt, BackupState service) {
        try {
            BusinessProfile businessProfile = new Gson().fromJson(currEnt.getBusinessKey(), BusinessProfile.class);
            if (businessProfile == null) {
                service.reportStatus(token, currEnt.entryType, operationType, currEnt.getEntryData(), currEntes, DriveServiceHelper.this, false);

            } else {
                String businessId = businessProfile.getBusinessId();
                JsonObject jsonObject = new JsonObject();
                // addProperty turns a null value into JSON null, so missing text fields are still
                // sent as keys.
                jsonObject.addProperty("BusinessName", businessProfile.getBusinessName());
                jsonObject.addProperty("UserName", businessProfile.getUserName());
                jsonObject.addProperty("Address", businessProfile.getAddress());
                jsonObject.addProperty("StateID", businessProfile.getStateId());
                jsonObject.addProperty("State", businessProfile.getState());


                Integer gstRegistrationStatus = businessProfile.getGstRegistrationStatus();


                // Wrapped by hand because JsonPrimitive does not accept null, and a missing value
                // becomes JSON null.
                jsonObject.add("GSTRegistrationStatus", gstRegistrationStatus == null ? JsonNull.INSTANCE : new JsonPrimitive(gstRegistrationStatus));
                jsonObject.addProperty("GSTNumber", businessProfile.getGstNumber());
                // OpeningDate is left out of the body entirely when missing, unlike the other
                // fields, which are sent as null.
                if (businessProfile.getOpeningDate() != null) {
                    String openingDateStr = new Gson().toJson(businessProfile.getOpeningDate());
                    if (openingDateStr != null) {
                        // Gson writes the date as a quoted JSON string. Removing every double
                        // quote leaves the bare formatted text.
                        jsonObject.addProperty("OpeningDate", openingDateStr.replace("\"", ""));
                    }
                }


                // A missing date is sent as explicit JSON null.
                Object gstRegistrationDate = businessProfile.getGstRegistrationDate();
                // String.valueOf uses the object's own toString, unlike OpeningDate, which goes
                // through Gson.
                jsonObject.add("GSTRegistrationDate", gstRegistrationDate == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(gstRegistrationDate)));
                Boolean listBooleanJsonElement = businessProfile.getHsnApplicable();
                jsonObject.add("HSNApplicable", listBooleanJsonElement == null ? JsonNull.INSTANCE : new JsonPrimitive(listBooleanJsonElement));
                updateBusinessOnServer(currEntes, token, businessId, operationType, jsonObject, service, currEnt);
            }

        } catch (Exception e) {
            e.printStackTrace();
            try {
                service.reportStatus(token, currEnt.entryType, operationType, currEnt.getEntryData(), currEntes, DriveServiceHelper.this, false);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

    }

    /**
     * Uploads the device info for businessId only when
     * BackupPreferences.getBusinessDeviceIdChangeFlag returns false for it; otherwise the method
     * does nothing.
     */
    public final void uploadDeviceInfoFileNow(Context context, String businessId, String currentDeviceId) throws Exception {
        AppUtils.log("DriveServiceHelper startUploadingDeviceInfoFileNow businessId " + businessId + " currentDeviceId: " + currentDeviceId);
        boolean hasDeviceIdFileAddedFor = BackupPreferences.getBusinessDeviceIdChangeFlag(Application.instance.appContext, businessId);
        AppUtils.log("DriveServiceHelper startUploadingDeviceInfoFileNow businessId " + businessId + " hasDeviIdFileAddedFor: " + hasDeviceIdFileAddedFor);
        if (!hasDeviceIdFileAddedFor) {
            DeviceInfoUploader.uploadDeviceInfoNow(context, businessId, currentDeviceId, this);
        }


    }

    /**
     * After a restore has put the downloaded database in place: the old database's -wal, -shm and
     * "old" files are removed, so SQLite does not replay them into the new file, and the page is
     * told through DB_RESTORED.
     */
    public static void onDatabaseRestored(Context context, String databaseName) throws Exception {
        deleteFilesWithSuffix(context, databaseName);
        // apply writes in the background, so readers in this process see DB_RESTORED at once while
        // the disk write may finish later.
        context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putBoolean("DB_RESTORED", true).apply();
    }

    /**
     * The device id kept in the business folder's businessDeviceInfo.gz, or null when there is none.
     */
    public static String readDeviceId(String businessId, DriveServiceHelper helper) throws Exception {
        // businessId is used as the folder name for the lookup.
        com.google.api.services.drive.model.File deviceFile = helper.findDeviceInfoFile(businessId);
        if (deviceFile == null) {
            return null;
        }
        // The download is un-gzipped as it streams and decoded as UTF-8. Closing the GZIP stream
        // also closes the download stream, including when reading fails.
        try (java.io.InputStream in = new java.util.zip.GZIPInputStream(helper.drive.files().get(deviceFile.getId()).executeMediaAsInputStream())) {
            return new String(org.apache.commons.io.IOUtils.toByteArray(in), StandardCharsets.UTF_8);
        }
    }

    /**
     * A business's folder on Drive: the folder of that name in the app data space.
     */
    public static com.google.api.services.drive.model.File findFolderByName(String name, DriveServiceHelper helper) throws IOException {
        // getBusinessFolders lists the newest created first, so when several folders share the
        // name, the newest one is returned.
        ArrayList<com.google.api.services.drive.model.File> folders = helper.getBusinessFolders(name);
        return folders.isEmpty() ? null : folders.get(0);
    }

    /**
     * The folder of that name directly under parentId, or null.
     */
    public static com.google.api.services.drive.model.File findFolderByName(String name, String parentId, DriveServiceHelper helper) throws IOException {
        return findChild(name, parentId, true, helper);
    }

    /**
     * The file (not a folder) of that name directly under parentId, or null.
     */
    public static com.google.api.services.drive.model.File findFileByName(String name, String parentId, DriveServiceHelper helper) throws IOException {
        return findChild(name, parentId, false, helper);
    }

    /**
     * The folder of that name under parentId, created when it is missing.
     */
    public static com.google.api.services.drive.model.File findOrCreateSubFolder(String parentId, String name, DriveServiceHelper helper) throws IOException {
        // Lookup and creation are separate requests. A found folder carries findChild's wider
        // field set; a new one returns only id, name and parents.
        com.google.api.services.drive.model.File folder = findFolderByName(name, parentId, helper);
        if (folder == null) {
            folder = helper.drive.files().create(new com.google.api.services.drive.model.File()
                    .setName(name).setMimeType("application/vnd.google-apps.folder")
                    .setParents(Collections.singletonList(parentId))).setFields("id,name,parents").execute();
        }
        return folder;
    }

    /**
     * One request with no paging. The first item of the first page is returned, or null when
     * nothing matches.
     */
    private static com.google.api.services.drive.model.File findChild(String name, String parentId, boolean folder, DriveServiceHelper helper) throws IOException {
        // Backslashes are escaped before quotes, so the backslashes added for quotes are not
        // doubled. A name a'b is sent as a\'b and cannot end the quoted string early.
        String query = "'" + parentId + "' in parents and name = '" + name.replace("\\", "\\\\").replace("'", "\\'") + "' and "
                + (folder ? "" : "not ") + "mimeType = 'application/vnd.google-apps.folder' and trashed = false";
        List<com.google.api.services.drive.model.File> found = helper.drive.files().list().setSpaces("appDataFolder").setQ(query)
                .setFields("files(id,name,size,createdTime,modifiedTime,mimeType,parents,description)").execute().getFiles();
        // A response without a files list is treated like an empty one.
        return found == null || found.isEmpty() ? null : found.get(0);
    }
}
