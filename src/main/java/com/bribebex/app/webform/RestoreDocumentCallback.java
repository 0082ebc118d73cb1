package com.bribebex.app.webform;

import unnamed.BackupResult;
import unnamed.AppUtils;
import unnamed.Continuation2;
import unnamed.CoroutineContext;
import unnamed.ErrorLogger;
import unnamed.IoDispatcher;
import unnamed.SqlBuilder;

/**
 * Reports the outcome of a document restore to the action handler under requestKey.
 */
public final class RestoreDocumentCallback implements Continuation2<Object> {
    public final MasterListWebAppActivity webActivity;
    public final String requestKey;

    public RestoreDocumentCallback(MasterListWebAppActivity webActivity, String requestKey) {
        this.webActivity = webActivity;
        this.requestKey = requestKey;
    }

    @Override
    public final CoroutineContext getContext() {
        return IoDispatcher.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        ErrorLogger.log("Result restoreDocumentFile restoreDocumentFile object: ", result);
        try {
            // On failure the result is "false" with status "0" and an error is shown; any other
            // result, even null, counts as success.
            if ((result instanceof BackupResult.Failure)) {
                Exception error = new Exception(((BackupResult.Failure) result).exception);
                this.webActivity.actionFragment.getActionHandler().results.put(this.requestKey, "false");
                this.webActivity.actionFragment.getActionHandler().setStatus(this.requestKey, "0");
                AppUtils.showError(error.toString());
            } else {
                this.webActivity.actionFragment.getActionHandler().results.put(this.requestKey, "true");
                this.webActivity.actionFragment.getActionHandler().setStatus(this.requestKey, "1");
            }
        } catch (Exception e) {
            SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "Result restoreDocumentFile restoreDocumentFile error: "));
        }
    }
}
