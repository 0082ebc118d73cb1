package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that writes one key, path and value into the local cache through the helper.
 */
@j00(c = "com.bribebex.app.kotlin.AppUtils$Companion$restoreLocalBusinessData$2", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class RestoreLocalBusinessDataCoroutine extends o53 implements nn0 {
    public final String localDataKey;
    public final String localDataPath;
    public final String localDataValue;

    public final SupportTicketUploader webFormHelper;

    public RestoreLocalBusinessDataCoroutine(SupportTicketUploader supportTicketUploader, String str, String str2, String str3, zv<? super RestoreLocalBusinessDataCoroutine> continuation) {
        super(2, (zv) continuation);
        this.webFormHelper = supportTicketUploader;
        this.localDataKey = str;
        this.localDataPath = str2;
        this.localDataValue = str3;
    }

    @Override
    public final zv<eg3> create(Object obj, zv<?> continuation) {
        return (zv<eg3>) (zv) new RestoreLocalBusinessDataCoroutine(this.webFormHelper, this.localDataKey, this.localDataPath, this.localDataValue, (zv) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreLocalBusinessDataCoroutine) (Object) create((CoroutineScope) obj, (zv) obj2)).invokeSuspend(eg3.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        iw coroutineSuspended = iw.COROUTINE_SUSPENDED;
        e63.M(obj);
        try {
            SupportTicketUploader supportTicketUploader = this.webFormHelper;
            // A null helper makes this a no-op.
            if (supportTicketUploader != null) {
                supportTicketUploader.saveToLocalCache(this.localDataKey, this.localDataPath, this.localDataValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eg3.a;
    }
}
