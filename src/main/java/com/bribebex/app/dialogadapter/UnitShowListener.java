/*
 * Finishes the dialog once it is on screen: it starts the first search and then wires both
 * buttons. The OK button submits when the dialog is submittable, becomes Remove when it is
 * removable, and is hidden otherwise. Setting listeners on the buttons replaces AlertDialog's own
 * handling, so taps no longer dismiss by default.
 */
package com.bribebex.app.dialogadapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public final class UnitShowListener implements DialogInterface.OnShowListener {
    public final UnitSelectionDialog dialog;


    public final void onShow(final DialogInterface dialogInterface) {
        try {
            this.dialog.loadData();
            Button positiveButton = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
            // Both flags start false in the dialog's constructor, so the OK button stays hidden
            // unless one is set before showing.
            if (this.dialog.submittable) {
                positiveButton.setOnClickListener(new UnitSubmitClickListener(this, dialogInterface));
            } else if (this.dialog.removable) {
                positiveButton.setText("Remove");
                positiveButton.setOnClickListener(new UnitRemoveClickListener(this));
            } else {
                positiveButton.setVisibility(View.GONE);
            }
            ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new UnitCancelClickListener(this));
        } catch (Exception e) {
            // A failure stops the wiring, and the negative button then keeps AlertDialog's default
            // handling.
            e.printStackTrace();
        }
    }

    public UnitShowListener(final UnitSelectionDialog dialog) {
        this.dialog = dialog;
    }
}
