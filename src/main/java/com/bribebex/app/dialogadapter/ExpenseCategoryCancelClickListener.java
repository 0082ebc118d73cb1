/*
 * Handles the dialog's negative button by reaching through the show listener to the fragment and
 * reporting its ownerId to the activity's action handler as dismissed; it never calls dismiss
 * itself.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

public final class ExpenseCategoryCancelClickListener implements View.OnClickListener {
    public final ExpenseCategoryShowListener listener;

    public ExpenseCategoryCancelClickListener(ExpenseCategoryShowListener dialogShowListener) {
        this.listener = dialogShowListener;
    }

    @Override
    public final void onClick(View view) {
        ExpenseCategoryShowListener dialogShowListener = this.listener;
        String custom_logTag = dialogShowListener.dialog.logTag;
        dialogShowListener.dialog.activity.actionFragment.getActionHandler().onDialogDismissed(dialogShowListener.dialog.ownerId);
    }
}
