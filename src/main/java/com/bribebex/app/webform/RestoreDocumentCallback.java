/*
 * Reports a document restore back to the web page. It stores "true" or "false" under the request
 * key in the action handler's results and sets status "1" or "0".
 */
package com.bribebex.app.webform;

import unnamed.AppUtils;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.ErrorLogger;
import unnamed.SqlBuilder;

public final class RestoreDocumentCallback implements Continuation<Object> {
    public final MasterListWebAppActivity webActivity;
    public final String requestKey;

    public RestoreDocumentCallback(MasterListWebAppActivity webActivity, String requestKey) {
        this.webActivity = webActivity;
        this.requestKey = requestKey;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        ErrorLogger.log("Result restoreDocumentFile restoreDocumentFile object: ", result);
        try {
            // On failure, the wrapped error is also passed to AppUtils.showError.
            if ((result instanceof Result.Failure)) {
                Exception error = new Exception(((Result.Failure) result).exception);
                this.webActivity.actionFragment.getActionHandler().results.put(this.requestKey, "false");
                this.webActivity.actionFragment.getActionHandler().setStatus(this.requestKey, "0");
                AppUtils.showError(error.toString());
            } else {
                this.webActivity.actionFragment.getActionHandler().results.put(this.requestKey, "true");
                this.webActivity.actionFragment.getActionHandler().setStatus(this.requestKey, "1");
            }
        } catch (Exception e) {
            // If storing the outcome throws, for example because actionFragment is null, the error
            // is logged through SqlBuilder and no status is set.
            SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "Result restoreDocumentFile restoreDocumentFile error: "));
        }
    }
}
