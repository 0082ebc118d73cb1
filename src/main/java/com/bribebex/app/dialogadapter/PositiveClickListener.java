/*
 * Click handler for the OK button, which ShowListener installs only when the config enables it; it
 * sends the collected selection to the dialog's result callback.
 */
package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorLogger;

class PositiveClickListener implements View.OnClickListener {

    private final ShowListener showListener;
    private final DialogInterface dialogInterface;

    public PositiveClickListener(ShowListener showListener, DialogInterface dialogInterface) {
        this.showListener = showListener;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onClick(View view) {
        try {
            // Builds {"value": [...]} from selectedValues in order; for example, ["a","b"] gives
            // {"value":["a","b"]}, and no selection gives an empty array.
            JSONObject selectValue = new JSONObject();
            selectValue.put("value", new JSONArray());
            for (int i = 0; i < showListener.dialog.selectedValues.size(); i++) {
                selectValue.getJSONArray("value").put(showListener.dialog.selectedValues.get(i));
            }
            // The dialog is dismissed only if the callback returns normally; if anything throws,
            // the error is logged and the dialog stays open.
            showListener.dialog.resultCallback.onJsonResult(selectValue, showListener.dialog.isMultiSelect);
            dialogInterface.dismiss();
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), showListener.dialog.logTag, " onClickListener error ", e);
        }
    }
}
