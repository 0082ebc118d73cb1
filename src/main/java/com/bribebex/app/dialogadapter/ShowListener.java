/*
 * Runs when the AlertDialog is shown: it starts the first search and takes over the OK and Close
 * buttons, which the dialog provides only once it is shown.
 */
package com.bribebex.app.dialogadapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class ShowListener implements DialogInterface.OnShowListener {

    public final ListItemSelectionDialog dialog;

    public ShowListener(ListItemSelectionDialog dialog) {
        this.dialog = dialog;
    }

    public void onShow(DialogInterface dialogInterface) {
        try {
            // Initialize the default values here
            dialog.loadData();
            View positiveButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
            // When the config leaves OK disabled, the button is hidden. Close gets
            // NegativeClickListener in either case.
            if (dialog.positiveEnabled) {
                positiveButton.setOnClickListener(new PositiveClickListener(ShowListener.this, dialogInterface));
            } else {
                positiveButton.setVisibility(View.GONE);
            }
            ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setOnClickListener(new NegativeClickListener(ShowListener.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
