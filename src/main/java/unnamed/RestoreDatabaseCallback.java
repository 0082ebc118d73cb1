/*
 * Receives the outcome of a complex database restore as a coroutine continuation and reports it to
 * the web action handler under actionKey. A failure stores the exception text and answers "0"; a
 * success stores "restored" and answers "1". Either way, it then records in the "pref_data"
 * preferences that a restore ran and for which business id. Any exception raised while reporting
 * is logged and turned into a "0" answer.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.app.webform.MasterListWebAppActivity;

public final class RestoreDatabaseCallback implements Continuation<Object> {
    public final MasterListWebAppActivity activity;
    public final String actionKey;
    public final String businessId;

    public RestoreDatabaseCallback(MasterListWebAppActivity activity, String actionKey, String businessId) {
        this.activity = activity;
        this.actionKey = actionKey;
        this.businessId = businessId;
    }

    @Override
    public final CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

    @Override
    public final void resumeWith(Object result) {
        String actionKey = this.actionKey;
        final MasterListWebAppActivity activity = this.activity;
        ErrorLogger.log("Result restoreComplexDatabase restoreComplexBusinessDatabase object: ", result);

        try {
            // A failed Kotlin Result arrives as a Result.Failure object; any other value is
            // treated as success.
            if (result instanceof Result.Failure) {
                Result.Failure failure = (Result.Failure) result;
                // Wrapping the cause makes toString read "java.lang.Exception: " followed by the
                // cause's own text.
                Exception temp = new Exception(failure.exception);

                activity.actionFragment.getActionHandler().results.put(actionKey, temp.toString());
                activity.actionFragment.getActionHandler().respondOnUi(actionKey, "0");
            } else {
                activity.actionFragment.getActionHandler().results.put(actionKey, "restored");
                activity.actionFragment.getActionHandler().respondOnUi(actionKey, "1");
            }

            // This runs after both branches, so COMPLEX_DB_RESTORED is set to true and the
            // business id is stored for a failure as well as for a success.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                sharedPreferences.edit().putBoolean("COMPLEX_DB_RESTORED", true).apply();
                // The two values are written in separate edits, each applied asynchronously.
                sharedPreferences.edit().putString("COMPLEX_DB_BUSINESS_ID", this.businessId).apply();

            }

        } catch (Exception e) {
            // If the exception comes after respondOnUi has already run, the same key receives a
            // second answer, this time "0".
            e.printStackTrace();
            activity.actionFragment.getActionHandler().results.put(actionKey, e.toString());
            activity.actionFragment.getActionHandler().respondOnUi(actionKey, "0");
            ErrorLogger.logError(e, new StringBuilder("Result restoreComplexDatabase restoreComplexBusinessDatabase error: "));
        }

    }
}
