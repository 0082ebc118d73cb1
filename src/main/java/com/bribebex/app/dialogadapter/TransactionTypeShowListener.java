/*
 * Runs when the alert dialog appears: it starts the first search, then sets up the buttons from
 * the dialog's flags. canSubmit wins over canRemove, and with neither flag set the positive button
 * is hidden. The negative button gets the cancel listener unless an earlier step throws, in which
 * case the error is printed.
 */
package com.bribebex.app.dialogadapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public final class TransactionTypeShowListener implements DialogInterface.OnShowListener {
    public final TransactionTypeSelectionDialog dialog;

    public TransactionTypeShowListener(TransactionTypeSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        TransactionTypeSelectionDialog selectionDialog = this.dialog;
        try {
            selectionDialog.loadItems();
            // The buttons can only be looked up after the dialog is shown, which is why this setup
            // runs here and not in onCreateDialog.
            Button posButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            if (selectionDialog.canSubmit) {
                posButton.setOnClickListener(new TransactionTypeSubmitClickListener(this, dialog));
            } else if (selectionDialog.canRemove) {
                posButton.setText("Remove");
                posButton.setOnClickListener(new TransactionTypeRemoveClickListener(this));
            } else {
                posButton.setVisibility(View.GONE);
            }
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new TransactionTypeCancelClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
