package com.bribebex.app.dialogadapter;

import android.view.View;

/**
 * Negative button handler: it clears the handler's selection for the dialog's key and leaves the
 * dialog open.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final ShowListener showListener;

    public CancelClickListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShowListener showListener = this.showListener;
        ProductCategorySelectionDialog dialog = showListener.dialog;
        String str = dialog.logTag;
        dialog.fWebActivity.actionFragment.getActionHandler().clearSelection(showListener.dialog.selectionKey);
    }
}
