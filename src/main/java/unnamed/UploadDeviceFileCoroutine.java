package unnamed;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that uploads one device file to Drive; filePath and fileName are kept for create
 * to copy into each new instance.
 */
@j00(c = "com.bribebex.app.apputils.AppInitialUtil$uploadDeviceFileInitiallyOnDrive$1", f = "AppInitialUtil.kt", l = {}, m = "invokeSuspend")
public final class UploadDeviceFileCoroutine extends o53 implements nn0 {

    public final MasterListWebAppActivity activity;

    public final SyncUtils syncUtils;

    public final String filePath;

    public final String fileName;

    public UploadDeviceFileCoroutine(MasterListWebAppActivity masterListWebAppActivity, SyncUtils syncUtils, String str, String str2, zv<? super UploadDeviceFileCoroutine> continuation) {
        super(2, (zv) continuation);
        this.activity = masterListWebAppActivity;
        this.syncUtils = syncUtils;
        this.filePath = str;
        this.fileName = str2;
    }

    @Override
    public final zv<eg3> create(Object obj, zv<?> continuation) {
        return (zv<eg3>) (zv) new UploadDeviceFileCoroutine(this.activity, this.syncUtils, this.filePath, this.fileName, (zv) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadDeviceFileCoroutine) (Object) create((CoroutineScope) obj, (zv) obj2)).invokeSuspend(eg3.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.filePath;
        Object unit = eg3.a;
        iw coroutineSuspended = iw.COROUTINE_SUSPENDED;
        e63.M(obj);
        try {
            // A null activity ends the coroutine without uploading, since the Drive helper is
            // obtained from it.
            if (this.activity == null) {
                return unit;
            }
            String str2 = this.fileName;
            DriveServiceHelper driveServiceHelper = null;
            GoogleDriveSignInManager googleDriveSignInManager = GoogleDriveSignInManager.getInstance();
            if (googleDriveSignInManager != null) {
                driveServiceHelper = googleDriveSignInManager.getDriveHelper(this.activity);
            }
            // driveServiceHelper may be null here when the sign-in manager was unavailable; the
            // upload call receives it as is.
            DriveFileUploader.upload(Application.instance.getApplicationContext(), str, str2, driveServiceHelper, new DriveUploadListener());
            return unit;
        } catch (Exception e) {
            e.printStackTrace();
            SyncUtils.logException(str, e);
            return unit;
        }
    }
}
