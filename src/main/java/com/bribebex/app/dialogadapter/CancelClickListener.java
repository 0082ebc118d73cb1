/*
 * Handles the Close button by telling the page's action handler that the dialog was dismissed,
 * passing its actionValue; it does not call dismiss itself.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final DialogShowListener listener;

    public CancelClickListener(DialogShowListener dialogShowListener) {
        this.listener = dialogShowListener;
    }

    @Override
    public final void onClick(View view) {
        DialogShowListener dialogShowListener = this.listener;
        dialogShowListener.dialog.activity.actionFragment.getActionHandler().onDialogDismissed(dialogShowListener.dialog.actionValue);
    }
}
