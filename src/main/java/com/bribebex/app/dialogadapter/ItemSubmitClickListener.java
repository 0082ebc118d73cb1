/*
 * Sends the dialog's selected ids to its result callback as a JSON object when the positive button
 * is tapped in submit mode, then closes the dialog.
 */
package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorLogger;

public final class ItemSubmitClickListener implements View.OnClickListener {

  public final ItemShowListener showListener;
  public final DialogInterface dialogInterface;

  public ItemSubmitClickListener(ItemShowListener showListener, DialogInterface dialogInterface) {
    this.showListener = showListener;
    this.dialogInterface = dialogInterface;
  }

  @Override
  public void onClick(View v) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("value", new JSONArray());

      // For example, selectedArray ["a", "b"] yields {"value":["a","b"]}, and an empty list yields
      // {"value":[]}.
      for (int i = 0; i < showListener.dialog.selectedArray.size(); i++) {
        jsonObject.getJSONArray("value").put(showListener.dialog.selectedArray.get(i));
      }
      showListener.dialog.callback.onJsonResult(jsonObject, showListener.dialog.allowMultiple);
      // Dismiss runs only after the callback returns; if the callback throws, the error is logged
      // and the dialog stays open.
      this.dialogInterface.dismiss();
    } catch (Exception e) {
      ErrorLogger.logError(new StringBuilder(), showListener.dialog.logTag, " onClickListener error ", e);
    }
  }

}
