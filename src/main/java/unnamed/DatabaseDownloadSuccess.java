package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.storage.FileDownloadTask;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Success handler for a database file download; it reports the stored record to the web form.
 */
public final class DatabaseDownloadSuccess extends Lambda implements Function1 {
    public final FileUploadRequest databaseRecord;
    public final DataDownloadService downloadCallback;
    public final MasterListWebAppActivity activity;
    public final String databaseKey;

    public DatabaseDownloadSuccess(FileUploadRequest databaseRecord,
                            DataDownloadService downloadCallback,
                            MasterListWebAppActivity activity,
                            String databaseKey) {
        super(1);
        this.activity = activity;
        this.databaseKey = databaseKey;
        this.databaseRecord = databaseRecord;
        this.downloadCallback = downloadCallback;
    }

    @Override
    public final Object invoke(Object taskSnapshot) {
        // The snapshot is not used, but the cast throws ClassCastException for any other argument
        // type.
        FileDownloadTask.TaskSnapshot snapshot = (FileDownloadTask.TaskSnapshot) taskSnapshot;

        // The record JSON is put under databaseKey before respondOnUi signals "1", so the result
        // is already in the map when the UI is notified.
        HashMap<String, String> responseMap = this.activity.actionFragment.getActionHandler().results;
        Intrinsics.checkNotNullExpressionValue(responseMap, "activity.actionFragment.actionHandler.results");
        String str = new Gson().toJson(this.databaseRecord);
        String key = this.databaseKey;
        responseMap.put(key, str);
        this.activity.actionFragment.getActionHandler().respondOnUi(key, "1");
        // This throws NullPointerException if downloadCallback is null.
        this.downloadCallback.getClass();
        AppUtils.log("DataDownloadService downloadDatabaseFile addOnSuccessListener: ");

        return Unit.INSTANCE;
    }
}
