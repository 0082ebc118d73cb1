/*
 * Handles the OK button of a list selection dialog. It copies the dialog's selected values, in
 * order, into a JSON object under the key "value", and passes that object and the dialog's
 * multi-select flag to the dialog's callback before dismissing it. Any exception is logged with
 * the dialog's log tag, and a failure before the dismiss leaves the dialog open.
 */
package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorLogger;

public final class ConfirmClickListener implements View.OnClickListener {

    public final ListsShowListener showListener;
    public final DialogInterface dialogInterface;

    public ConfirmClickListener(ListsShowListener dialogShowListener, DialogInterface dialog) {
        this.showListener = dialogShowListener;
        this.dialogInterface = dialog;
    }

    @Override
    public void onClick(View v) {
        ListsShowListener listenerInstance = this.showListener;
        try {
            JSONObject resultValue = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            resultValue.put("value", jsonArray);

            // An empty selection still sends an object whose "value" is an empty array.
            for (int i = 0; i < listenerInstance.dialog.selectedValues.size(); i++) {
                resultValue.getJSONArray("value").put(listenerInstance.dialog.selectedValues.get(i));
            }

            listenerInstance.dialog.callback.onJsonResult(resultValue, listenerInstance.dialog.isMultiSelect);
            dialogInterface.dismiss();
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), listenerInstance.dialog.logTag, " onClickListener error ", e);
        }
    }
}
