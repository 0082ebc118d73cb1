/*
 * Builds the submit result: each entry of the fragment's selectedValues is appended to a "value"
 * array, the object goes to the result callback together with the multiSelect flag, and the dialog
 * is then dismissed.
 */
package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorLogger;

public final class ExpenseCategorySubmitClickListener implements View.OnClickListener {
    public final DialogInterface dialog;
    public final ExpenseCategoryShowListener listener;

    public ExpenseCategorySubmitClickListener(ExpenseCategoryShowListener dialogShowListener, DialogInterface dialogInterface) {
        this.listener = dialogShowListener;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        ExpenseCategoryShowListener dialogShowListener = this.listener;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("value", new JSONArray());
            // Example: selections "A" and "B" give {"value":["A","B"]}; with no selections,
            // {"value":[]} is still sent.
            for (int i = 0; i < dialogShowListener.dialog.selectedValues.size(); i++) {
                jSONObject.getJSONArray("value").put(dialogShowListener.dialog.selectedValues.get(i));
            }
            dialogShowListener.dialog.callback.onJsonResult(jSONObject, dialogShowListener.dialog.multiSelect);
            // Dismissal comes after the callback, so if the callback throws, the error is logged
            // and the dialog stays open.
            this.dialog.dismiss();
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), dialogShowListener.dialog.logTag, " onClickListener error ", e);
        }
    }
}
