/*
 * Finishes the dialog once it is shown: it starts the first add-on load, then takes over the OK
 * and Close clicks through the AlertDialog's getButton.
 */
package com.bribebex.app.dialogadapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AddOnsSelectionDialog dialog;

    public DialogShowListener(AddOnsSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        AddOnsSelectionDialog dialog2 = this.dialog;
        try {
            dialog2.loadAddOns();

            Button submitBtn = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
            // Setting the button's own click listener bypasses the AlertDialog's handler, so OK no
            // longer closes the dialog by itself; when submitEnabled is false, OK is hidden
            // instead.
            if (dialog2.submitEnabled) {
                submitBtn.setOnClickListener(new SubmitClickListener(this, dialog));
            } else {
                submitBtn.setVisibility(View.GONE);
            }
            Button cancel = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
            cancel.setOnClickListener(new CancelClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
