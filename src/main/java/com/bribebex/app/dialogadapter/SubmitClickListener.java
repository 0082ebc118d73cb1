/*
 * Sends the dialog's selected values to its callback as a JSON object, then closes the dialog.
 */
package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorLogger;

public final class SubmitClickListener implements View.OnClickListener {
    public final DialogInterface dialogInterface;
    public final DialogShowListener listener;

    public SubmitClickListener(DialogShowListener dialogShowListener, DialogInterface dialogInterface) {
        this.listener = dialogShowListener;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        DialogShowListener dialogShowListener = this.listener;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("value", new JSONArray());
            // Example: selected values a and b yield {"value":["a","b"]}; an empty list still
            // sends an empty array.
            for (int i = 0; i < dialogShowListener.dialog.selectedValues.size(); i++) {
                jSONObject.getJSONArray("value").put(dialogShowListener.dialog.selectedValues.get(i));
            }
            dialogShowListener.dialog.callback.onJsonResult(jSONObject, dialogShowListener.dialog.multiSelect);
            // Reached only if the callback returns normally; any exception skips the dismiss and
            // is logged with the dialog's tag.
            this.dialogInterface.dismiss();
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), dialogShowListener.dialog.logTag, " onClickListener error ", e);
        }
    }
}
