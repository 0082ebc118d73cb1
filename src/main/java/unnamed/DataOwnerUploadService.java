/*
 * Uploads files for a ticket to Firebase Storage and reports each outcome to a web page under a
 * callBackId. Documents enter through uploadAllDocumentsToFirebase, which checks that every file
 * exists. A recursive chain then runs uploadDocumentFileAt, uploadDocumentOneByOne,
 * uploadDocumentData and uploadFileToFirebase, gzipping and starting one upload per index until
 * the end of the list triggers the success report. Database files enter through uploadFile and
 * checkAndRemoveOlderDatabaseFile. That method lists tickets/<ticketId>/restoreDb/database/, then
 * either uploads at once or deletes each listed item, handing the upload arguments to the delete
 * handlers. Outcomes go out on up to three channels: the action handler's results map, respondOnUi
 * with status "1" or "0", and WebAppBridge2.sendResponseData.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;
import android.util.Log;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.gson.Gson;

import java.util.Objects;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Has no fields: every call carries its own callback id, ticket, activity and bridge, and the
 * asynchronous listeners receive this instance as their service.
 */
public final class DataOwnerUploadService {
    /**
     * Handles one step of the document chain. While index is below files.size() it hands
     * files[index] and entries[index] on; at index == files.size() it reports completion; above
     * the size it does nothing. With three files, indices 0, 1 and 2 each start an upload, and
     * index 3 sends the success message with status "1". files and entries must be parallel lists
     * of equal length, or entries.get throws.
     */
    public final void uploadDocumentFileAt(String callBackId, ArrayList<File> files, MasterListWebAppActivity activity, String ticketId, ArrayList<AttachmentEntry> entries, int index, WebAppBridge2 bridge) throws Exception {
        try {
            if (index < files.size()) {
                File file = files.get(index);
                uploadDocumentOneByOne(index, entries.get(index), bridge, activity, file, callBackId, ticketId, files, entries);
                return;
            }
            // The completion report goes to the results map entry for callBackId, to respondOnUi
            // and to the bridge, and each channel is skipped when its object is null.
            if (index == files.size()) {
                if (activity != null) {
                    WebBridge webBridge = activity.actionFragment;
                    if (webBridge != null) {
                        WebAppBridge actionHandler = webBridge.getActionHandler();
                        if (actionHandler != null) {
                            Map<String, String> map = actionHandler.results;
                            if (map != null) {
                                map.put(callBackId, "document file upload successfully: ");
                            }
                        }
                    }
                }
                if (activity != null) {
                    WebBridge webBridge2 = activity.actionFragment;
                    if (webBridge2 != null) {
                        WebAppBridge actionHandler2 = webBridge2.getActionHandler();
                        if (actionHandler2 != null) {
                            actionHandler2.respondOnUi(callBackId, "1");
                        }
                    }
                }
                if (bridge != null) {
                    bridge.sendResponseData(callBackId, "document file upload successfully: ", "1", null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            AppUtils.log("upload startUploadDocumentFile error getStackTraceString : " + Log.getStackTraceString(e));
            // Any failure, including one thrown from a deeper index of the recursion, is logged
            // with its stack trace. It is then replaced by a new Exception that has no message or
            // cause.
            throw new Exception();
        }
    }

    /**
     * Entry point for documents. It checks every entry's file before any upload starts, then
     * starts the chain at index 0. A null or empty list is not treated as an error: it reports "no
     * document file exists to upload: " with status "1".
     */
    public final void uploadAllDocumentsToFirebase(String callBackId, String ticketId, MasterListWebAppActivity activity, WebAppBridge2 bridge, List<? extends AttachmentEntry> dataModels) throws Exception {
        try {
            AppUtils.log("DataOwnerUploadService Business uploadAllDocumentToFirebase dataModels : " + new Gson().toJson(dataModels));
            ArrayList<File> files = new ArrayList<>();
            ArrayList<AttachmentEntry> entries = new ArrayList<>();
            if (dataModels == null || dataModels.isEmpty()) {
                if (activity != null) {
                    WebBridge webBridge = activity.actionFragment;
                    if (webBridge != null) {
                        WebAppBridge actionHandler = webBridge.getActionHandler();
                        if (actionHandler != null) {
                            Map<String, String> map = actionHandler.results;
                            if (map != null) {
                                map.put(callBackId, "no document file exists to upload: ");
                            }
                        }
                    }
                }
                if (activity != null) {
                    WebBridge webBridge2 = activity.actionFragment;
                    if (webBridge2 != null) {
                        WebAppBridge actionHandler2 = webBridge2.getActionHandler();
                        if (actionHandler2 != null) {
                            actionHandler2.respondOnUi(callBackId, "1");
                        }
                    }
                }
                if (bridge != null) {
                    bridge.sendResponseData(callBackId, "no document file exists to upload: ", "1", null);
                }
            } else {
                for (AttachmentEntry attachmentEntry : dataModels) {
                    String filePath = attachmentEntry.getFilePath();
                    File file = new File(filePath);
                    // A single missing file stops the whole batch before anything is uploaded. The
                    // RuntimeException names the file and its transaction id, and the catch below
                    // rethrows it.
                    if (!file.exists()) {
                        throw new RuntimeException("attached file not exists fileName: " + file.getName() + ", transactionId: " + attachmentEntry.getTransactionId());
                    }
                    files.add(file);
                    entries.add(attachmentEntry);
                }
            }
            // CollectionUtils.isEmpty is true for null as well, so this repeats the opening check
            // and starts the chain only when files were collected.
            if (!CollectionUtils.isEmpty(dataModels)) {
                uploadDocumentFileAt(callBackId, files, activity, ticketId, entries, 0, bridge);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SqlBuilder.logError("DataOwnerUploadServiceuploadAllDocumentToFirebase e.toString file  ", Log.getStackTraceString(e));
            // Logs through SqlBuilder.logError and rethrows the original exception unchanged,
            // whereas uploadDocumentFileAt wraps what it catches.
            throw e;
        }
    }

    /**
     * First stage of the database upload. A null ticketId leaves no storage reference and reports
     * status "0". Otherwise the folder listing runs asynchronously, so this method returns before
     * any delete or upload happens.
     */
    public final void checkAndRemoveOlderDatabaseFile(final String callBackId, final String ticketFolderId, final String messageFolderId, final String ticketId, final String gzipPath, final String filePackage, final MasterListWebAppActivity activity, final WebAppBridge2 webAppBridgeActionHandler) throws Exception {
        try {
            StorageReference storageReference = null;
            if (ticketId != null) {
                storageReference = FirebaseStorage.getInstance().getReference().child("tickets/").child(ticketId).child("restoreDb/").child("database/");
            }
            if (storageReference == null) {
                if (activity != null) {
                    WebBridge webBridge = activity.actionFragment;
                    if (webBridge != null) {
                        WebAppBridge actionHandler = webBridge.getActionHandler();
                        if (actionHandler != null) {
                            Map<String, String> map = actionHandler.results;
                            if (map != null) {
                                map.put(callBackId, "checkAndRemoveOlderDatabaseFile reference is empty");
                            }
                        }
                    }
                }
                if (activity != null) {
                    WebBridge webBridge2 = activity.actionFragment;
                    if (webBridge2 != null) {
                        WebAppBridge actionHandler2 = webBridge2.getActionHandler();
                        if (actionHandler2 != null) {
                            actionHandler2.respondOnUi(callBackId, "0");
                        }
                    }
                }
                if (webAppBridgeActionHandler != null) {
                    webAppBridgeActionHandler.sendResponseData(callBackId, "something went wrong.While getting old database file", "0", null);
                }
            }
            if (storageReference != null) {
                // listAll fetches every item in the folder in a single result.
                Task listAll = storageReference.listAll();
                if (listAll != null) {
                    // Deletes every existing database file, then uploads the new one
                    final class ListAllSuccessHandler extends Lambda implements Function1 {
                        ListAllSuccessHandler() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object result) {
                            ListResult listResult = (ListResult) result;
                            // An empty folder skips deletion and calls uploadDatabaseToFirebase
                            // straight away with the same arguments.
                            if (listResult.getItems().isEmpty()) {
                                listResult.getItems().isEmpty();
                                uploadDatabaseToFirebase(callBackId, ticketFolderId, messageFolderId, ticketId, gzipPath, filePackage, activity, webAppBridgeActionHandler);
                            } else {
                                // Both handlers of every delete share this one PendingItemList and
                                // the total item count. With three listed items, six handlers hold
                                // the same list and the count 3.
                                PendingItemList pendingItemList = new PendingItemList();
                                int size = listResult.getItems().size();
                                Iterator<StorageReference> it = listResult.getItems().iterator();
                                while (it.hasNext()) {
                                    StorageReference next = it.next();
                                    Objects.toString(next.getMetadata());
                                    // Only DeleteSuccessHandler receives the upload arguments.
                                    // FallbackDeleteListener gets the pending list, the count, the
                                    // activity, the callback id and the bridge.
                                    Task addOnFailureListener = next.delete().addOnFailureListener(new FallbackDeleteListener(pendingItemList, size, activity, callBackId, webAppBridgeActionHandler));
                                    DeleteSuccessHandler deleteSuccessHandler = new DeleteSuccessHandler(DataOwnerUploadService.this, pendingItemList, size, callBackId, ticketFolderId, messageFolderId, ticketId, gzipPath, filePackage, activity, webAppBridgeActionHandler);
                                    addOnFailureListener.addOnSuccessListener(deleteSuccessHandler::invoke);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    Task addOnSuccessListener = listAll.addOnSuccessListener(new ListAllSuccessHandler()::invoke);
                    if (addOnSuccessListener != null) {
                        // A failed listing goes to DatabaseUploadFailureListener with kind 0.
                        // UploadSuccessHandler uses kind 1 when the download URL request fails.
                        addOnSuccessListener.addOnFailureListener(new DatabaseUploadFailureListener(0, webAppBridgeActionHandler, this, activity, callBackId));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            if (activity != null) {
                WebBridge webBridge5 = activity.actionFragment;
                if (webBridge5 != null) {
                    WebAppBridge actionHandler3 = webBridge5.getActionHandler();
                    if (actionHandler3 != null) {
                        Map<String, String> map2 = actionHandler3.results;
                        if (map2 != null) {
                            map2.put(callBackId, "checkAndRemoveOlderDatabaseFile reference is empty");
                        }
                    }
                }
            }
            if (activity != null) {
                WebBridge webBridge7 = activity.actionFragment;
                if (webBridge7 != null) {
                    WebAppBridge actionHandler4 = webBridge7.getActionHandler();
                    if (actionHandler4 != null) {
                        actionHandler4.respondOnUi(callBackId, "0");
                    }
                }
            }
            if (webAppBridgeActionHandler != null) {
                webAppBridgeActionHandler.sendResponseData(callBackId, "something went wrong.While getting old database file error", "0", e.getMessage());
            }
            // A synchronous failure reports status "0" and passes the exception message as the
            // bridge's last argument, then the exception is rethrown to the caller.
            throw e;
        }
    }

    /**
     * A prepared database file goes up to tickets/<ticketId>/<ticketFolderId>/<messageFolderId>,
     * after the files shared there before are deleted (checkAndRemoveOlderDatabaseFile).
     */
    public final void uploadFile(String callBackId, String ticketId, String messageFolderId, String ticketFolderId, String gzipPath, String filePackage, MasterListWebAppActivity activity, WebAppBridge2 bridge) throws Exception {
        checkAndRemoveOlderDatabaseFile(callBackId, ticketFolderId, messageFolderId, ticketId, gzipPath, filePackage, activity, bridge);
    }

    /**
     * Second stage: uploads the gzip found at gzipPath. This method never throws. Every
     * synchronous failure, including a null ticketFolderId or messageFolderId, is caught and
     * reported with status "0".
     */
    public final void uploadDatabaseToFirebase(String callBackId, String ticketFolderId, String messageFolderId, String ticketId, String gzipPath, String filePackage, MasterListWebAppActivity activity, WebAppBridge2 bridge) {
        try {
            AppUtils.log("DataOwnerUploadService uploadDatabaseToFirebase  : ");
            File file = null;
            if (gzipPath != null) {
                file = new File(gzipPath);
            }
            if (file == null || !file.exists()) {
                if (activity != null) {
                    WebBridge webBridge = activity.actionFragment;
                    if (webBridge != null) {
                        WebAppBridge actionHandler = webBridge.getActionHandler();
                        if (actionHandler != null) {
                            Map<String, String> map = actionHandler.results;
                            if (map != null) {
                                map.put(callBackId, "file not found");
                            }
                        }
                    }
                }
                if (activity != null) {
                    WebBridge webBridge2 = activity.actionFragment;
                    if (webBridge2 != null) {
                        WebAppBridge actionHandler2 = webBridge2.getActionHandler();
                        if (actionHandler2 != null) {
                            actionHandler2.respondOnUi(callBackId, "0");
                        }
                    }
                }
                if (bridge != null) {
                    bridge.sendResponseData(callBackId, "file not found", "0", null);
                    return;
                }
                return;
            }
            FirebaseStorage instance = FirebaseStorage.getInstance();
            // Upload retry time is capped at 2000 ms. The cap is set on the shared default
            // FirebaseStorage instance, so it also applies to other uploads made through that
            // instance.
            instance.setMaxUploadRetryTimeMillis(2000L);
            // The bucket reference is built from the URL in the string resource
            // firbase_bucket_url.
            StorageReference referenceFromUrl = instance.getReferenceFromUrl(Application.instance.getApplicationContext().getResources().getString(StringIds.firbase_bucket_url));
            // The timestamp goes into the object name, so uploads of the same file at different
            // milliseconds do not overwrite each other.
            long currentTimeMillis = System.currentTimeMillis();
            if (ticketFolderId == null) {
                throw new RuntimeException("ticketFolderId is null please ");
            }
            if (messageFolderId == null) {
                throw new RuntimeException("messageFolderId is null please ");
            }
            String name = file.getName();
            // The name is split at the "." found by indexOf. If no
            // match is found, indexOf is negative and substring throws, which is then reported
            // through the catch block.
            int indexOf = name.indexOf(".");
            String name2 = file.getName();
            String substring = name2.substring(0, indexOf);
            String name3 = file.getName();
            String substring2 = name3.substring(indexOf);
            AppUtils.log(DataOwnerUploadService.class.getSimpleName() + "uploadDatabaseToFirebase extension " + substring2 + substring);
            // For db.sqlite.gz the first "." is at index 2, which gives the base "db" and the
            // suffix ".sqlite.gz". The object is therefore named db@<millis>.sqlite.gz.
            String uniqueName = substring + "@" + currentTimeMillis + substring2;
            StorageReference storageReference = referenceFromUrl.child("tickets/").child(ticketId).child(ticketFolderId).child(messageFolderId + "/" + substring + "@" + currentTimeMillis + substring2);
            StorageTask uploadTask = storageReference.putFile(Uri.fromFile(file));
            // On success, UploadSuccessHandler receives the context it needs: filePackage becomes
            // its folderName, ticketId its parentId and gzipPath its filePath.
            StorageTask task = uploadTask.addOnSuccessListener(new UploadSuccessHandler(bridge, this, activity, storageReference, file, callBackId, filePackage, ticketFolderId, messageFolderId, uniqueName, ticketId, gzipPath)::invoke).addOnProgressListener(new UploadProgressListener(activity, this));
            // A cancellation answers the bridge directly with "upload cancelled" and status "0". A
            // failure goes to UploadFailureAdapter with kind 1.
            task.addOnCanceledListener(() -> bridge.sendResponseData(callBackId, "upload cancelled", "0", null)).addOnFailureListener(new UploadFailureAdapter(this, activity, callBackId, bridge, 1));
        } catch (Exception e) {
            e.printStackTrace();
            if (activity != null) {
                WebBridge webBridge5 = activity.actionFragment;
                if (webBridge5 != null) {
                    WebAppBridge actionHandler3 = webBridge5.getActionHandler();
                    if (actionHandler3 != null) {
                        Map<String, String> map2 = actionHandler3.results;
                        if (map2 != null) {
                            // The full stack trace text is both stored in the results map and sent
                            // as the bridge message.
                            map2.put(callBackId, Log.getStackTraceString(e));
                        }
                    }
                }
            }
            if (activity != null) {
                WebBridge webBridge7 = activity.actionFragment;
                if (webBridge7 != null) {
                    WebAppBridge actionHandler4 = webBridge7.getActionHandler();
                    if (actionHandler4 != null) {
                        actionHandler4.respondOnUi(callBackId, "0");
                    }
                }
            }
            if (bridge != null) {
                bridge.sendResponseData(callBackId, Log.getStackTraceString(e), "0", null);
            }
            AppUtils.log(DataOwnerUploadService.class.getSimpleName() + "uploadDatabaseToFirebase err.toString: " + Log.getStackTraceString(e));
        }
    }

    /**
     * Splits the gzip path at the "/" found by indexOf and joins the
     * two parts again with "/". It then starts this file's upload and moves on to the next index
     * without waiting for the upload to finish.
     */
    public final void uploadDocumentData(int index, AttachmentEntry attachmentEntry, WebAppBridge2 bridge, MasterListWebAppActivity activity, File file, String callBackId, String ticketId, ArrayList<File> files, ArrayList<AttachmentEntry> entries) throws Exception {
        try {
            String absolutePath = file.getAbsolutePath();
            // Absolute paths begin with "/", so indexOf returns 0. For /data/x/a.gz the parts are
            // "" and "data/x/a.gz", and joining them gives /data/x/a.gz again.
            int indexOf = absolutePath.indexOf("/");
            AppUtils.log("uploadDocumentData fileName : ");
            String substring = absolutePath.substring(0, indexOf);
            AppUtils.log("uploadDocumentData parentFolder : ".concat(substring));
            String substring2 = absolutePath.substring(indexOf + 1);
            AppUtils.log("uploadDocumentData substring2 : " + substring2 + " substring1 " + substring);
            // This file's upload outcomes are reported through
            // Application.instance.webAppActivity. The activity parameter is only passed on to the
            // next index.
            uploadFileToFirebase(callBackId, ticketId, substring + '/' + substring2, attachmentEntry, Application.instance.webAppActivity, bridge);
            // This call recurses, so the stack depth grows with the number of files. An exception
            // from any later index passes back through this catch and every earlier one.
            uploadDocumentFileAt(callBackId, files, activity, ticketId, entries, index + 1, bridge);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            AppUtils.log("DataOwnerUploadService uploadDocumentData error " + Log.getStackTraceString(e));
            e.getMessage();
            throw e;
        }
    }

    /**
     * Gzips the document, naming the archive after the entry's file name when an entry is given,
     * and throws if the result is null or empty. The upload starts only when ticketId is non-null.
     * With a null ticketId, uploadDocumentData is not called, so the chain does not advance.
     */
    public final void uploadDocumentOneByOne(int index, AttachmentEntry attachmentEntry, WebAppBridge2 bridge, MasterListWebAppActivity activity, File file, String callBackId, String ticketId, ArrayList<File> files, ArrayList<AttachmentEntry> entries) throws Exception {
        try {
            File gzipFile = AppUtils.gzipDocumentFile(Application.instance.getApplicationContext(), file, attachmentEntry == null ? null : attachmentEntry.getFileName());
            if (gzipFile == null) {
                throw new RuntimeException("corresponding gzip of document file not exists");
            }
            if (gzipFile.length() <= 0) {
                throw new RuntimeException(" file( gzip of document file ) size can't be zero");
            }
            if (ticketId != null) {
                if (gzipFile.length() > 0 && gzipFile.exists()) {
                    uploadDocumentData(index, attachmentEntry, bridge, activity, gzipFile, callBackId, ticketId, files, entries);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SqlBuilder.logError("DataOwnerUploadServiceuploadDocumentOneByOne e.toString file  ", Log.getStackTraceString(e));
            throw e;
        }
    }

    /**
     * Uploads one gzipped document to
     * tickets/<ticketId>/restoreDb/documents/<base>@<millis><suffix>, splitting the name at the
     * first "." as uploadDatabaseToFirebase does. A missing file is reported with status "0" and
     * the method returns normally, so the caller's chain still moves on to the next index. Other
     * synchronous exceptions are rethrown.
     */
    public final void uploadFileToFirebase(String callBackId, String ticketId, String filePath, AttachmentEntry attachmentEntry, MasterListWebAppActivity activity, WebAppBridge2 bridge) throws FileNotFoundException {
        try {
            File file = null;
            if (filePath != null) {
                file = new File(filePath);
            }
            if (file == null || !file.exists()) {
                if (activity != null) {
                    WebBridge webBridge = activity.actionFragment;
                    if (webBridge != null) {
                        WebAppBridge actionHandler = webBridge.getActionHandler();
                        if (actionHandler != null) {
                            Map<String, String> map = actionHandler.results;
                            if (map != null) {
                                map.put(callBackId, "file not found");
                            }
                        }
                    }
                }
                if (activity != null) {
                    WebBridge webBridge2 = activity.actionFragment;
                    if (webBridge2 != null) {
                        WebAppBridge actionHandler2 = webBridge2.getActionHandler();
                        if (actionHandler2 != null) {
                            actionHandler2.respondOnUi(callBackId, "0");
                        }
                    }
                }
                if (bridge != null) {
                    bridge.sendResponseData(callBackId, "file not found", "0", null);
                    return;
                }
                return;
            }
            FirebaseStorage instance = FirebaseStorage.getInstance();
            instance.setMaxUploadRetryTimeMillis(2000L);
            StorageReference referenceFromUrl = instance.getReferenceFromUrl(Application.instance.getApplicationContext().getResources().getString(StringIds.firbase_bucket_url));
            long currentTimeMillis = System.currentTimeMillis();
            String name = file.getName();
            int indexOf = name.indexOf(".");
            String name2 = file.getName();
            String substring = name2.substring(0, indexOf);
            String name3 = file.getName();
            String substring2 = name3.substring(indexOf);
            String uniqueName = substring + "@" + currentTimeMillis + substring2;
            StorageReference child = ticketId == null ? null : referenceFromUrl.child("tickets/").child(ticketId).child("restoreDb/").child("documents/").child(substring + "@" + currentTimeMillis + substring2);
            StorageTask uploadTask = child.putFile(Uri.fromFile(file));
            // Once uploaded, the file's download URL goes to UploadFileAction, which records it in the file's metadata.
            StorageTask successTask = uploadTask.addOnSuccessListener(snapshot -> child.getDownloadUrl().addOnSuccessListener(new UploadFileAction(attachmentEntry, bridge, this, activity, child, callBackId, uniqueName, filePath)::invoke));
            // Progress percentages go to UploadProgressListener. Failures reach
            // UploadFailureAdapter with kind 1, as they do for the database upload.
            successTask.addOnProgressListener(new UploadProgressListener(activity, this)).addOnCanceledListener(() -> bridge.sendResponseData(callBackId, "upload cancelled", "0", null)).addOnFailureListener(new UploadFailureAdapter(this, activity, callBackId, bridge, 1));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
