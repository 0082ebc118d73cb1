/*
 * Handles the positive button in remove mode by passing the record id, the preselected entry's id
 * and name, and both cached values for that record to the action handler's web script call.
 */
package com.bribebex.app.dialogadapter;

import android.view.View;

import unnamed.ErrorLogger;

public final class ItemRemoveClickListener implements View.OnClickListener {

  public final ItemShowListener showListener;

  public ItemRemoveClickListener(ItemShowListener showListener) {
    this.showListener = showListener;
  }

  @Override
  public void onClick(View v) {
    try {
      // The id and name come from a nested "defaultValue" object. A missing key or a null default
      // value throws; the error is logged below, nothing is sent, and the dialog stays open.
      showListener.dialog.activity.actionFragment.getActionHandler().callWebScript(showListener.dialog.recordId,
          showListener.dialog.defaultValue.getJSONObject("defaultValue").getString("id"),
          showListener.dialog.defaultValue.getJSONObject("defaultValue").getString("name"),
          showListener.dialog.activity.actionFragment.getActionHandler().getCachedValue(showListener.dialog.recordId),
          showListener.dialog.activity.actionFragment.getActionHandler().getSecondaryCachedValue(showListener.dialog.recordId));
    } catch (Exception e) {
      ErrorLogger.logError(new StringBuilder(), showListener.dialog.logTag, " onClickListener error ", e);
    }
  }

}
