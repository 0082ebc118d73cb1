package unnamed;

import com.bribebex.app.activities.SplashActivity;
import com.bribebex.app.dbroom.itemmodels.AllBusinessInfo;

public final class ActiveBusinessCallback implements Continuation2<Object> {
    public final SplashActivity activity;

    public ActiveBusinessCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * An Exception result or a business count of zero continues startup. A nonzero count opens the
     * master list instead. Any other result type does nothing. Exceptions thrown while handling
     * are logged and not rethrown.
     */
    @Override
    public final void resumeWith(Object result) {
        ErrorLogger.printValue("Result callTruecaller getActiveBusinessInfo object: ", result);
        try {
            if (result instanceof Exception) {
                activity.startupHelper.proceed();
                return;
            }
            if (result instanceof AllBusinessInfo) {
                if (((AllBusinessInfo) result).getTotalBusiness() != 0) {
                    System.out.println("SplashActivity SplashActivity onCreate4.5 ");
                    activity.openMasterList(false);
                    return;
                }
                activity.startupHelper.proceed();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, TextUtil.withMessage(e, "Result callTruecaller getActiveBusinessInfo error: "));
        }
    }

    /**
     * The continuation resumes on IoDispatcher.INSTANCE.
     */
    @Override
    public final CallbackContext getContext() {
        return IoDispatcher.INSTANCE;
    }
}
