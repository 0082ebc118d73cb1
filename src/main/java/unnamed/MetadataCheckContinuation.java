/*
 * Handles the metadata of one remote file while existing uploads are checked against local
 * attachment entries. If the file's custom "firebaseFileData" metadata holds JSON, it parses that
 * into an attachment, fills in the storage reference details, and looks for a local entry with the
 * same transaction id and file name. A match is counted and the matching local entries are removed
 * from the pending list; otherwise the remote file is deleted, and CounterCallback or
 * FallbackDeleteListener handle what follows. A file with no such metadata is counted directly,
 * and when the shared counter reaches total, every remaining document is uploaded. The counter and
 * the dataModels list are shared with the other callbacks of the same batch.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.gson.GsonBuilder;


import java.util.List;

public final class MetadataCheckContinuation extends Lambda implements ResultFunction {

    public final StorageReference reference;
    public final List<AttachmentEntry> dataModels;
    public final PendingItemList counter;
    public final int total;
    public final DataOwnerUploadService completion;
    public final String fileId;
    public final String fileName;
    public final MasterListWebAppActivity activity;
    public final WebAppBridge2 callback;

    public MetadataCheckContinuation(StorageReference reference, List<AttachmentEntry> dataModels, PendingItemList counter, int total, DataOwnerUploadService completion, String fileId, String fileName, MasterListWebAppActivity activity, WebAppBridge2 callback) {
        super(1);
        this.reference = reference;
        this.dataModels = dataModels;
        this.counter = counter;
        this.total = total;
        this.completion = completion;
        this.fileId = fileId;
        this.fileName = fileName;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        StorageMetadata metadata = (StorageMetadata) object;
        Boolean boolFileData = null;
        String str = metadata.getCustomMetadata("firebaseFileData");
        // A null or empty metadata value leaves boolFileData null or false, which sends control to
        // the counting branch below.
        if (str != null) {
            boolFileData = Boolean.valueOf(str.length() > 0);
        }
        if (Intrinsics.areEqual(boolFileData, Boolean.TRUE)) {
            String firebaseData = metadata.getCustomMetadata("firebaseFileData");
            if (firebaseData != null && firebaseData.length() != 0) {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();

                // Every backslash is stripped before parsing, so JSON stored with escaped quotes
                // such as {\"fileName\":\"a\"} parses as {"fileName":"a"}.
                String withoutBackslashes = firebaseData.replace("\\", "");
                AttachmentInfo document = builder.create().fromJson(withoutBackslashes, AttachmentInfo.class);

                StorageReference reference = this.reference;
                String downloadUrl = reference.getDownloadUrl().toString();
                document.setDownloadUrl(downloadUrl);
                document.setEncryptionKey(document.getEncryptionKey());
                document.setFirebaseFilePath(reference.getPath());
                document.setFirebaseFileName(reference.getName());

                List<AttachmentEntry> dataModels = this.dataModels;
                Intrinsics.checkNotNullExpressionValue(dataModels, "dataModels");
                AttachmentEntry documentModel = null;
                // The first entry whose transaction id and file name both equal the parsed
                // document's is taken as the match.
                for (AttachmentEntry dataModel : dataModels) {
                    if (Intrinsics.areEqual(dataModel.getTransactionId(), document.getTransactionId()) &&
                            Intrinsics.areEqual(dataModel.getFileName(), document.getFileName())) {
                        documentModel = dataModel;
                        break;
                    }
                }

                if (documentModel != null) {
                    // This branch increments the counter but does not compare it with total.
                    counter.count++;
                    KeyMatchPredicate predicate = new KeyMatchPredicate(document);
                    // Entries that KeyMatchPredicate, built from the parsed document, accepts are
                    // removed from the shared list, so they are not uploaded again later.
                    dataModels.removeIf(entry -> (Boolean) predicate.invoke(entry));
                } else {
                    // A remote file with no local match is deleted. Its success and failure
                    // listeners get the same counter, total and upload context, so the batch can
                    // still finish after the delete.
                    Task task = reference.delete();
                    CounterCallback delete = new CounterCallback(counter, total, completion, fileId, fileName, activity, callback, dataModels);
                    Task run = task.addOnSuccessListener(delete::invoke);
                    run.addOnFailureListener(new FallbackDeleteListener(counter, total, activity, fileId, callback));
                }
            }
        } else {
            // For example, with total 3 and two files already counted, this file makes the count 3
            // and starts the upload of every document left in dataModels.
            int incrementAndGet = ++counter.count;
            if (incrementAndGet == this.total) {
                try {
                    completion.uploadAllDocumentsToFirebase(this.fileId, fileName, this.activity, this.callback, this.dataModels);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure to start the upload is reported to the web side as response "0"
                    // for fileId with the exception text.
                    if (this.callback != null) {
                        this.callback.sendResponseData(this.fileId, "upload failed: " + e, "0", null);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
