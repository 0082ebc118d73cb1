package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;

import java.util.List;

/**
 * UploadOwnerDocument: the documents already shared for the business are listed. With none, every
 * local document goes up (DataOwnerUploadService.uploadAllDocumentsToFirebase); otherwise each
 * shared one's metadata is checked against the local documents (MetadataCheckContinuation), which
 * drops those already there and removes those no longer kept, then uploads the rest.
 */
public final class DocumentListSuccessHandler {
    public final DataOwnerUploadService service;
    public final String callbackId;
    public final String businessId;
    public final MasterListWebAppActivity activity;
    public final WebAppBridge2 callback;
    public final List<AttachmentEntry> documents;
    public final boolean[] documentsEmpty;

    public DocumentListSuccessHandler(DataOwnerUploadService service, String callbackId, String businessId, MasterListWebAppActivity activity,
            WebAppBridge2 callback, List<AttachmentEntry> documents, boolean[] documentsEmpty) {
        this.service = service;
        this.callbackId = callbackId;
        this.businessId = businessId;
        this.activity = activity;
        this.callback = callback;
        this.documents = documents;
        this.documentsEmpty = documentsEmpty;
    }

    public final void invoke(Object result) {
        List<StorageReference> items = ((ListResult) result).getItems();
        if (items.isEmpty()) {
            try {
                service.uploadAllDocumentsToFirebase(callbackId, businessId, activity, callback, documents);
            } catch (Exception e) {
                if (callback != null) {
                    callback.sendResponseData(callbackId, "upload failed: " + e, "0", null);
                }
            }
            return;
        }
        PendingItemList counter = new PendingItemList();
        for (StorageReference item : items) {
            MetadataCheckContinuation check = new MetadataCheckContinuation(item, documents, counter, items.size(), service, callbackId, businessId, activity, callback);
            item.getMetadata().addOnSuccessListener(check::invoke)
                    .addOnFailureListener(new UploadFailureAdapter(service, activity, callbackId, callback, 0));
        }
    }
}
