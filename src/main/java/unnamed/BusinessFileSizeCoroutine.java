package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that lists restorable data files of one business from Drive.
 */
@j00(c = "com.bribebex.app.kotlin.AppUtils$Companion$getBusinessFileAndSize$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class BusinessFileSizeCoroutine extends o53 implements nn0 {

    public final DriveServiceHelper driveServiceHelper;

    public final String businessId;

    public BusinessFileSizeCoroutine(DriveServiceHelper driveServiceHelper, String str, zv<? super BusinessFileSizeCoroutine> continuation) {
        super(2, (zv) continuation);
        this.driveServiceHelper = driveServiceHelper;
        this.businessId = str;
    }

    @Override
    public final zv<eg3> create(Object obj, zv<?> continuation) {
        return (zv<eg3>) (zv) new BusinessFileSizeCoroutine(this.driveServiceHelper, this.businessId, (zv) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BusinessFileSizeCoroutine) (Object) create((CoroutineScope) obj, (zv) obj2)).invokeSuspend(eg3.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            iw coroutineSuspended = iw.COROUTINE_SUSPENDED;
            e63.M(obj);
            DriveServiceHelper driveServiceHelper = this.driveServiceHelper;
            // Returns null without a Drive call when no helper was supplied.
            return driveServiceHelper != null ? driveServiceHelper.getAllDataFilesForRestore(this.businessId) : null;
        } catch (Throwable th) {
            // Any throwable, checked or not, propagates unchanged to the coroutine caller.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
