/*
 * Handles the positive button when it is shown as Remove. It passes the dialog's request id, the
 * id and name from the config's defaultValue object, and the two values cached under that request
 * id to the action handler's web script call.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

import unnamed.ErrorLogger;

public final class TransactionTypeRemoveClickListener implements View.OnClickListener {
    public final TransactionTypeShowListener listener;

    public TransactionTypeRemoveClickListener(TransactionTypeShowListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        TransactionTypeShowListener showListener = this.listener;
        // A null config, or a missing defaultValue, id or name, throws here; the error is logged
        // and the click does nothing.
        try {
            String tag = showListener.dialog.logTag;
            showListener.dialog.activity.actionFragment.getActionHandler().callWebScript(showListener.dialog.requestId, showListener.dialog.config.getJSONObject("defaultValue").getString("id"), showListener.dialog.config.getJSONObject("defaultValue").getString("name"), showListener.dialog.activity.actionFragment.getActionHandler().getCachedValue(showListener.dialog.requestId), showListener.dialog.activity.actionFragment.getActionHandler().getSecondaryCachedValue(showListener.dialog.requestId));
        } catch (Exception e2) {
            ErrorLogger.logError(new StringBuilder(), showListener.dialog.logTag, " onClickListener error ", e2);
        }
    }
}
