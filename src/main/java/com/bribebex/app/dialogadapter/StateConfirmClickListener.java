/*
 * Confirms the state dialog: it copies selectedItems into a JSON object, passes that with the
 * multiSelect flag to the dialog's listener, and then dismisses the dialog.
 */
package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorLogger;

public final class StateConfirmClickListener implements View.OnClickListener {
    public StateConfirmClickListener(StateShowListener stateShowListener, DialogInterface dialogInterface) {
        this.outer = stateShowListener;
        this.dialogInterface = dialogInterface;
    }

    public final StateShowListener outer;
    public final DialogInterface dialogInterface;

    public void onClick(View view) {
        try {
            JSONObject response = new JSONObject();
            response.put("value", new JSONArray());
            // For example, selectedItems ["x", "y"] gives {"value":["x","y"]}, and an empty list
            // still sends {"value":[]}.
            for (int i = 0; i < this.outer.dialog.selectedItems.size(); i++) {
                response.getJSONArray("value").put(this.outer.dialog.selectedItems.get(i));
            }
            StateSelectionDialog stateSelectionDialog = this.outer.dialog;
            stateSelectionDialog.listener.onJsonResult(response, stateSelectionDialog.multiSelect);
            // Dismissal happens only after the listener returns; if the listener throws, the error
            // is logged and the dialog stays open.
            this.dialogInterface.dismiss();
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.outer.dialog.logTag, " onClickListener error ", e);
        }
    }
}
