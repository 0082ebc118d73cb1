package unnamed;

import com.bribebex.app.activities.SplashActivity;
import com.bribebex.app.dbroom.itemmodels.AllBusinessInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class ActiveBusinessCallback implements Continuation<Object> {
    public final SplashActivity activity;

    public ActiveBusinessCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * An Exception result or a business count of zero continues startup with the sign-in. A nonzero count opens the
     * master list instead. Any other result type does nothing. Exceptions thrown while handling
     * are logged and not rethrown.
     */
    @Override
    public final void resumeWith(Object result) {
        ErrorLogger.log("Result callTruecaller getActiveBusinessInfo object: ", result);
        try {
            if (result instanceof Exception) {
                activity.startupInitializer.startAuth();
                return;
            }
            if (result instanceof AllBusinessInfo) {
                if (((AllBusinessInfo) result).getTotalBusiness() != 0) {
                    System.out.println("SplashActivity SplashActivity onCreate4.5 ");
                    activity.openMasterList(false);
                    return;
                }
                activity.startupInitializer.startAuth();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "Result callTruecaller getActiveBusinessInfo error: "));
        }
    }

    /**
     * The continuation resumes on the main thread, where the next screen is opened.
     */
    @Override
    public final CoroutineContext getContext() {
        return Dispatchers.getMain();
    }
}
