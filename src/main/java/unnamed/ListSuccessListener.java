package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;

/**
 * DownloadOwnerBusiness: the owner's shared database files are listed; each one's metadata goes to
 * DatabaseFileDownloader, which downloads and restores it. With none the page gets "0".
 */
public final class ListSuccessListener {
    public final MasterListWebAppActivity activity;
    public final String reqCode;
    public final DataDownloadService service;
    public final String businessId;

    public ListSuccessListener(MasterListWebAppActivity activity, String reqCode, DataDownloadService service, String businessId) {
        this.activity = activity;
        this.reqCode = reqCode;
        this.service = service;
        this.businessId = businessId;
    }

    public final void invoke(Object result) {
        ListResult listResult = (ListResult) result;
        if (listResult.getItems().isEmpty()) {
            activity.actionFragment.getActionHandler().results.put(reqCode, "database file not exists");
            activity.actionFragment.getActionHandler().respondOnUi(reqCode, "0");
            return;
        }
        for (StorageReference item : listResult.getItems()) {
            DatabaseFileDownloader downloader = new DatabaseFileDownloader(service, item, activity, reqCode, businessId);
            item.getMetadata().addOnSuccessListener(downloader::invoke).addOnFailureListener(new FailureHandler(service, activity, reqCode, 0));
        }
    }
}
