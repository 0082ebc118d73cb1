package unnamed;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the IO dispatcher when the main screen is created (kind 0): with a Google account
 * signed in and an active business, it starts the app-start backup of that business in
 * BackgroundBackupService.
 */
public final class BackupScheduleCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final int kind;

    public BackupScheduleCoroutine(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        MasterListWebAppActivity activity = Application.instance.activeActivity;
        String businessId = AppUtils.getActiveBusinessId();
        if (kind == 0 && activity != null && businessId != null
                && GoogleSignIn.getLastSignedInAccount(activity) != null) {
            BackupRunner2.startBackupService(activity, businessId);
        }
        return Unit.INSTANCE;
    }
}
