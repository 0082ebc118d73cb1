package com.bribebex.app.dialogadapter;

import android.view.View;

/**
 * Handles the negative button. It reports onDialogDismissed with the selection key and does not
 * close the dialog.
 */
public final class CancelClickListener implements View.OnClickListener {

    public final DialogShowListener showListener;

    public CancelClickListener(DialogShowListener dialogShowListener) {
        this.showListener = dialogShowListener;
    }

    @Override
    public void onClick(View v) {
        DialogShowListener dialogShowListener = this.showListener;
        String logTag = dialogShowListener.dialog.logTag;
        dialogShowListener.dialog.webActivity.actionFragment.getActionHandler().onDialogDismissed(dialogShowListener.dialog.selectionKey);
    }
}
