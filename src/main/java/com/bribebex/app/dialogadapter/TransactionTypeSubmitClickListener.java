/*
 * Handles the positive button in submit mode. It copies the dialog's selectedItems in order into a
 * JSON object under the key value, passes that object and the multiSelect flag to the callback,
 * and then dismisses the dialog.
 */
package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorLogger;

public final class TransactionTypeSubmitClickListener implements View.OnClickListener {
    public final TransactionTypeShowListener listener;
    public final DialogInterface dialog;

    public TransactionTypeSubmitClickListener(TransactionTypeShowListener listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TransactionTypeShowListener showListener = this.listener;
        try {
            JSONObject o = new JSONObject();
            o.put("value", new JSONArray());
            int i = 0;
            // With no items the callback still gets an empty array; for example, items A and B
            // give {"value":["A","B"]}.
            while (i < showListener.dialog.selectedItems.size()) {
                o.getJSONArray("value").put(showListener.dialog.selectedItems.get(i));
                i++;
            }
            showListener.dialog.callback.onJsonResult(o, showListener.dialog.multiSelect);
            this.dialog.dismiss();
        } catch (Exception e) {
            // If the callback throws, the dismiss is skipped and the dialog stays open.
            ErrorLogger.logError(new StringBuilder(), showListener.dialog.logTag, " onClickListener error ", e);
        }
    }
}
