package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * RestoreOwnerDocuments: the owner's shared documents are listed; each one's firebaseFileData
 * metadata goes to the service's list, and once every item has answered the service downloads
 * them one after another (DataDownloadService.downloadAttachmentAt), answering the page under
 * reqCode (the page's callback id, which DownloadAllDocumentsCoroutine carries as businessId).
 */
public final class DocumentsListSuccessListener {
    public final DataDownloadService service;
    public final MasterListWebAppActivity activity;
    public final String reqCode;

    public DocumentsListSuccessListener(DataDownloadService service, MasterListWebAppActivity activity, String reqCode) {
        this.service = service;
        this.activity = activity;
        this.reqCode = reqCode;
    }

    public final void invoke(Object result) {
        List<StorageReference> items = ((ListResult) result).getItems();
        if (items.isEmpty()) {
            service.downloadAttachmentAt(reqCode, activity, 0);
            return;
        }
        int[] answered = {0};
        for (StorageReference item : items) {
            item.getMetadata().addOnSuccessListener(metadata -> {
                String fileData = metadata.getCustomMetadata("firebaseFileData");
                if (fileData != null && fileData.length() != 0) {
                    // as DatabaseFileDownloader reads it: lenient, backslashes stripped
                    AttachmentInfo attachment = new GsonBuilder().setLenient().create().fromJson(fileData.replace("\\", ""), AttachmentInfo.class);
                    attachment.setFirebaseFilePath(item.getPath());
                    attachment.setFirebaseFileName(item.getName());
                    service.list.add(attachment);
                }
                if (++answered[0] == items.size()) {
                    service.downloadAttachmentAt(reqCode, activity, 0);
                }
            }).addOnFailureListener(new FailureHandler(service, activity, reqCode, 0));
        }
    }
}
