/*
 * Handles the storage metadata of one remote database file and starts downloading each file queued
 * in the service's list into a local owner folder. invoke parses the "firebaseFileData" custom
 * metadata into an AttachmentInfo, points its path fields at storageRef and appends it to
 * service.list, which invoke reads and adds to but does not clear. If the list is still empty, a
 * "database file not exists" message and a "0" response go to the activity's action handler under
 * responseKey. Otherwise each entry gets a local file and a Firebase Storage download, whose
 * outcome arrives later through the attached success, failure, progress and cancel handlers.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class DatabaseFileDownloader extends Lambda implements Function1 {
   /**
    * Service whose list field holds the AttachmentInfo entries to download; it is also handed to
    * every callback created in invoke.
    */
   public final DataDownloadService fileList;
   /**
    * Remote file whose metadata is being handled; its path and name are copied onto the parsed
    * attachment.
    */
   public final StorageReference storageRef;
   /**
    * May be null; with no activity nothing is reported and no download starts.
    */
   public final MasterListWebAppActivity activity;
   /**
    * Key under which messages are stored in the handler's results and responses are sent to the
    * UI.
    */
   public final String responseKey;
   public final String ownerId;

   public DatabaseFileDownloader(DataDownloadService service, StorageReference storageRef, MasterListWebAppActivity activity, String responseKey, String ownerId) {
      super(1);
      this.fileList = service;
      this.storageRef = storageRef;
      this.activity = activity;
      this.responseKey = responseKey;
      this.ownerId = ownerId;
   }

   @Override
   public final Object invoke(Object result) {
      StorageMetadata metadata = (StorageMetadata)result;
      DataDownloadService service = this.fileList;
      service.getClass();
      Objects.toString(metadata);
      String customMetadata = metadata.getCustomMetadata("firebaseFileData");
      // True only for a present, non-empty value: a null value maps to null and an empty one to
      // FALSE, and neither equals TRUE.
      boolean hasFileData = Objects.equals(customMetadata != null ? Boolean.valueOf(customMetadata.length() > 0) : null, Boolean.TRUE);
      ArrayList items = service.list;
      if (hasFileData) {
         String fileDataJson = metadata.getCustomMetadata("firebaseFileData");
         if (fileDataJson != null && fileDataJson.length() != 0) {
            GsonBuilder builder = new GsonBuilder();
            builder.setLenient();
            // Strips every backslash, so a value stored with escaped quotes such as {\"a\":1}
            // parses as plain JSON.
            String cleanedJson = fileDataJson.replace("\\", "");
            AttachmentInfo fileData = builder.create().fromJson(cleanedJson, AttachmentInfo.class);
            fileData.setEncryptionKey(fileData.getEncryptionKey());
            StorageReference storageRef = this.storageRef;
            // The storage path goes into downloadUrl, not an HTTP address, because the loop below
            // resolves it as a child of the bucket reference.
            fileData.setDownloadUrl(storageRef.getPath());
            fileData.setFirebaseFilePath(storageRef.getPath());
            fileData.setFirebaseFileName(storageRef.getName());
            items.add(fileData);
            fileData.toString();
         }
      }

      // Checks the whole shared list, so entries left from earlier calls suppress the "not exists"
      // report even when this metadata held no file data.
      boolean empty = items.isEmpty();
      String responseKey = this.responseKey;
      MasterListWebAppActivity activity = this.activity;
      if (empty) {
         if (activity != null) {
            WebBridge bridge = activity.actionFragment;
            if (bridge != null) {
               WebAppBridge actionHandler = bridge.getActionHandler();
               if (actionHandler != null) {
                  HashMap<String, String> results = actionHandler.results;
                  if (results != null) {
                     results.put(responseKey, "database file not exists");
                  }
               }
            }
         }

         // The message is stored in results before respondOnUi runs, so it is already present
         // under responseKey when "0" goes out.
         if (activity != null) {
            WebBridge bridge = activity.actionFragment;
            if (bridge != null) {
               WebAppBridge actionHandler = bridge.getActionHandler();
               if (actionHandler != null) {
                  actionHandler.respondOnUi(responseKey, "0");
               }
            }
         }
      }

      // Runs over every entry in the shared list, not only one added by this call; an empty list
      // leaves only the report above.
      for (AttachmentInfo fileData : (ArrayList<AttachmentInfo>)items) {
         if (activity != null) {
            FileUploadRequest request = new FileUploadRequest();
            request.fileName = fileData.getUploadedFileName();
            String downloadUrl = fileData.getDownloadUrl();
            request.filePath = downloadUrl;
            request.businessId = this.ownerId;
            try {
               String fileName = request.fileName;
               // A missing upload name throws here and is reported by the catch block like any
               // other error.
               Intrinsics.checkNotNull(fileName);
               int dotIndex = fileName.lastIndexOf(".");
               String baseName = fileName.substring(0, dotIndex);
               Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
               String extension = fileName.substring(dotIndex);
               Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
               // keep only the part of the name before the first '@'
               String localFileName = baseName.split("@", 2)[0] + extension;
               String path = activity.getFilesDir().getPath();
               Intrinsics.checkNotNullExpressionValue(path, "destPath");
               // Drops the last path segment so the folder sits beside the files directory:
               // "/x/app/files" becomes "/x/app/ownerDatabaseFolder".
               String parentPath = path.substring(0, path.lastIndexOf("/"));
               Intrinsics.checkNotNullExpressionValue(parentPath, "this as java.lang.String\u2026ing(startIndex, endIndex)");
               String folderPath = parentPath.concat("/ownerDatabaseFolder");
               File folder = new File(folderPath);
               // mkdir creates only the last level and its result is ignored; the exists test
               // below decides whether to go on.
               if (!folder.exists()) {
                  folder.mkdir();
               }

               if (folder.exists()) {
                  File file = new File(folder, localFileName);
                  if (!file.exists()) {
                     file.createNewFile();
                  }

                  if (file.exists()) {
                     FirebaseStorage storage = FirebaseStorage.getInstance();
                     Intrinsics.checkNotNullExpressionValue(storage, "getInstance()");
                     // Applies to the shared default FirebaseStorage instance, so the limit also
                     // holds for other downloads through it.
                     storage.setMaxDownloadRetryTimeMillis(2000L);
                     StorageReference bucketRef = storage.getReferenceFromUrl(activity.getResources().getString(StringIds.firbase_bucket_url));
                     Intrinsics.checkNotNullExpressionValue(bucketRef, "storage.getReferenceFrom\u2026rl)\n                    )");
                     Intrinsics.checkNotNull(downloadUrl);
                     StorageReference reference = bucketRef.child(downloadUrl);
                     Intrinsics.checkNotNullExpressionValue(reference, "storageRef.child(\n      \u2026h!!\n                    )");
                     StorageTask downloadTask = reference.getFile(file);
                     Intrinsics.checkNotNullExpressionValue(downloadTask, "storageReference.getFile(file)");
                     RestoreCallback callback = new RestoreCallback(request, service, activity, responseKey);
                     // Listeners are attached and the loop moves on without waiting; success goes
                     // to RestoreCallback, failure and cancel to handlers built with modes 0 and
                     // 2, and progress to ProgressTracker through a listener with mode 1.
                     StorageTask task = downloadTask.addOnSuccessListener(callback::invoke).addOnFailureListener(new FailureHandler(service, activity, responseKey, 0));
                     ProgressTracker tracker = new ProgressTracker(activity, service);
                     task.addOnProgressListener(new ProgressListener4(tracker, 1)).addOnCanceledListener(new CancelHandler(service, activity, responseKey, 2));
                     continue;
                  }

                  // Reached when the file still does not exist after createNewFile; this branch
                  // and those below need actionFragment and its action handler to be non-null.
                  HashMap<String, String> results = activity.actionFragment.getActionHandler().results;
                  Intrinsics.checkNotNullExpressionValue(results, "activity.actionFragment.actionHandler.results");
                  results.put(responseKey, "Issue while creating file ");
                  activity.actionFragment.getActionHandler().respondOnUi(responseKey, "0");
                  continue;
               }

               HashMap<String, String> results = activity.actionFragment.getActionHandler().results;
               Intrinsics.checkNotNullExpressionValue(results, "activity.actionFragment.actionHandler.results");
               results.put(responseKey, "Issue while creating directory ");
               activity.actionFragment.getActionHandler().respondOnUi(responseKey, "0");
            } catch (Exception error) {
               // An exception for one entry is logged, stored as its toString text under
               // responseKey and answered with "0", and the loop continues with the next entry.
               Throwable failure = error;
               failure.printStackTrace();
               SqlBuilder.logError("DataDownloadService downloadDatabaseFile error: ", failure.getMessage());
               HashMap<String, String> results = activity.actionFragment.getActionHandler().results;
               Intrinsics.checkNotNullExpressionValue(results, "activity.actionFragment.actionHandler.results");
               results.put(responseKey, failure.toString());
               activity.actionFragment.getActionHandler().respondOnUi(responseKey, "0");
               SqlBuilder.logError("DataDownloadService downloadDatabaseFile exception : ", failure.getMessage());
            }
         }
      }

      return Unit.INSTANCE;
   }
}
