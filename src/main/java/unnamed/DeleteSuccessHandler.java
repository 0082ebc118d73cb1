package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * One of several callbacks sharing counter. The upload starts only on the call that brings the
 * count exactly to expectedCount. For example, with 3 the third call starts it and a fourth does
 * nothing. With 0 it never starts.
 */
public final class DeleteSuccessHandler extends Lambda implements ResultFunction {
    public final MasterListWebAppActivity activity;
    public final PendingItemList counter;
    public final int expectedCount;
    public final String fileName;
    public final String locale;
    public final String mimeType;
    public final String path;
    public final WebAppBridge2 request;
    public final String token;
    public final DataOwnerUploadService uploader;
    public final String userId;

    public DeleteSuccessHandler(DataOwnerUploadService dataOwnerUploadService, PendingItemList pendingItemList, int i, String str, String str2, String str3, String str4, String str5, String str6, MasterListWebAppActivity masterListWebAppActivity, WebAppBridge2 webAppBridge2) {
        super(1);
        this.uploader = dataOwnerUploadService;
        this.counter = pendingItemList;
        this.expectedCount = i;
        this.userId = str;
        this.token = str2;
        this.path = str3;
        this.fileName = str4;
        this.mimeType = str5;
        this.locale = str6;
        this.activity = masterListWebAppActivity;
        this.request = webAppBridge2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The result carries no data. Only the fact that this call happened advances the count.
        Void result = (Void) obj;
        this.uploader.getClass();
        // Continues only once the shared counter reaches the expected count
        if (++this.counter.count == this.expectedCount) {
            this.uploader.uploadDatabaseToFirebase(this.userId, this.token, this.path, this.fileName, this.mimeType, this.locale, this.activity, this.request);
        }
        return Unit.INSTANCE;
    }
}
