/*
 * Handles the Remove button. It reads id and name from the "defaultValue" object in defaultConfig
 * and passes them to the action handler's web script call, together with ownerId and that owner's
 * primary and secondary cached values. It does not close the dialog.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

import unnamed.ErrorLogger;

public final class RemoveClickListener implements View.OnClickListener {
    public final ExpenseCategoryShowListener listener;

    public RemoveClickListener(ExpenseCategoryShowListener dialogShowListener) {
        this.listener = dialogShowListener;
    }

    @Override
    public final void onClick(View view) {
        ExpenseCategoryShowListener dialogShowListener = this.listener;
        try {
            String custom_logTag = dialogShowListener.dialog.logTag;
            // A null defaultConfig, or a missing defaultValue, id or name, throws before
            // callWebScript runs, so the error is logged and no script runs.
            dialogShowListener.dialog.activity.actionFragment.getActionHandler().callWebScript(dialogShowListener.dialog.ownerId, dialogShowListener.dialog.defaultConfig.getJSONObject("defaultValue").getString("id"), dialogShowListener.dialog.defaultConfig.getJSONObject("defaultValue").getString("name"), dialogShowListener.dialog.activity.actionFragment.getActionHandler().getCachedValue(dialogShowListener.dialog.ownerId), dialogShowListener.dialog.activity.actionFragment.getActionHandler().getSecondaryCachedValue(dialogShowListener.dialog.ownerId));
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), dialogShowListener.dialog.logTag, " onClickListener error ", e);
        }
    }
}
