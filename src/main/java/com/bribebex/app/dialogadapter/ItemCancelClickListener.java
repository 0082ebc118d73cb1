/*
 * Reports the dialog's record id to the page's action handler as dismissed when the negative
 * button is tapped, without calling dismiss itself.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

public final class ItemCancelClickListener implements View.OnClickListener {

  public final ItemShowListener showListener;

  public ItemCancelClickListener(ItemShowListener showListener) {
    this.showListener = showListener;
  }

  @Override
  public void onClick(View v) {
    showListener.dialog.activity.actionFragment.getActionHandler().onDialogDismissed(showListener.dialog.recordId);

  }
}
