/*
 * Runs each time the dialog window is shown: it starts the category query through loadItems, then
 * installs the button handlers. The positive button becomes submit when canSubmit is set,
 * otherwise Remove when hasDefaultValue is set, otherwise it is hidden. The negative button always
 * gets the cancel handler. These replace the AlertDialog's own button handling, so a button closes
 * the dialog only if its handler does.
 */
package com.bribebex.app.dialogadapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public final class ExpenseCategoryShowListener implements DialogInterface.OnShowListener {
    public final ExpenseCategorySelectionDialog dialog;

    public ExpenseCategoryShowListener(ExpenseCategorySelectionDialog expenseCategorySelectionDialog) {
        this.dialog = expenseCategorySelectionDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ExpenseCategorySelectionDialog expenseCategorySelectionDialog = this.dialog;
        try {
            // Runs after onCreateDialog, so searchEdit and the view model are already set when the
            // query starts.
            expenseCategorySelectionDialog.loadItems();
            Button button = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
            if (expenseCategorySelectionDialog.canSubmit) {
                button.setOnClickListener(new ExpenseCategorySubmitClickListener(this, dialogInterface));
            } else if (expenseCategorySelectionDialog.hasDefaultValue) {
                button.setText("Remove");
                button.setOnClickListener(new RemoveClickListener(this));
            } else {
                button.setVisibility(View.GONE);
            }
            ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ExpenseCategoryCancelClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
