package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * The owner's database file is downloaded: it is restored (DataDownloadService.restoreFirebaseBusiness).
 */
public final class RestoreCallback {
    public final FileUploadRequest request;
    public final DataDownloadService service;
    public final MasterListWebAppActivity activity;
    public final String responseKey;

    public RestoreCallback(FileUploadRequest request, DataDownloadService service, MasterListWebAppActivity activity, String responseKey) {
        this.request = request;
        this.service = service;
        this.activity = activity;
        this.responseKey = responseKey;
    }

    public final void invoke(Object snapshot) {
        service.restoreFirebaseBusiness(request, activity, responseKey);
    }
}
