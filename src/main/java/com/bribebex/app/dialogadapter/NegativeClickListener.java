/*
 * Click handler for the selection dialog's Close button, set by ShowListener; it reports the
 * dialog's selectionId to the host's action handler.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {

    private final ShowListener showListener;

    public NegativeClickListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View view) {
        showListener.dialog.hostActivity.actionFragment.getActionHandler().onDialogDismissed(showListener.dialog.selectionId);
    }
}
