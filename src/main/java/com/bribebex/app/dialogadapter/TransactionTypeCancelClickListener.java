/*
 * Handles a tap on the selection dialog's negative button by telling the page's action handler
 * that the dialog with this request id was dismissed.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

public final class TransactionTypeCancelClickListener implements View.OnClickListener {
    public final TransactionTypeShowListener listener;

    public TransactionTypeCancelClickListener(TransactionTypeShowListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        TransactionTypeShowListener showListener = this.listener;
        String tag = showListener.dialog.logTag;
        showListener.dialog.activity.actionFragment.getActionHandler().onDialogDismissed(showListener.dialog.requestId);
    }
}
