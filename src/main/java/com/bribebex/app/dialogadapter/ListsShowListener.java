/*
 * Finishes setting up a list selection dialog once its window is shown. It starts the first load,
 * wires the OK button to ConfirmClickListener when canConfirm is set or hides the button
 * otherwise, and wires the close button to ListsCancelClickListener. This waits for onShow because
 * an AlertDialog's buttons exist only after it is shown.
 */
package com.bribebex.app.dialogadapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public final class ListsShowListener implements DialogInterface.OnShowListener {

    public final ListsSelectionDialog dialog;

    public ListsShowListener(ListsSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ListsSelectionDialog dialog1 = this.dialog;
        try {
            dialog1.loadData();
            Button dialogPositiveButton = (((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));

            if (dialog1.canConfirm) {
                dialogPositiveButton.setOnClickListener(new ConfirmClickListener(this, dialog));
            } else {
                dialogPositiveButton.setVisibility(View.GONE);
            }
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ListsCancelClickListener(this));
        } catch (Exception e) {
            // Failures are only printed; the dialog stays shown with whatever buttons were wired
            // before the failure.
            e.printStackTrace();
        }
    }


}
