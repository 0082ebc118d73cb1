/*
 * Handles the Remove button that UnitShowListener shows when the dialog is removable. It passes
 * the record key, the id and name from jsonData's defaultValue object, and both cached values for
 * that key to the action handler's callWebScript.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

import unnamed.ErrorLogger;

public final class UnitRemoveClickListener implements View.OnClickListener {
    public final UnitShowListener showListener;


    public final void onClick(View ignore) {
        try {
            String tag = this.showListener.dialog.tag;
            // A null jsonData or a missing defaultValue, id or name throws; the error is logged
            // instead of calling, and the dialog stays open either way.
            this.showListener.dialog.activity.actionFragment.getActionHandler().callWebScript(this.showListener.dialog.recordKey, this.showListener.dialog.jsonData.getJSONObject("defaultValue").getString("id"), this.showListener.dialog.jsonData.getJSONObject("defaultValue").getString("name"), this.showListener.dialog.activity.actionFragment.getActionHandler().getCachedValue(this.showListener.dialog.recordKey), this.showListener.dialog.activity.actionFragment.getActionHandler().getSecondaryCachedValue(this.showListener.dialog.recordKey));

        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.showListener.dialog.tag, " onClickListener error ", e);
        }
    }

    public UnitRemoveClickListener(final UnitShowListener showListener) {
        this.showListener = showListener;
    }
}
