/*
 * Finishes dialog setup once the AlertDialog is shown. It starts the first category load, wires or
 * hides the OK button according to canConfirm, and attaches the Close handler. The buttons are
 * handled here because AlertDialog creates them only when shown.
 */
package com.bribebex.app.dialogadapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class ProductCategoryShowListener implements DialogInterface.OnShowListener {
    public final ProductCategorySelectionDialog dialog;

    public ProductCategoryShowListener(ProductCategorySelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(final DialogInterface dialogInterface) {
        ProductCategorySelectionDialog dialog = this.dialog;
        try {
            dialog.loadData();
            View button = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
            if (dialog.canConfirm) {
                // The confirm listener gets the dialog interface so it can dismiss after sending
                // the result.
                button.setOnClickListener(new ProductCategoryConfirmClickListener(this, dialogInterface));
            } else {
                button.setVisibility(View.GONE);
            }
            ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ProductCategoryCancelClickListener(this));
        } catch (Exception e) {
            // An error here is only printed, and the rest of the try block is skipped.
            e.printStackTrace();
        }
    }
}
