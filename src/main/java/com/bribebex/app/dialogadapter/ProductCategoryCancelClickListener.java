/*
 * Handles the Close button by telling the page's action handler that the dialog was dismissed,
 * passing the dialog's selection key.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

public final class ProductCategoryCancelClickListener implements View.OnClickListener {
    public final ProductCategoryShowListener showListener;

    public ProductCategoryCancelClickListener(ProductCategoryShowListener showListener) {
        this.showListener = showListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductCategoryShowListener showListener = this.showListener;
        ProductCategorySelectionDialog dialog = showListener.dialog;
        String str = dialog.logTag;
        // Setting this listener on the button replaces AlertDialog's own click handling, so this
        // notification is the only thing the click does.
        dialog.fWebActivity.actionFragment.getActionHandler().onDialogDismissed(showListener.dialog.selectionKey);
    }
}
