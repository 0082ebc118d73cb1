/*
 * When the state dialog appears, runs a search and replaces both buttons' click handlers, so
 * neither button falls back to AlertDialog's own close-on-click.
 */
package com.bribebex.app.dialogadapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public final class StateShowListener implements DialogInterface.OnShowListener {
    public StateShowListener(StateSelectionDialog stateSelectionDialog) {
        this.dialog = stateSelectionDialog;
    }

    public final StateSelectionDialog dialog;

    public void onShow(DialogInterface dialogInterface) {
        try {
            this.dialog.fetchItems();
            Button button = ((AlertDialog)dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
            // With pendingFlag false, the OK button is hidden and only Close remains; with it
            // true, confirming goes through StateConfirmClickListener.
            if (this.dialog.pendingFlag) {
                button.setOnClickListener(new StateConfirmClickListener(this, dialogInterface));
            } else {
                button.setVisibility(View.GONE);
            }
            Button button2 = ((AlertDialog)dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE);
            // Close now only notifies the action handler through StateCancelClickListener.
            button2.setOnClickListener(new StateCancelClickListener(this));
        } catch (Exception e) {
            // If fetchItems throws, the button wiring is skipped, and both buttons keep their
            // default close-on-click.
            e.printStackTrace();
        }
    }
}
