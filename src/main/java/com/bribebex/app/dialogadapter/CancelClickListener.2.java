package com.bribebex.app.dialogadapter;

import android.view.View;

/**
 * Close button handler: runs the owner's UI refresh only. It neither dismisses nor returns a
 * result.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final DialogShowListener listener;

    public CancelClickListener(DialogShowListener dialogShowListener) {
        this.listener = dialogShowListener;
    }

    @Override
    public final void onClick(View view) {
        DialogShowListener dialogShowListener = this.listener;
        String custom_logTag = dialogShowListener.dialog.logTag;
        dialogShowListener.dialog.activity.actionFragment.getActionHandler().runOnUi(dialogShowListener.dialog.ownerId);
    }
}
