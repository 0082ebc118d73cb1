/*
 * Runs once the dialog is on screen: it loads the list and the preselected chip, then sets the
 * positive button to submit, remove or hidden, and gives the negative button the cancel listener.
 */
package com.bribebex.app.dialogadapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public final class ItemShowListener implements DialogInterface.OnShowListener {

  public final ItemSelectionDialog dialog;

  public ItemShowListener(ItemSelectionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    try {
      dialog.loadSelectedChips();

      final Button buttonPositive = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
      // submittable is checked first, so submit mode wins when both flags are set.
      if (dialog.submittable) {
        buttonPositive.setOnClickListener(new ItemSubmitClickListener(this, dialogInterface));
      } else if (dialog.removable) {
        buttonPositive.setText("Remove");
        buttonPositive.setOnClickListener(new ItemRemoveClickListener(this));
      } else {
        buttonPositive.setVisibility(View.GONE);
      }

      final Button buttonNegative = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE);
      buttonNegative.setOnClickListener(new ItemCancelClickListener(this));
    } catch (Exception e) {
      // An exception is printed, and the button setup after the failing step is skipped.
      e.printStackTrace();
    }
  }

}
