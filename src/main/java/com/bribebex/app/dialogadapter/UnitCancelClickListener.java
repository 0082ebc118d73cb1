/*
 * Handles the dialog's Cancel button by reporting the record key to the action handler; because it
 * replaces AlertDialog's own click handling, the tap does not close the dialog.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

public final class UnitCancelClickListener implements View.OnClickListener {
    public final UnitShowListener showListener;


    public final void onClick(View view) {
        String tag = this.showListener.dialog.tag;
        this.showListener.dialog.activity.actionFragment.getActionHandler().onDialogDismissed(this.showListener.dialog.recordKey);
    }

    public UnitCancelClickListener(final UnitShowListener showListener) {
        this.showListener = showListener;
    }
}
