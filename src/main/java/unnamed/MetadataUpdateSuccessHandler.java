package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * The shared database file carries its description (firebaseFileData): the upload is done, and
 * the page (through the main screen's handler when there is one) and the bridge get "1".
 */
public final class MetadataUpdateSuccessHandler {
    public final WebAppBridge2 bridge;
    public final DataOwnerUploadService service;
    public final MasterListWebAppActivity activity;
    public final String key;

    public MetadataUpdateSuccessHandler(WebAppBridge2 bridge, DataOwnerUploadService service, MasterListWebAppActivity activity, String key) {
        this.bridge = bridge;
        this.service = service;
        this.activity = activity;
        this.key = key;
    }

    public final void invoke(Object metadata) {
        if (activity != null && activity.actionFragment != null && activity.actionFragment.getActionHandler() != null) {
            activity.actionFragment.getActionHandler().results.put(key, "database uploaded");
            activity.actionFragment.getActionHandler().respondOnUi(key, "1");
        }
        if (bridge != null) {
            bridge.sendResponseData(key, "database uploaded", "1", null);
        }
    }
}
