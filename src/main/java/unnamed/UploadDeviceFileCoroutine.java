/*
 * Uploads one device file to Drive through DriveFileUploader, as a suspend lambda that finishes in
 * a single step. invoke copies the captured activity, SyncUtils, path and name into a new instance
 * through create and runs invokeSuspend on it. The activity is used only to obtain the Drive
 * helper from the GoogleDriveSignInManager singleton; the upload itself gets the application
 * context. Every path returns Unit, and exceptions inside are caught and logged rather than
 * rethrown.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.apputils.AppInitialUtil$uploadDeviceFileInitiallyOnDrive$1", f = "AppInitialUtil.kt", l = {}, m = "invokeSuspend")
public final class UploadDeviceFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MasterListWebAppActivity activity;

    public final SyncUtils syncUtils;

    public final String filePath;

    public final String fileName;

    public UploadDeviceFileCoroutine(MasterListWebAppActivity masterListWebAppActivity, SyncUtils syncUtils, String str, String str2, Continuation<? super UploadDeviceFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = masterListWebAppActivity;
        this.syncUtils = syncUtils;
        this.filePath = str;
        this.fileName = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadDeviceFileCoroutine(this.activity, this.syncUtils, this.filePath, this.fileName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadDeviceFileCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read before the try so the catch block can still log the path.
        String str = this.filePath;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result from the continuation is rethrown outside the try, so it is not logged
        // here.
        ResultKt.throwOnFailure(obj);
        try {
            // Without an activity no helper can be requested, so nothing is uploaded.
            if (this.activity == null) {
                return unit;
            }
            String str2 = this.fileName;
            DriveServiceHelper driveServiceHelper = null;
            GoogleDriveSignInManager googleDriveSignInManager = GoogleDriveSignInManager.getInstance();
            // When the manager singleton is null the helper stays null, and upload is still called
            // with it.
            if (googleDriveSignInManager != null) {
                driveServiceHelper = googleDriveSignInManager.getDriveHelper(this.activity);
            }
            // A new listener is created for each upload, so no listener state carries over between
            // files.
            DriveFileUploader.upload(Application.instance.getApplicationContext(), str, str2, driveServiceHelper, new DriveUploadListener());
            return unit;
        } catch (Exception e) {
            e.printStackTrace();
            // The static logger receives the file path, not the file name, along with the
            // exception.
            SyncUtils.logException(str, e);
            return unit;
        }
    }
}
