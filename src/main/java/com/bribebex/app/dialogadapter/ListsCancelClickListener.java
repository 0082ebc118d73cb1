/*
 * Handles the close button of a list selection dialog by reporting the dialog's selection key to
 * the host activity's action handler as dismissed. This listener does not dismiss the dialog
 * itself.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

public final class ListsCancelClickListener implements View.OnClickListener {

    public final ListsShowListener showListener;

    public ListsCancelClickListener(ListsShowListener dialogShowListener) {
        this.showListener = dialogShowListener;
    }

    @Override
    public void onClick(View v) {
        ListsShowListener dialogShowListener = this.showListener;
        String logTag = dialogShowListener.dialog.logTag;
        dialogShowListener.dialog.webActivity.actionFragment.getActionHandler().onDialogDismissed(dialogShowListener.dialog.selectionKey);
    }
}
